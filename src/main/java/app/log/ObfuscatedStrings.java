package app.log;

/** String checks used by the provisioning code. */
public final class ObfuscatedStrings {
    private ObfuscatedStrings() {
    }

    /** True when the value holds no visible character. */
    public static boolean peekService(String value) {
        return value == null || value.trim().isEmpty();
    }
}
