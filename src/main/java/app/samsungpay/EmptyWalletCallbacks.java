/*
 * Implements MessageListener with bodies that do no wallet work. Each method adds a fixed amount
 * to stepA or stepB, reduces the sum modulo 128, stores it in the other counter and branches on
 * its parity. No callback passed in is ever invoked and no Activity is touched. The static block
 * sets stepA, runs initState and takes the first parity step. create gives back null rather than
 * an instance.
 */
package app.samsungpay;

import android.app.Activity;
import android.text.TextUtils;

import java.util.List;

import app.crypto.ServiceCaller;
import app.log.AddressInfo;
import app.log.WalletRequest;
import app.ui.display.ActivityCallback;
import app.ui.display.CardInfo2;
import app.ui.display.MessageListener;
import app.wallet6.CardApplication;

public final class EmptyWalletCallbacks implements MessageListener {
    /**
     * Every method writes one of stepA and stepB, always as a sum modulo 128, so both stay within
     * 0..127.
     */
    private static int stepB;
    private static char[] emptyChars;
    private static boolean readyA;
    private static boolean readyB;
    private static int seed;
    private static int stepA;

    static {
        // stepA starts at 1 while stepB keeps its default 0, so the sum below is 0 + 39 = 39,
        // which is odd and skips the guarded block.
        stepA = 1;
        initState();
        TextUtils.getOffsetAfter("", 0);
        int i = stepB + 39;
        stepA = i % 128;
        if ((i % 2 == 0 ? 1 : 0) != 0) {
            try {
                int i1 = 88 / 0;
            } catch (Throwable t) {
                throw t;
            }
        }
    }

    @Override
    public final void values(Activity activity, ActivityCallback.ActionCallback callback, WalletRequest walletRequest, CardApplication cardApplication, CardInfo2 cardInfo2, Object o, AddressInfo addressInfo) {
        // Traced after class setup, with stepA at 39: 39 + 53 = 92 and stepB becomes 92. The sum
        // is even, so 92 + 81 = 173 sets stepA to 45 and the method returns.
        int i1 = stepA + 53;
        int i2 = i1 % 128;
        stepB = i2;
        int i3 = i1 % 2 != 0 ? 1 : 0;
        // The cast runs before the parity check, so an o that is not a ServiceCaller.RequestParams
        // fails with ClassCastException whatever the counters hold, while null passes.
        ServiceCaller.RequestParams requestParams = (ServiceCaller.RequestParams) o;
        if (i3 != 1) {
            i2 += 81;
            stepA = i2 % 128;
            int i4 = i2 % 2;
            return;
        }
        try {
            throw null;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Both counters are updated as in the listener methods, and then null is returned instead of
     * an instance.
     */
    public static EmptyWalletCallbacks create() {
        int i = stepB + 47;
        int i1 = i % 128;
        stepA = i1;
        if ((i % 2 == 0 ? 45 : 50) != 50) {
            try {
                int i2 = 3 / 0;
            } catch (Throwable t) {
                throw t;
            }
        }
        i1 += 93;
        stepB = i1 % 128;
        int i2 = i1 % 2;
        return null;
    }

    /**
     * Runs from the static block right after stepA is set and before the first parity sum.
     */
    static void initState() {
        readyA = true;
        seed = 451464511;
        emptyChars = new char[]{};
        readyB = true;
    }

    @Override
    public final void valueOf(ActivityCallback.Callback2<String> callback) {
        int i = stepA + 29;
        stepB = i % 128;
        if ((i % 2 != 0 ? 76 : 22) != 76) {
            return;
        }
        try {
            throw null;
        } catch (Throwable t) {
            throw t;
        }
    }

    @Override
    public final void startWalletCreation(Activity activity) {
        int i = stepA + 93;
        stepB = i % 128;
        if ((i % 2 != 0 ? 72 : 82) == 82) {
            return;
        }
        try {
            throw null;
        } catch (Throwable t) {
            throw t;
        }
    }

    @Override
    public final void onReceive(ActivityCallback.Callback2<List<CardInfo2>> callback) {
        int i = stepB + 3;
        stepA = i % 128;
        if ((i % 2 == 0 ? 54 : 68) == 68) {
            return;
        }
        try {
            throw null;
        } catch (Throwable t) {
            throw t;
        }
    }

    @Override
    public final void showMessage(Activity activity, String s) {
        int i = stepA + 51;
        stepB = i % 128;
        if ((i % 2 != 0 ? 0 : 1) != 0) {
            return;
        }
        try {
            int i1 = 42 / 0;
            return;
        } catch (Throwable t) {
            throw t;
        }
    }

    @Override
    public final void createWallet(Activity activity, ActivityCallback.Callback2<Object> callback, WalletRequest walletRequest) {
        int i1 = stepA + 55;
        stepB = i1 % 128;
        if ((i1 % 2 != 0 ? 81 : 52) != 81) {
            return;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Only stepB advances; the callback is dropped, so nothing is delivered to it.
     */
    @Override
    public final void peekService(ActivityCallback.Callback2<ActivityCallback.CardEntry> callback) {
        int i = stepA + 91;
        stepB = i % 128;
        int i1 = i % 2;
    }

    /**
     * Only stepA advances; the callback receives nothing.
     */
    @Override
    public final void getLastUserPresentEvent(ActivityCallback.Callback2<String> callback) {
        int i = stepB + 103;
        stepA = i % 128;
        int i1 = i % 2;
    }
}
