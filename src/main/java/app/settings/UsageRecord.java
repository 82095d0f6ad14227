package app.settings;

import java.util.Date;
import java.util.Map;

import app.action.ActionType;

/**
 * Immutable holder of a name, a date and an ActionType-keyed attribute map, returned by reference
 * from the getters.
 */
public final class UsageRecord {
    // Counters only read and written by the parity checks in the getters below.
    private static int flowState = 1;
    /**
     * Never assigned in this class, so every getter starts from zero.
     */
    private static int flowCounter = 0;
    private final String name;
    private final Map<ActionType, Object> attributes;
    private final Date date;

    public UsageRecord(String name, Date date, Map<ActionType, Object> attributes) {
        this.name = name;
        this.date = date;
        this.attributes = attributes;
    }

    public final Date getDate() {
        // With flowCounter at 0, i is 82 and (i - 1) % 2 is 1, so this branch runs; the inner
        // check sees 2 - 1 = 1 and returns the date.
        int i = flowCounter + 82;
        flowState = (i - 1) % 128;
        if ((i - 1) % 2 != 0) {
            Date date = this.date;
            i = flowCounter + 2;
            flowState = (i - 1) % 128;
            if ((i - 1) % 2 != 0) {
                return date;
            }
            throw null;
        }
        throw null;
    }

    public final Map<ActionType, Object> getAttributes() {
        // With flowCounter at 0, i is 57, which is odd, so the division is skipped and the map is
        // returned.
        int i = flowCounter + 57;
        flowState = i % 128;
        Map<ActionType, Object> attributes = this.attributes;
        if (i % 2 == 0) {
            int i2 = 90 / 0;
        }
        return attributes;
    }
}
