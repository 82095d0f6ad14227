/*
 * Extends SessionState with a session and a timestamp set in the package-private constructor,
 * which passes the enabled flag and session list up to the parent. Both getters advance the static
 * counters flowState and flowMirror. Each returns its field only when the derived value has the
 * right parity and throws otherwise.
 */
package app.codec8;

import java.util.Date;
import java.util.List;

import app.collect.SessionState;
import app.session9.AuthenticationSession;

public abstract class TimedItem extends SessionState {
    // Opaque control-flow counters; they only steer the dummy branches.
    private static int flowState = 1;
    private static int flowMirror;
    private final AuthenticationSession session;
    private final Date timestamp;

    TimedItem(final boolean enabled, final List<AuthenticationSession> sessions, final AuthenticationSession authenticationSession,
              final Date date) {
        super(enabled, sessions);
        this.session = authenticationSession;
        this.timestamp = date;
    }

    public final AuthenticationSession getSession() {
        int state = TimedItem.flowMirror;
        int flowValue = state + 65;
        flowState = flowValue % 128;
        int parity = flowValue % 2;
        AuthenticationSession session = this.session;
        // Equals state + 57, so an odd sum returns the session; a starting flowMirror of 0 gives
        // 57.
        int mixed = (state & 0x39) + (state | 0x39);
        flowState = mixed % 128;
        if ((mixed % 2 == 0 ? 1 : 0) != 1) {
            return session;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final Date getTimestamp() {
        // From the starting flowState of 1 this is 22, which is even, so the timestamp is
        // returned; an odd value reaches the division by zero.
        int flowValue = flowState + 22 - 1;
        flowMirror = flowValue % 128;
        int parity = flowValue % 2 != 0 ? 0 : 1;
        Date timestamp = this.timestamp;
        if (parity == 0) {
            try {
                int trap = 38 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return timestamp;
    }

}
