/*
 * Holds the outcome of an authentication request: an enabled flag, an AuthResult, the current
 * AuthenticationSession and a list of sessions, all set by the package-private constructor. Each
 * getter first advances the shared static counters and checks the parity of the value it derived.
 * On one parity it returns its field; on the other it throws. Because the counters are static, a
 * call on any instance changes what the next getter on every instance sees.
 */
package app.codec8;

import java.util.List;

import app.cipher.AuthResult;
import app.session9.AuthenticationSession;

public final class RequestState {

    // Opaque control-flow counters; they only steer the dummy branches.
    private static int flowState = 1;
    private static int flowMirror;
    private final boolean enabled;
    private AuthResult result;
    private final AuthenticationSession session;
    private List<AuthenticationSession> sessions;

    /**
     * Stores the list reference as passed, so later changes the caller makes to that list show
     * through getSessions.
     */
    RequestState(final boolean enabled, final AuthResult result, final AuthenticationSession authenticationSession,
                      final List<AuthenticationSession> sessions) {
        this.enabled = enabled;
        this.result = result;
        this.session = authenticationSession;
        this.sessions = sessions;
    }

    public final AuthResult getResult() {
        int flowValue = flowMirror + 53;
        int nextState = flowValue % 128;
        flowState = nextState;
        int parity = flowValue % 2;
        AuthResult result = this.result;
        // This sum equals nextState + 77. With flowMirror at its starting 0 it is 53 + 77 = 130,
        // which is even, so the field is returned.
        int mixed = (nextState ^ 0x4d) + ((nextState & 0x4d) << 1);
        flowMirror = mixed % 128;
        if ((mixed % 2 != 0 ? 74 : 81) != 74) {
            return result;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final boolean isEnabled() {
        int state = RequestState.flowState;
        // Equals state + 51. From the starting flowState of 1 this gives 52, which is even and
        // returns the flag.
        int flowValue = ((state | 0x33) << 1) - (state ^ 0x33);
        flowMirror = flowValue % 128;
        if ((flowValue % 2 != 0 ? 0 : 1) != 0) {
            boolean enabled = this.enabled;
            state += 28;
            int nextValue = state - 1;
            flowMirror = nextValue % 128;
            int parity = nextValue % 2;
            return enabled;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final AuthenticationSession getSession() {
        int state = RequestState.flowMirror;
        // Equals state + 75, so an odd result returns the session and an even one reaches the
        // division by zero.
        int flowValue = (state & 0x4b) + (state | 0x4b);
        flowState = flowValue % 128;
        AuthenticationSession session;
        if ((flowValue % 2 == 0 ? 75 : 82) != 75) {
            session = this.session;
        } else {
            session = this.session;
            try {
                int trap = 38 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return session;
    }

    public final List<AuthenticationSession> getSessions() {
        int state = RequestState.flowMirror;
        // Equals state + 15, so only an odd result returns the list.
        int flowValue = ((state | 0xf) << 1) - (state ^ 0xf);
        flowState = flowValue % 128;
        if ((flowValue % 2 == 0 ? 0 : 1) != 0) {
            return this.sessions;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

}
