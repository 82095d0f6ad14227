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

/** The transaction context of a Pure contactless payment, run by HceSessionHandler. */
public final class Strings extends EmvTransaction<EmvApplication3> {
    /** Whether the session timer held this application's key when the application was selected. */
    private boolean timerMatched;

    public Strings(Context context, ChannelSessionHandler channel, ActionType actionType,
            WalletLockManager lockManager, WalletManager2 walletManager, ExtendedCommandBytes commandBytes,
            CallbackListener callback, CardApplication cardApplication, ApplicationStore store,
            EmvApplication3 application) {
        super(context, channel, actionType, lockManager, walletManager, commandBytes, callback, cardApplication,
                store, application);
    }

    /** Records whether the session timer held this application's key at selection. */
    public final void onReceive(boolean matched) {
        this.timerMatched = matched;
    }
}
