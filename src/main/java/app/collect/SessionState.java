/*
 * Base class holding a flag and a public list of authentication sessions. peekService returns the
 * flag, and onReceive returns whatever list values holds at that moment. The list field is public
 * and not final, so other code can replace it between calls.
 */
package app.collect;

import java.util.List;

import app.session9.AuthenticationSession;

public abstract class SessionState {
    // Control-flow counters driving the integrity checks in the accessors.
    private static int flowStep = 0;
    private static int flowState = 1;
    private final boolean peekService;
    public List<AuthenticationSession> values;

    public SessionState(boolean peekService, List<AuthenticationSession> values) {
        this.peekService = peekService;
        this.values = values;
    }

    public final boolean peekService() {
        int i = flowState;
        // XOR gives the sum without carries, and AND shifted left gives the carries, so this
        // equals i + 13. For example, i = 1 gives 12 + 2 = 14.
        int i2 = (i ^ 13) + ((i & 13) << 1);
        int i3 = i2 % 128;
        flowStep = i3;
        boolean value = this.peekService;
        if (i2 % 2 != 0) {
            int i4 = 63 / 0;
        }
        int i5 = (i3 & 103) + (i3 | 103);
        flowState = i5 % 128;
        if (i5 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return value;
    }

    public final List<AuthenticationSession> onReceive() {
        int i = flowStep;
        flowState = (i + 28 + (-1)) % 128;
        List<AuthenticationSession> list = this.values;
        // Uses the same identity, so this is flowState + 81 before the modulo.
        int i2 = (flowState ^ 81) + ((flowState & 81) << 1);
        flowStep = i2 % 128;
        int i3 = i2 % 2;
        return list;
    }
}
