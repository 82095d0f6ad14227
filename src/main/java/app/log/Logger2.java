package app.log;

/**
 * Trace hooks the obfuscated code calls as plain statements (no arguments, no result used).
 * They carry no behaviour the callers depend on, so each is a no-op.
 */
public final class Logger2 {
    private Logger2() {
    }

    public static void checkInitialized() {
    }

    public static void debug() {
    }

    public static void ensureLoaded() {
    }

    public static void flush() {
    }

    public static void getInstance() {
    }

    public static void initDefaults() {
    }

    public static void initialize() {
    }

    public static void instance() {
    }

    public static void isEnabled() {
    }

    public static void leave() {
    }

    public static void log() {
    }

    public static void logDebug() {
    }

    public static void logError() {
    }

    public static void onFailure() {
    }

    public static void onReceive() {
    }

    public static void peekService() {
    }

    public static void preventObfuscationOfType() {
    }

    public static void processCommand() {
    }

    public static void record() {
    }

    public static void reportFailure() {
    }

    public static void touch() {
    }

    public static void trace() {
    }

    public static void traceInit() {
    }
}
