package app.log;

/** Trace hook the obfuscated code calls as a plain statement; it carries no behaviour the callers use. */
public final class MethodFilter {
    private MethodFilter() {
    }

    public static void trace() {
    }
}
