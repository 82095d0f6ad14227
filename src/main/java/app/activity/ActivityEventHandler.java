package app.activity;

import android.app.Activity;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;

import app.crypto.Client;
import app.log.AddressInfo;
import app.log.WalletRequest;
import app.ui.display.ActivityCallback;
import app.ui.display.CardInfo2;
import app.ui.display.CardUpdateListener;
import app.wallet6.CardApplication;

import java.util.List;

// Listener whose callbacks do no work; they only step the internal counters.
public final class ActivityEventHandler implements CardUpdateListener {

    private static int counterA = 1;
    private static int counterB;
    private static char[] emptyChars;
    private static long serial;

    static {
        initFields();
        View.getDefaultSize(0, 0);
        KeyEvent.keyCodeFromString("");
        Color.alpha(0);
        int i = counterA + 31;
        counterB = i % 128;
        if ((i % 2 != 0 ? 63 : 46) == 63) {
            throw null;
        }
    }

    public static ActivityEventHandler getInstance() {
        int i = counterB + 79;
        counterA = i % 128;
        if ((i % 2 == 0 ? (char) 1 : 'T') != 1) {
            return null;
        }
        throw null;
    }

    @Override
    public final void startWalletCreation(Activity activity) {
        int i = counterB + 35;
        counterA = i % 128;
        int i2 = i % 2;
        if (i2 == 0) {
            try {
                int i3 = 70 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    @Override
    public final void valueOf(ActivityCallback.Callback2<String> callback2) {
        int i = counterA + 37;
        counterB = i % 128;
        int i2 = i % 2;
    }

    @Override
    public final void values(Activity activity, ActivityCallback.ActionCallback actionCallback, WalletRequest walletRequest, CardApplication cardApplication, CardInfo2 cardInfo2, Object obj, AddressInfo addressInfo) {
        int i = counterA + 107;
        counterB = i % 128;
        if ((i % 2 != 0 ? 'V' : '4') != 'V') {
            Client.Token2 token2 = (Client.Token2) obj;
        } else {
            Client.Token2 token22 = (Client.Token2) obj;
        }
        int i2 = counterB + 119;
        counterA = i2 % 128;
        int i3 = i2 % 2;
        if ((i3 == 0 ? '\r' : 'F') != 'F') {
            try {
                int i4 = 71 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    @Override
    public final void onCardReceived(Activity activity, CardInfo2 cardInfo2) {
        int i = counterB + 123;
        counterA = i % 128;
        if ((i % 2 == 0 ? (char) 2 : 3) != 3) {
            try {
                int i2 = 45 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    @Override
    public final void onCardUpdated(Activity activity, CardInfo2 cardInfo2) {
        int i = counterA + 105;
        counterB = i % 128;
        boolean z = true;
        if (i % 2 == 0) {
            z = false;
        }
        if (z) {
            try {
                int i2 = 0 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    @Override
    public final void onCardUpdated(CardInfo2 cardInfo2) {
        int i = counterA + 117;
        counterB = i % 128;
        if ((i % 2 != 0 ? (char) 1 : 28) == 1) {
            throw null;
        }
    }

    @Override
    public final void onReceive(ActivityCallback.Callback2<List<CardInfo2>> callback2) {
        int i = counterA + 67;
        counterB = i % 128;
        int i2 = i % 2;
    }

    @Override
    public final void createWallet(Activity activity, ActivityCallback.Callback2<Object> callback2, WalletRequest walletRequest) {
        int i = counterA + 1;
        counterB = i % 128;
        if ((i % 2 != 0 ? 'F' : 16) != 16) {
            try {
                int i2 = 70 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    @Override
    public final void peekService(ActivityCallback.Callback2<ActivityCallback.CardEntry> callback2) {
        int i = counterB + 73;
        counterA = i % 128;
        if ((i % 2 == 0 ? 'L' : 'g') != 'g') {
            try {
                int i2 = 90 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    @Override
    public final void getLastUserPresentEvent(ActivityCallback.Callback2<String> callback2) {
        int i = counterA + 87;
        counterB = i % 128;
        int i2 = i % 2;
    }

    static void initFields() {
        serial = 8132470164416488067L;
        emptyChars = new char[]{};
    }

    public ActivityEventHandler() {
    }
}
