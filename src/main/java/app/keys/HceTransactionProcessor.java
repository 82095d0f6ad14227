/*
 * Answers the terminal's APDU commands during an HCE payment by parsing each byte array, rejecting
 * commands the parser cannot decode or marks invalid, and then routing by the current transaction
 * state. In the first state only GET_PROCESSING_OPTIONS is accepted and goes to ErrorReporter. In
 * the next state, READ_RECORD is served from cached records and GENERATE_AC goes to MethodFilter.
 * Most rejections clear the channel session before returning an error APDU. The matchCount field
 * counts served records, so that the last expected read reports progress and waits on the
 * context's pending future.
 */
package app.keys;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import app.device.codec.CommandParser;
import app.device.codec.CommandType;
import app.device.codec.DeviceFilter;
import app.device.codec.ExtendedCommandBytes;
import app.emv.EmvApplication6;
import app.emv.format.WalletManager2;
import app.hce.ChannelSessionHandler;
import app.hce.transaction.ApduResponse;
import app.hce.transaction.ApduResponseType;
import app.hce.transaction.CallbackListener;
import app.hce.transaction.TransactionStepInfo;
import app.log.Logger2;
import app.payload.codec.ShortIdPayload;
import app.payment.ActionType;
import app.action.CredentialState;
import app.wallet2.WalletLockManager;
import app.wallet6.ApplicationStore;
import app.wallet6.CardApplication;

import fr.welvivik.sdk.transaction.hce.HceTransactionStep;
import fr.welvivik.sdk.transaction.hce.HceTransactionStepName;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * Handles the APDU commands of an HCE transaction.
 */
public final class HceTransactionProcessor extends ApduResponseType<ReleasableMethod, EmvApplication6> {

    // Number of records returned so far
    private int matchCount = 0;

    /**
     * Instantiates and configures the internal components used for HCE transaction handling.
     *
     * @param context           - Android {@link Context}.
     * @param logicalService     - {@link ChannelSessionHandler}.
     * @param ActionType - {@link ActionType}.
     * @param walletLockManager       - {@link WalletLockManager}.
     * @param walletManager  - {@link WalletManager2}.
     * @param cardApplication     - {@link CardApplication}.
     * @param applicationStore - {@link ApplicationStore}.
     * @param releasableMethod      - {@link EmvApplication6}.
     * @param callbackListener  - {@link CallbackListener}.
     * @throws IllegalArgumentException if an argument is rejected.
     */
    public HceTransactionProcessor(Context context, ChannelSessionHandler logicalService,
                                   ActionType ActionType, WalletLockManager walletLockManager,
                                   WalletManager2 walletManager, CardApplication cardApplication, ApplicationStore applicationStore,
                                   EmvApplication6 releasableMethod, CallbackListener callbackListener) throws IllegalArgumentException {
        // The parent, the ReleasableMethod and the CommandParser all receive the value of
        // ExtendedCommandBytes.getInstance(), and cardApplication and applicationStore reach the
        // parent only through the ReleasableMethod.
        super(context, logicalService, walletLockManager, walletManager, releasableMethod, ActionType, callbackListener,
                ExtendedCommandBytes.getInstance(), new ReleasableMethod(context, logicalService,
                        ActionType, walletLockManager, walletManager,
                        ExtendedCommandBytes.getInstance(), callbackListener,
                        cardApplication, applicationStore, releasableMethod),
                new CommandParser(ExtendedCommandBytes.getInstance()));
    }

    @Override
    public final ApduResponse getLastUserPresentEvent(byte[] apdu) {
        TextUtils.indexOf("", '0', 0);

        // A null result means the bytes could not be decoded as an APDU command at all.
        DeviceFilter decodedApduCommand = dispatcher().parse(apdu);

        // Unable to decode the incoming data as a valid APDU request command
        if (decodedApduCommand == null) {
            // Every rejection path calls clearChannelSession() before building its error response.
            clearChannelSession();
            byte[] rawApdu = ExtendedCommandBytes.onDigitPressed();
            ApduResponse invalidApduResponse = new ApduResponse(rawApdu);

            return invalidApduResponse;
        }

        // Unlike the null case, a decoded but invalid command returns its own error bytes and
        // leaves the channel session open.
        if (!decodedApduCommand.isValid()) {
            Logger2.peekService();
            byte[] rawApdu = decodedApduCommand.getErrorResponse();
            return new ApduResponse(rawApdu);
        }

        CommandType commandType = decodedApduCommand.getType();

        Logger2.peekService();
        ApduResponse apduResponse;

        // The state comes from getType(), so the same command type can be accepted in one state
        // and rejected in another.
        switch (ApduResponseType.TransactionState.peekService(getType())) {

            case getLastUserPresentEvent:
                if (commandType == CommandType.GET_PROCESSING_OPTIONS) {
                    ErrorReporter errorReporter =
                            new ErrorReporter(transactionContext());

                    apduResponse = errorReporter.getLastUserPresentEvent(decodedApduCommand);
                }
                else if (commandType == CommandType.READ_RECORD) {
                    Logger2.peekService();
                    clearChannelSession();

                    byte[] rawApdu = ExtendedCommandBytes.onDigitPressed();
                    apduResponse = new ApduResponse(rawApdu, CredentialState.onDigitPressed);
                }
                else {
                    Logger2.peekService();
                    clearChannelSession();

                    byte[] rawApdu = ExtendedCommandBytes.onDigitPressed();
                    apduResponse = new ApduResponse(rawApdu, CredentialState.onDigitPressed);
                }
                break;

            // A second GET_PROCESSING_OPTIONS in this state is refused, while record reads and
            // GENERATE_AC are served.
            case values:
                if (commandType == CommandType.GET_PROCESSING_OPTIONS) {
                    Logger2.peekService();
                    clearChannelSession();

                    byte[] rawApdu = ExtendedCommandBytes.onDigitPressed();
                    apduResponse = new ApduResponse(rawApdu, CredentialState.onDigitPressed);

                } else if (commandType == CommandType.READ_RECORD) {
                    apduResponse = peekService(decodedApduCommand);
                } else if (commandType == CommandType.GENERATE_AC) {
                    MethodFilter methodFilter =
                            new MethodFilter(transactionContext());

                    apduResponse = methodFilter.values(decodedApduCommand);
                }
                else {
                    Logger2.peekService();
                    clearChannelSession();

                    // Unrecognised commands here use the onReceive error bytes, not the
                    // onDigitPressed bytes used for out-of-order known commands.
                    byte[] rawApdu = ExtendedCommandBytes.onReceive();
                    apduResponse = new ApduResponse(rawApdu, CredentialState.onDigitPressed);
                }
                break;

            // Any other state rejects every command in the same way.
            default:
                Logger2.peekService();
                clearChannelSession();
                byte[] rawApdu = ExtendedCommandBytes.onReceive();
                apduResponse = new ApduResponse(rawApdu, CredentialState.onDigitPressed);
                break;
        }

        return apduResponse;
    }

