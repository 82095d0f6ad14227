package app.keys;

import android.content.Context;

import java.util.concurrent.Future;

import app.codec9.EmvTransaction;
import app.device.codec.ExtendedCommandBytes;
import app.emv.EmvApplication6;
import app.emv.format.WalletManager2;
import app.hce.ChannelSessionHandler;
import app.hce.transaction.CallbackListener;
import app.payload.codec.ShortIdPayload;
import app.payment.ActionType;
import app.wallet2.WalletLockManager;
import app.wallet6.ApplicationStore;
import app.wallet6.CardApplication;

/** The transaction context of an HCE processor in this package: the EMV transaction state plus what its handlers share. */
public final class ReleasableMethod extends EmvTransaction<EmvApplication6> {
    private Future<?> pendingWork;
    private ShortIdPayload shortId;
    private boolean partialSelect;

    public ReleasableMethod(Context context, ChannelSessionHandler channel, ActionType actionType,
            WalletLockManager lockManager, WalletManager2 walletManager, ExtendedCommandBytes commandBytes,
            CallbackListener callback, CardApplication cardApplication, ApplicationStore applicationStore,
            EmvApplication6 application) {
        super(context, channel, actionType, lockManager, walletManager, commandBytes, callback, cardApplication,
                applicationStore, application);
    }

    /** How many records the terminal reads: the records the application holds. */
    public final int resetPasscode() {
        return getWrapper().getCache().size();
    }

    /** The work the last record waits for, or null when nothing is pending. */
    public final Future<?> setSelected() {
        return pendingWork;
    }

    public final void setPendingWork(Future<?> work) {
        this.pendingWork = work;
    }

    /** Marks that the terminal selected the application by a partial name. */
    public final void onDigitRemoved() {
        this.partialSelect = true;
    }

    public final boolean isPartialSelect() {
        return partialSelect;
    }

    /** Keeps the counter data object sent with the transaction's responses. */
    public final void onReceive(ShortIdPayload payload) {
        this.shortId = payload;
    }

    public final ShortIdPayload getShortId() {
        return shortId;
    }
}
