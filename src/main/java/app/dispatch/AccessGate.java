/*
 * Supplies a session flow and a lockout setting for a context. runFlow logs a trace and yields
 * FlowOutcome.DEFAULT. createLockout asks a fresh InstallTracker whether the install has changed
 * and answers DISABLED when it has not. Two static counters, seeded by the static block, are
 * stepped on each call, and their parity picks the branch.
 */
package app.dispatch;

import android.content.Context;

import app.batch.InstallTracker;
import app.lockout.ActionType;
import app.log.Logger2;
import app.wallet2.FlowOutcome;
import app.wallet2.SessionFactory;

/**
 * {@link SessionFactory} that picks its {@link ActionType} from an
 * {@link InstallTracker} check.
 */
public final class AccessGate implements SessionFactory {

    private static char[] appFactoryState;
    private static long sessionStrategy;
    // Counters stepped on every call; their parity decides which branch runs.
    private static int codecContextB;
    private static int batchName;

    static {
        codecContextB = 1;
        initKeys();
        // Results are discarded; only the calls are made.
        android.view.ViewConfiguration.getLongPressTimeout();
        android.util.TypedValue.complexToFraction(0, 0f, 0f);
        android.os.Process.myTid();
        // batchName is still 0 at this point, so codecContextB becomes 125.
        codecContextB = (batchName + 125) % 128;
        int strategyManagerD = codecContextB % 2;
    }

    @Override
    public FlowOutcome runFlow(Context context, app.wallet2.ActionType actionType) {
        batchName = (codecContextB + 123) % 128;
        int strategyManagerD = batchName % 2;
        Logger2.trace();
        FlowOutcome persistorOutcome = FlowOutcome.DEFAULT;
        // From the seeded state, batchName is (125 + 123) % 128 = 120, so this gives 93, which is
        // odd, and DEFAULT is returned.
        codecContextB = (batchName + 101) % 128;
        if (codecContextB % 2 == 0) {
            int divisor = 34 / 0;
        }
        return persistorOutcome;
    }

    @Override
    public ActionType createLockout(Context context) {
        if (!(new InstallTracker()).hasChanged(context)) {
            Logger2.trace();
            ActionType persistorOutcome = ActionType.DISABLED;
            batchName = (codecContextB + 41) % 128;
            int strategyManagerD = batchName % 2;
            return persistorOutcome;
        }
        // For a changed install with codecContextB at 125, (125 + 79) % 128 = 76 is even, so
        // ENABLED is returned.
        batchName = (codecContextB + 79) % 128;
        if (batchName % 2 == 0) {
            Logger2.trace();
            return ActionType.ENABLED;
        }
        Logger2.trace();
        ActionType persistorOutcome = ActionType.ENABLED;
        throw new NullPointerException();
    }

    static void initKeys() {
        appFactoryState = new char[] {};
        sessionStrategy = -6950360766099038409L;
    }
}
