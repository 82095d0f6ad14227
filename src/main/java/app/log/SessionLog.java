package app.log;

/** Trace hook the obfuscated code calls as a plain statement; it carries no behaviour the callers use. */
public final class SessionLog {
    private SessionLog() {
    }

    public static void touch() {
    }
}
