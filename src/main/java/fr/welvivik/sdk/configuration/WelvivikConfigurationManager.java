/*
 * Holds one process-wide configuration in a static field: set replaces it, reset clears it, and
 * get returns the current one, or null if none is set.
 */
package fr.welvivik.sdk.configuration;

/**
 * Internal class providing access to {@link WelvivikConfiguration}
 */
public final class WelvivikConfigurationManager {

    /**
     * One shared lock keeps reads and writes ordered across threads.
     */
    private static final Object LOCK = new Object();

    private static WelvivikConfiguration CONFIGURATION;

    public static void set(final WelvivikConfiguration configuration) {
        synchronized (LOCK) {
            CONFIGURATION = configuration;
        }
    }

    public static void reset() {
        synchronized (LOCK) {
            CONFIGURATION = null;
        }
    }

    public static WelvivikConfiguration get() {
        synchronized (LOCK) {
            return CONFIGURATION;
        }
    }


}
