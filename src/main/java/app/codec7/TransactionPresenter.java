package app.codec7;

import android.content.Context;

import app.codec9.EmvTransaction;
import app.device.codec.CommandParser;
import app.device.codec.DeviceFilter;
import app.device.codec.ExtendedCommandBytes;
import app.emv.EmvApplication5;
import app.emv.format.WalletManager2;
import app.hce.ChannelSessionHandler;
import app.hce.transaction.CallbackListener;
import app.hce.transaction.HceTransaction2;
import app.payment.ActionType;
import app.storage2.AccessState;
import app.storage2.Response2;
import app.wallet2.WalletLockManager;
import app.wallet6.ApplicationStore;
import app.wallet6.CardApplication;

/**
 * The contactless transaction of a Mastercard (M/Chip) application. Its payment steps belong to the M/Chip card
 * session (CardTransactionSession), which is not wired here yet: valid commands are refused with "conditions not
 * satisfied", refused ones with their own status word.
 */
public final class TransactionPresenter extends HceTransaction2<TransactionPresenter.McTransaction> {

    /** The transaction context of a Mastercard payment. */
    public static final class McTransaction extends EmvTransaction<EmvApplication5> {
        public McTransaction(Context context, ChannelSessionHandler channel, ActionType actionType,
                WalletLockManager lockManager, WalletManager2 walletManager, ExtendedCommandBytes commandBytes,
                CallbackListener callback, CardApplication cardApplication, ApplicationStore store,
                EmvApplication5 application) {
            super(context, channel, actionType, lockManager, walletManager, commandBytes, callback, cardApplication,
                    store, application);
        }
    }

    public TransactionPresenter(Context context, ChannelSessionHandler channelSession, ActionType actionType,
            WalletLockManager walletLockManager, WalletManager2 walletManager, CardApplication cardApplication,
            ApplicationStore applicationStore, EmvApplication5 application, CallbackListener endCallback) {
        super(context, 0, channelSession, walletLockManager, walletManager, application, actionType, endCallback,
                new Response2(AccessState.values), ExtendedCommandBytes.getInstance(),
                new McTransaction(context, channelSession, actionType, walletLockManager, walletManager,
                        ExtendedCommandBytes.getInstance(), endCallback, cardApplication, applicationStore,
                        application),
                new CommandParser(ExtendedCommandBytes.getInstance()));
    }

    /** Parses the terminal's command and hands it to the card session; a refused command is answered at once. */
    @Override
    public final void process(byte[] data) {
        DeviceFilter command = dispatcher().parse(data);
        if (command == null || !process(command)) {
            ChannelSessionHandler handler = channelSession();
            clearChannelSession();
            handler.transmit(command == null ? ExtendedCommandBytes.onDigitPressed() : command.getErrorResponse(), false);
        }
    }

    /** Answers a valid command "conditions not satisfied" (the M/Chip card session is not wired); false for a refused one. */
    @Override
    public final boolean process(DeviceFilter command) {
        if (command == null || !command.isValid()) {
            return false;
        }
        ChannelSessionHandler handler = channelSession();
        clearChannelSession();
        handler.transmit(ExtendedCommandBytes.onDigitPressed(), false);
        return true;
    }

    /** A Mastercard transaction starts in its first step. */
    @Override
    public final void executeStep() {
        setType(0);
    }

    @Override
    public final boolean isValid() {
        return true;
    }
}
