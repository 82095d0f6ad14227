package app.hce2;

import android.content.Context;

import app.action.CredentialState;
import app.codec9.EmvTransaction;
import app.device.codec.ExtendedCommandBytes;
import app.emv.EmvApplication3;
import app.emv.format.WalletManager2;
import app.hce.ChannelSessionHandler;
import app.hce.transaction.CallbackListener;
import app.payload.codec.EncodedPayload;
import app.payment.ActionType;
import app.wallet2.WalletLockManager;
import app.wallet6.ApplicationStore;
import app.wallet6.CardApplication;

/** The transaction context of a Pure contactless payment, run by HceSessionHandler. */
public final class Strings extends EmvTransaction<EmvApplication3> {
    /** Whether the session timer held this application's key when the application was selected. */
    private boolean timerMatched;
    private final TransactionStatus status = new TransactionStatus();
    private final CustomerVerification verification = new CustomerVerification();
    private final VerificationResults results = new VerificationResults();
    // Kept by TransactionProcessor for the GENERATE AC step (HceSession, still out of the build).
    private KeyStateHolder keyState;
    private PacketFrame packetFrame;
    private CredentialState credentialState;
    private EncodedPayload processingPayload;
    private boolean online;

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
        verification.setVerified(matched);
    }

    /** Whether this transaction was stopped at GET PROCESSING OPTIONS, and its status byte. */
    final TransactionStatus values() {
        return status;
    }

    /** The customer's verification for this transaction. */
    final CustomerVerification valueOf() {
        return verification;
    }

    /** The card verification results built for this transaction. */
    final VerificationResults onDigitRemoved() {
        return results;
    }

    /** Keeps the key the terminal sent with the extended processing options data. */
    final void onReceive(KeyStateHolder keyState) {
        this.keyState = keyState;
    }

    /** Keeps the terminal's processing options data. */
    final void valueOf(PacketFrame packetFrame) {
        this.packetFrame = packetFrame;
    }

    /** Keeps why the transaction stops (what the decline reports). */
    public final void onReceive(CredentialState state) {
        this.credentialState = state;
    }

    /** Keeps the first data object of the GET PROCESSING OPTIONS answer. */
    final void values(EncodedPayload payload) {
        this.processingPayload = payload;
    }

    /** Sets whether the cryptogram request goes online. */
    final void setOnline(boolean online) {
        this.online = online;
    }
}
