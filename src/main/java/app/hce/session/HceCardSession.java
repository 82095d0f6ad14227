package app.hce.session;

import android.content.Context;

import app.codec9.EmvTransaction;
import app.device.codec.CommandParser;
import app.device.codec.CommandType;
import app.device.codec.DeviceFilter;
import app.device.codec.ExtendedCommandBytes;
import app.emv.EmvApplication2;
import app.emv.format.WalletManager2;
import app.hce.ChannelSessionHandler;
import app.hce.transaction.ApduResponse;
import app.hce.transaction.ApduResponseType;
import app.hce.transaction.CallbackListener;
import app.payment.ActionType;
import app.action.CredentialState;
import app.wallet2.WalletLockManager;
import app.wallet6.ApplicationStore;
import app.wallet6.CardApplication;

/**
 * The contactless transaction of a JCB application: after the SELECT, the terminal's READ RECORDs are answered from
 * the application's cached records. The cryptogram steps (GET PROCESSING OPTIONS, GENERATE AC) need the JCB card
 * session, which is not wired here: they are refused with "conditions not satisfied".
 */
public final class HceCardSession extends ApduResponseType<HceCardSession.JcbTransaction, EmvApplication2> {

    /** The transaction context of a JCB payment. */
    public static final class JcbTransaction extends EmvTransaction<EmvApplication2> {
        public JcbTransaction(Context context, ChannelSessionHandler channel, ActionType actionType,
                WalletLockManager lockManager, WalletManager2 walletManager, ExtendedCommandBytes commandBytes,
                CallbackListener callback, CardApplication cardApplication, ApplicationStore store,
                EmvApplication2 application) {
            super(context, channel, actionType, lockManager, walletManager, commandBytes, callback, cardApplication,
                    store, application);
        }
    }

    public HceCardSession(Context context, ChannelSessionHandler channelSession, ActionType actionType,
            WalletLockManager walletLockManager, WalletManager2 walletManager, CardApplication cardApplication,
            ApplicationStore applicationStore, EmvApplication2 application, CallbackListener endCallback) {
        super(context, channelSession, walletLockManager, walletManager, application, actionType, endCallback,
                ExtendedCommandBytes.getInstance(), new JcbTransaction(context, channelSession, actionType,
                        walletLockManager, walletManager, ExtendedCommandBytes.getInstance(), endCallback,
                        cardApplication, applicationStore, application),
                new CommandParser(ExtendedCommandBytes.getInstance()));
    }

    @Override
    public final ApduResponse getLastUserPresentEvent(byte[] apdu) {
        DeviceFilter command = dispatcher().parse(apdu);
        if (!command.isValid()) {
            return new ApduResponse(command.getErrorResponse());
        }
        if (ApduResponseType.TransactionState.peekService(getType()) == ApduResponseType.TransactionState.NONE) {
            clearChannelSession();
            return new ApduResponse(ExtendedCommandBytes.onReceive(), CredentialState.onDigitPressed);
        }
        if (command.getType() == CommandType.READ_RECORD) {
            // SFI in the upper five bits of P2, record number in P1
            byte[] record = application().getCached(command.getP2() >> 3, command.getP1());
            if (record != null && record.length != 0) {
                return new ApduResponse(record);
            }
            return new ApduResponse(ExtendedCommandBytes.recordErrorResponse());
        }
        clearChannelSession();
        return new ApduResponse(ExtendedCommandBytes.onDigitPressed(), CredentialState.onDigitPressed);
    }

    @Override
    public final boolean onReceive() {
        return ApduResponseType.TransactionState.peekService(getType()) != ApduResponseType.TransactionState.NONE;
    }
}
