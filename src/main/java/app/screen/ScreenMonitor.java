/*
 * Card holder that reports whether it is enabled: isEnabled() is false when isReady() fails or
 * SessionState.isActive() holds, and true otherwise, with Logger2 flushed whenever readiness
 * passed. The registry overload ignores its argument and answers from its static counters. Those
 * counters are stepped modulo 128 on each call, and their parity picks the exit.
 */
package app.screen;

import android.content.Context;
import android.util.TypedValue;

import app.base.ProviderRegistry;
import app.log.Logger2;
import app.receiver.ServiceProxy;
import app.session8.SessionState;
import app.wallet.pass.BaseCardHolder;

final class ScreenMonitor extends BaseCardHolder {
    // Branch counters stepped on every call
    private static int flowCounter;
    private static int flowState;
    /**
     * Assigned only by initLastEventTime during class initialization.
     */
    private static long lastEventTime;

    static {
        flowState = 1;
        initLastEventTime();
        TypedValue.complexToFloat(0);
        // flowCounter is still 0, so step is 15 and flowState becomes 15.
        int step = flowCounter + 15;
        flowState = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    ScreenMonitor(Context context, ServiceProxy serviceProxy) {
        super(context, serviceProxy);
    }

    @Override
    public final boolean isEnabled() {
        // Readiness is checked first, so an unready holder returns false without consulting the
        // session or flushing the log.
        if (!isReady()) {
            int step = flowCounter + 41;
            flowState = step % 128;
            int parity = step % 2;
            return false;
        }
        int step = flowState + 97;
        flowCounter = step % 128;
        int parity = step % 2;
        // An active session disables the holder; Logger2 is flushed on both the active and
        // inactive paths.
        if (SessionState.isActive()) {
            Logger2.flush();
            return false;
        }
        Logger2.flush();
        int nextStep = flowCounter + 123;
        flowState = nextStep % 128;
        if (nextStep % 2 != 0) {
            return true;
        }
        ((Object) null).hashCode();
        throw null;
    }

    @Override
    public final boolean isEnabled(ProviderRegistry providerRegistry) {
        // providerRegistry is never read; the answer depends only on the counters, with false
        // returned when flowCounter + 95 is even.
        int step = flowState + 43;
        int counter = flowCounter = step % 128;
        int parity = step % 2;
        int nextStep = counter + 95;
        flowState = nextStep % 128;
        if (nextStep % 2 == 0) {
            return false;
        }
        throw null;
    }

    static void initLastEventTime() {
        lastEventTime = -1591730662118782787L;
    }
}
