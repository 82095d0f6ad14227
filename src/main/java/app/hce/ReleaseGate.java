package app.hce;

import android.os.SystemClock;

/**
 * Opens the contactless payment for a while after the customer authenticated (a tap then pays
 * without asking again), and closes it again on reset.
 */
public final class ReleaseGate {
    /** How long a customer authentication keeps the payment open. */
    public static final long OPEN_MILLIS = 60_000L;
    private static final ReleaseGate INSTANCE = new ReleaseGate();
    private long authenticatedAt = -1L;

    private ReleaseGate() {
    }

    public static ReleaseGate getInstance() { return INSTANCE; }

    public synchronized void onAuthenticated() { authenticatedAt = SystemClock.elapsedRealtime(); }

    public synchronized void reset() { authenticatedAt = -1L; }

    public synchronized boolean isOpen() {
        return authenticatedAt >= 0 && SystemClock.elapsedRealtime() - authenticatedAt < OPEN_MILLIS;
    }
}
