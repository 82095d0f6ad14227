package app.log;

/**
 * The SDK runtime's start guard: the internals call one of its hooks before their work, and the first
 * call marks the runtime started. No hidden payload is loaded here (PayloadLoader reports it absent).
 */
public final class Bootstrap {
    private static volatile Bootstrap instance;
    private static volatile boolean initialized;

    private Bootstrap() {
    }

    public static Bootstrap getInstance() {
        Bootstrap b = instance;
        if (b == null) {
            synchronized (Bootstrap.class) {
                if (instance == null) instance = new Bootstrap();
                b = instance;
            }
        }
        return b;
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
