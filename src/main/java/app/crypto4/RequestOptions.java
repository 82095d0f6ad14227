/*
 * Holds two flags, an optional timeout and an optional holder set at construction, plus an
 * ActionBatch that each instance creates for itself. Every getter steps two static counters shared
 * by all instances. The branch a getter takes therefore depends on which getters ran before it, in
 * any instance.
 */
package app.crypto4;

import app.batch.ActionBatch;
import app.lockout.Holder;

/**
 * Result of a {@link Resolver}: two flags, an optional timeout and holder,
 * and an own {@link ActionBatch}.
 */
public final class RequestOptions {

    private final boolean flagA;
    private final boolean flagB;
    private final Long timeout;
    private final Holder holder;
    /**
     * Created along with the instance; getBatch hands back this same object, so callers share one
     * batch per options object.
     */
    private final ActionBatch batch = new ActionBatch();
    // Counters stepped on every call; their parity decides which branch runs.
    private static int sessionId = 1;
    private static int activityType;

    public RequestOptions(boolean flagA, boolean flagB, Long timeout, Holder holder) {
        this.flagA = flagA;
        this.flagB = flagB;
        this.timeout = timeout;
        this.holder = holder;
    }

    /**
     * Leaves flagB false and both timeout and holder null.
     */
    RequestOptions(boolean flagA) {
        this(flagA, false, null, null);
    }

    RequestOptions(boolean flagA, boolean flagB) {
        this(flagA, flagB, null, null);
    }

    public boolean isFlagA() {
        // With the starting counters, sessionId 1 gives (1 + 89) % 128 = 90, which is even, so
        // flagA is returned.
        activityType = (sessionId + 89) % 128;
        if (activityType % 2 == 0) {
            return flagA;
        }
        boolean manager = flagA;
        int factoryState = 90 / 0;
        return manager;

    }

    public boolean isFlagB() {
        activityType = (sessionId + 122 - 1) % 128;
        boolean isFlagB = activityType % 2 != 0;
        if (isFlagB) {
            boolean stateManager = flagB;
            int i = 60 / 0;
            return stateManager;

        }
        return flagB;
    }

    public Long getTimeout() {
        // Reads the activityType left by an earlier getter: after isFlagB set it to 122, (122 +
        // 23) % 128 = 17 is odd, so the timeout is returned.
        sessionId = (activityType + 23) % 128;
        boolean nonceRegistry = sessionId % 2 == 0;
        if (!nonceRegistry) {
            return timeout;
        }
        Long job = timeout;
        throw new NullPointerException();

    }

    public ActionBatch getBatch() {
        activityType = (sessionId + 47) % 128;
        ActionBatch manager = batch;
        sessionId = (activityType + 51) % 128;
        boolean metricTracker = sessionId % 2 == 0;
        if (metricTracker) {
            Object log = null;
            int hasSavedInstance = log.hashCode();

        }
        return manager;
    }

    public Holder getHolder() {
        activityType = (sessionId + 43) % 128;
        boolean strategy = activityType % 2 == 0;
        Holder sessionFactory = holder;
        activityType = (sessionId + 88 - 1) % 128;
        boolean store = activityType % 2 != 0;
        return sessionFactory;
    }
}
