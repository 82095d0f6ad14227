package app.hce2;

import android.content.Context;

import app.codec9.EmvTransaction;
import app.device.codec.ExtendedCommandBytes;
import app.emv.EmvApplication3;
import app.emv.format.WalletManager2;
import app.hce.ChannelSessionHandler;
import app.hce.transaction.CallbackListener;
import app.payment.ActionType;
import app.wallet2.WalletLockManager;
import app.wallet6.ApplicationStore;
import app.wallet6.CardApplication;

/** The transaction context of HceSessionHandler: the EMV transaction state plus whether the session timer matched the application. */
public final class Strings extends EmvTransaction<EmvApplication3> {
    private boolean timerMatched;

    public Strings(Context context, ChannelSessionHandler channel, ActionType actionType,
            WalletLockManager lockManager, WalletManager2 walletManager, ExtendedCommandBytes commandBytes,
            CallbackListener callback, CardApplication cardApplication, ApplicationStore applicationStore,
            EmvApplication3 application) {
        super(context, channel, actionType, lockManager, walletManager, commandBytes, callback, cardApplication,
                applicationStore, application);
    }

    /** Keeps whether the session timer already held this application. */
    public final void onReceive(boolean matched) {
        this.timerMatched = matched;
    }

    public final boolean isTimerMatched() {
        return timerMatched;
    }
}
