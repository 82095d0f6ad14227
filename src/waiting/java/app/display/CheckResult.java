package app.display;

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
}
