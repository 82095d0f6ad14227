package app.device.codec;

import android.content.Context;

import app.wallet2.ActionType;
import app.wallet2.FlowOutcome;
import app.wallet2.SessionFactory;

/**
 * The session factory of an HCE card session: a payment runs in the background with no screen of its
 * own, so the wallet session is started with automatic authentication and the default lockout policy.
 */
public final class ViewStateProvider implements SessionFactory {

    @Override
    public app.lockout.ActionType createLockout(Context context) {
        return app.lockout.ActionType.DEFAULT;
    }

    @Override
    public FlowOutcome runFlow(Context context, ActionType actionType) {
        return FlowOutcome.RecoverableAutoAuth;
    }
}
