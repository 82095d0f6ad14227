package app.passcode11;

import android.content.Context;

import app.codec9.EmvTransaction;
import app.device.codec.ExtendedCommandBytes;
import app.emv.EmvApplication4;
import app.emv.format.WalletManager2;
import app.hce.ChannelSessionHandler;
import app.hce.transaction.CallbackListener;
import app.payment.ActionType;
import app.wallet2.WalletLockManager;
import app.wallet6.ApplicationStore;
import app.wallet6.CardApplication;

/** The payment an EmvHceSession runs: an EmvTransaction that also holds the callback waiting for the customer's authentication. */
public final class PasscodeView2 extends EmvTransaction<EmvApplication4> {

    private ApplicationEntry.ResultCallback pendingCallback;

    public PasscodeView2(Context context, ChannelSessionHandler channel, ActionType actionType,
                         WalletLockManager lockManager, WalletManager2 walletManager,
                         ExtendedCommandBytes extendedCommand, CallbackListener callback,
                         CardApplication cardApplication, ApplicationStore store, EmvApplication4 application) {
        super(context, channel, actionType, lockManager, walletManager, extendedCommand, callback,
                cardApplication, store, application);
    }

    /** The callback waiting for the customer authentication's outcome, or null when none was asked. */
    public final ApplicationEntry.ResultCallback getPendingCallback() {
        return pendingCallback;
    }

    public final void setResultCallback(ApplicationEntry.ResultCallback callback) {
        this.pendingCallback = callback;
    }

    /**
     * True when the customer authentication was asked: the reader then reads every record of the
     * application (the one carrying the authentication's outcome included) before the payment ends;
     * otherwise the first record ends it.
     */
    public final boolean readsAllRecords() {
        return pendingCallback != null;
    }

    /** The customer failed the authentication: the payment is not approved. */
    public final void onAuthenticationFailed() {
        setApproved(false);
    }
}