    /**
     * Handles {@link CommandType#onReceive} typed APDUs.
     *
     * @param apduCommand decoded command.
     *
     * @return corresponding {@link ApduResponse}.
     */
    private ApduResponse peekService(DeviceFilter apduCommand) {

        // Looks up the cached record addressed by P1 and P2, counts it, and on the final expected
        // record reports progress and waits on the pending future before replying.
        Logger2.peekService();
        ApduResponse apduResponse;

        // Keep the upper five bits as the short file identifier
        int selectedSFI = apduCommand.getP2() & 0xF8;
        // The SFI sits in the upper five bits of P2; for example, P2 = 0x0C gives 0x0C & 0xF8 =
        // 0x08, shifted right by 3 to SFI 1.
        selectedSFI = selectedSFI >> 3;
        int firstByteOfFile = apduCommand.getP1();
        // Null or zero-length cache results both fall through to the record error response below.
        byte[] bytes = application().getCached(selectedSFI, firstByteOfFile);

        if (bytes != null) {
            if (bytes.length != 0) {
                // matchCount is only incremented here, once per non-empty record served.
                matchCount++;
                Logger2.peekService();
                // This is the last record the terminal reads
                if (matchCount == (transactionContext()).resetPasscode()) {
                    actionType().reportProgress(new HceTransactionStep(
                            new TransactionStepInfo(HceTransactionStepName.AllRecordsReturned,
                                    3)));

                    // When no future is pending, the record bytes themselves are returned.
                    Future future = (transactionContext()).setSelected();

                    if (future != null) {
                        try {
                            // Wait until the pending future completes
                            future.get();
                        } catch (ExecutionException | InterruptedException ex) {
                            ex.printStackTrace();
                            // A failed or interrupted wait still answers through MethodComparator,
                            // matching the success path below.
                            apduResponse = MethodComparator.onReceive(false, transactionContext());
                            Logger2.peekService();
                            return apduResponse;
                        }

                    }
                    else {
                        apduResponse = new ApduResponse(bytes);
                        Logger2.peekService();
                        return apduResponse;
                    }

                    // Once the future completes, the reply comes from MethodComparator rather than
                    // the record bytes.
                    apduResponse = MethodComparator.onReceive(false, transactionContext());
                    Logger2.peekService();
                    return apduResponse;
                } else {
                    apduResponse = new ApduResponse(bytes);
                }

                Logger2.peekService();
                return apduResponse;
            }
        }

        Logger2.peekService();
        clearChannelSession();
        apduResponse = new ApduResponse(ExtendedCommandBytes.recordErrorResponse());

        Logger2.peekService();
        return apduResponse;
    }

    @Override
    public final ApduResponse onReceive(
            DeviceFilter apduCommand) {

        // The parent's response is computed first and returned unchanged, whatever the checks
        // below do.
        ApduResponse apduResponse = super.onReceive(apduCommand);
        // A length mismatch between the two byte arrays triggers clearChannelSession() on the selected
        // item. The ShortIdPayload below is still sent either way.
        if (application().getHash().length != apduCommand.getData().length) {
            Logger2.peekService();
            transactionContext().onDigitRemoved();
        }
        // The payload carries the passcode handler's current count.
        transactionContext().onReceive(
                new ShortIdPayload(transactionContext().getPasscodeHandler().getCount()));

        return apduResponse;
    }

    @Override
    public final boolean onReceive() {
        // Always reports false for this processor.
        return false;
    }


    private static int seedA = 1;
    private static int seedB = 0;
    private static int[] keyWords;

    static {
        // initKeys must run before seedB is derived, since the static block runs these steps in
        // order.
        initKeys();
        ViewConfiguration.getScrollBarSize();
        // With seedA at 1, seedB becomes (1 + 115) % 128 = 116.
        seedB = (seedA + 115) % 128;
    }

    static void initKeys() {
        // initKeys replaces keyWords with a new 18-element array on each call.
        keyWords = new int[]{-633906571, 1458633276, 349496742, -25076237, -219455779, 321491095, 845510717,
                -1446101106, -1266657874, 981200686, -1135502546, -586561344, 1001684269, 1615857532, -955700503,
                1835790562, -285216245, -1555991219};
    }
}
