package app.display;

import fr.welvivik.sdk.settings.TransactionStartCondition;

/** Kind of security component check that ComponentSupport runs, as named in the wallet settings. */
public enum CheckResult {
    CONSTANT,
    KEYGUARD,
    DISPLAY;

    /**
     * Finds the kind whose name matches the configured value, ignoring case.
     * @param value The configured value.
     * @return The matching kind, or null when the value is null or names none.
     */
    public static CheckResult fromValue(final String value) {
        if (value == null) {
            return null;
        }
        for (CheckResult result : values()) {
            if (result.name().equalsIgnoreCase(value)) {
                return result;
            }
        }
        return null;
    }

    /**
     * The transaction start condition that stands for the given kind of check (the one of the same name).
     * @param result The kind of check, or null.
     * @return The start condition, or null when result is null.
     */
    public static TransactionStartCondition toStartCondition(final CheckResult result) {
        if (result == null) {
            return null;
        }
        return TransactionStartCondition.valueOf(result.name());
    }
}
