package app.session3;

import java.util.Date;

/** Keeps the session timeout and the offset between the server's clock and the device's. */
public final class SessionTimer {
    private static final SessionTimer INSTANCE = new SessionTimer();

    private volatile Long timeout;
    private volatile Long offsetSeconds;

    public static SessionTimer getInstance() {
        return INSTANCE;
    }

    public static SessionTimer instance() {
        return INSTANCE;
    }

    public static SessionTimer valueOf() {
        return INSTANCE;
    }

    public void setTimeout(Long timeout) {
        this.timeout = timeout;
    }

    public Long getTimeout() {
        return timeout;
    }

    /** Takes the server's current time (seconds since the epoch). */
    public void values(Number serverSeconds) {
        offsetSeconds = serverSeconds == null ? null : serverSeconds.longValue() - System.currentTimeMillis() / 1000L;
    }

    /** Takes the server's current time. */
    public void values(Date serverTime) {
        values(serverTime == null ? null : (Number) (serverTime.getTime() / 1000L));
    }

    /** Seconds to add to the device clock to get the server's; null before the server told its time. */
    public Number elapsed() {
        return offsetSeconds;
    }
}
