package fr.welvivik.sdk;

import java.util.Locale;

// wsdk-written: a period of time in the wallet settings and transaction controls (velocity
// controls). Stored as an ISO 8601 period of one unit, such as "P1D", "P2W", "P1M" or "P1Y".
public final class TimePeriod {
    public enum Unit {
        Day('D'), Week('W'), Month('M'), Year('Y');

        private final char designator;

        Unit(char designator) {
            this.designator = designator;
        }
    }

    private final int count;
    private final Unit unit;

    public TimePeriod(int count, Unit unit) {
        if (count <= 0 || unit == null) {
            throw new IllegalArgumentException("a period needs a positive count and a unit");
        }
        this.count = count;
        this.unit = unit;
    }

    public int getCount() {
        return count;
    }

    public Unit getUnit() {
        return unit;
    }

    /** The ISO 8601 form, as the settings store it. */
    public String getString() {
        return "P" + count + unit.designator;
    }

    /** Reads the form getString writes; null for a null, empty or unreadable string. */
    public static TimePeriod getPeriodFromString(String value) {
        if (value == null) {
            return null;
        }
        String s = value.trim().toUpperCase(Locale.ROOT);
        if (s.length() < 3 || s.charAt(0) != 'P') {
            return null;
        }
        char designator = s.charAt(s.length() - 1);
        for (Unit unit : Unit.values()) {
            if (unit.designator == designator) {
                try {
                    int count = Integer.parseInt(s.substring(1, s.length() - 1));
                    return count > 0 ? new TimePeriod(count, unit) : null;
                } catch (NumberFormatException e) {
                    return null;
                }
            }
        }
        return null;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TimePeriod && ((TimePeriod) other).count == count && ((TimePeriod) other).unit == unit;
    }

    @Override
    public int hashCode() {
        return count * 31 + unit.hashCode();
    }

    @Override
    public String toString() {
        return getString();
    }
}
