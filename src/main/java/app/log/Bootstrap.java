package app.log;

/**
 * The SDK runtime's start guard: the internals call one of its hooks before their work, and the first
 * call marks the runtime started. No hidden payload is loaded here (PayloadLoader reports it absent).
 * It is also the concrete device info that {@link DeviceInfo2#instance()} creates.
 */
public final class Bootstrap extends DeviceInfo2 {
    private static volatile boolean initialized;

    Bootstrap() {
    }

    /** The one device info instance, created on first use. */
    public static Bootstrap getInstance() {
        synchronized (Bootstrap.class) {
            return (Bootstrap) DeviceInfo2.instance();
        }
    }

    public static boolean isInitialized() { return initialized; }

    public static void initialize() {
        getInstance();
        initialized = true;
    }

    public static void init() { initialize(); }

    public static void load() { initialize(); }

    public static void ensureInitialized() { if (!initialized) initialize(); }

    public static void ensureReady() { ensureInitialized(); }

    public static void valueOf() { ensureInitialized(); }
}
