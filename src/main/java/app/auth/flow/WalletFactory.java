/*
 * Acts as a SessionFactory. runFlow ignores its context and action type and yields
 * FlowOutcome.onReceive, and createLockout produces no lockout object. Both only advance the
 * shared counters apart from that.
 */
package app.auth.flow;

import android.content.Context;

import app.wallet2.ActionType;
import app.wallet2.FlowOutcome;
import app.wallet2.SessionFactory;

public final class WalletFactory implements SessionFactory {
    // Control-flow counters.
    private static int flowStep = 0;
    private static int flowState = 1;

    @Override
    public final FlowOutcome runFlow(Context context, ActionType actionType) {
        int i = flowStep;
        // (i & 99) + (i | 99) equals i + 99, because AND plus OR of two numbers equals their sum.
        // For example, i = 1 gives 1 + 99 = 100.
        int i2 = (i & 99) + (i | 99);
        flowState = i2 % 128;
        FlowOutcome flowOutcome = FlowOutcome.onReceive;
        int i3 = flowState + 103;
        flowStep = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return flowOutcome;
    }

    @Override
    public final app.lockout.ActionType createLockout(Context context) {
        int i = flowStep + 25;
        flowState = i % 128;
        if (i % 2 != 0) {
            return null;
        }
        throw null;
    }
}
