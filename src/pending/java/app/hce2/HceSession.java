/*
 * Runs one host card emulation exchange for a command that carries a 56-byte card payload. handle
 * drives fixed stages: check the length and field encodings, publish the card label, reset stored
 * card state when the identity or the P1 flags require it, evaluate application data, set the path
 * flags, optionally authenticate, copy results into the host's record, and finally run the
 * cryptogram exchange in runExchange. That exchange sends a TLV response followed by a success
 * status, and dispatchStep reports the outcome. The stages share instance fields: cardCallback,
 * flags, shortId, scm, resultBytes and the boolean path flags. Each later stage reads what an
 * earlier one set, so the order in handle matters. On a failed stage, an error status is
 * transmitted; only if that transmit returns true is a credential state reported and the session
 * finished with an ERROR event.
 */
package app.hce2;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import app.payment.ActionKind;
import app.payment.ActionType;
import app.action.CredentialState;
import app.apdu.ApduExchanger;
import app.apdu.AuthenticationMode;
import app.authentication.AuthenticationResult;
import app.device.codec.ExtendedCommandBytes;
import app.device.codec.DeviceFilter;
import app.emv.EmvApplication3;
import app.encoding.ByteEncoder;
import app.log.Logger2;
import app.log.Charsets2;
import app.codec11.Tlv;
import app.codec2.CountBox;
import app.codec6.HexCodec;
import app.codec6.StringDecoder;
import app.crypto3.ScmCipher;
import app.emv.format.DecodeException;
import app.hce.ChannelSessionHandler;
import app.hce.transaction.CallbackListener;
import app.hce.transaction.TransactionStepInfo;
import app.payload.codec.EncodedPayload;
import app.payload.codec.ShortIdPayload;
import app.payload.codec.StringDecryptor;
import app.reflect.PayloadLoader;
import app.session5.SessionTimer;
import app.session9.AuthMethodType;
import app.session9.AuthenticationSession;
import app.storage2.AccessState;
import app.storage2.EventType;
import app.storage2.Response2;

import fr.welvivik.sdk.authentication.CustomerAuthenticationMethod;
import fr.welvivik.sdk.transaction.hce.HceTransactionStep;
import fr.welvivik.sdk.transaction.hce.HceTransactionStepName;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Holds per-exchange state between stages. Private helpers assume handle has already set
 * cardCallback, flags and shortId, so they are not meant to be called on their own.
 */
final class HceSession {

    // Dependencies and state
    private final Strings host;
    private final ActionType actionSender;
    private final CallbackListener callbacks;
    private final EmvApplication3 emvApp;
    private final ExtendedCommandBytes extCommands;
    private final ChannelSessionHandler channel;
    private final Response2 response;
    /**
     * Wraps the 56-byte payload and is created in handle after the length check. Every later
     * getter call (card id, account id, session key, label and so on) reads from it.
     */
    private CardCallback cardCallback;
    /**
     * Built from the host's device info just before initFlags. buildAuthMethod, buildHceService,
     * buildTransactionRecord and the response TLVs read it, so it must exist before buildResponse
     * runs.
     */
    private ShortIdPayload shortId;
    /**
     * Set to true in initFlags when the card data is confirmed, or when it is unconfirmed but has
     * no secondary data. It is passed unchanged to every ApduExchanger.exchange call in this
     * class.
     */
    private boolean flagRemoved;
    private StringDecryptor stringDecryptor;
    /**
     * hasExtra and hasSecondary are set in initFlags by an if/else-if chain, so that method never
     * sets both. They decide which optional block ends the response TLV and the transaction
     * record.
     */
    private boolean hasExtra;
    private boolean hasSecondary;
    /**
     * Created from the host's cipher keys after initFlags succeeds. It is handed to each
     * ApduExchanger.exchange call, so it must exist before buildResponse.
     */
    private ScmCipher scm;
    /**
     * True only when P1 bit 0x10 is set and the terminal info accepts it. It selects the
     * SIGNED_CRYPTOGRAM branch in runExchange instead of the CRYPTOGRAM branch.
     */
    private boolean useAltPath;
    private final CustomerAuthCallback authCallback;
    /**
     * Starts as eight zero bytes in buildResponse and is replaced by the authentication data on
     * success. sendResult then stores it in the record.
     */
    private byte[] resultBytes;
    /**
     * P1 of the incoming command. Bits 0xC0 decide whether stored card state is reset, and bit
     * 0x10 requests the alternate exchange path.
     */
    private int flags;

    /**
     * Constructs an HCE session helper bound to the given host.
     *
     * @param host the Strings instance
     */
    HceSession(Strings host) {
        // Caches the host's collaborators once. The single Response2, starting at
        // AccessState.INITIAL, is the object passed to onSessionFinished on every finishing path
        // of this class.
        this.host = host;
        this.channel = host.getChannel();
        this.emvApp = host.getWrapper();
        this.extCommands = host.getExtendedCommand();
        this.actionSender = host.getActionType();
        this.callbacks = host.getCallback();
        this.authCallback = new CustomerAuthCallback(host);
        this.response = new Response2(AccessState.INITIAL);
    }

    /**
     * Stage 1: Parse incoming APDU bytes and validate keys.
     *
     * @param incoming the decoded incoming APDU
     * @return true when the exchange was run
     */
    final boolean handle(DeviceFilter incoming) {
        // Validate length is 56 bytes
        String message = "";
        TextUtils.getOffsetBefore("", 0);
        PointF.length(0.0F, 0.0F);
        View.combineMeasuredStates(0, 0);
        Logger2.trace();
        byte[] payload = incoming.getData();
        // Exactly 56 bytes are required. A 55- or 57-byte payload gets the length-error status and
        // a false return before any card state is read or changed.
        if (payload.length != 56) {
            int step = opState + 27;
            opCounter = step % 128;
            int parity = step % 2;
            Logger2.trace();
            // The credential and finish callbacks fire only when transmit reports true. If the
            // channel fails to send, handle still returns false but reports nothing.
            if (channel.transmit(ExtendedCommandBytes.lengthErrorStatus(), true)) {
                actionSender.onCredentials(CredentialState.INVALID_DATA, host);
                response.setEvent(EventType.ERROR);
                this.callbacks.onSessionFinished(response);
            }

            return false;
        }
        // From here on, the checks and builders read card fields through this wrapper. P1 is kept
        // in flags for the reset check and for initFlags.
        cardCallback = new CardCallback(payload);
        flags = incoming.getP1();

        // Validate keys
        if (!checkKeys()) {
            // Invalid keys
            Logger2.trace();
            // A field that fails hex validation is treated like bad data: an error status is sent,
            // INVALID_DATA is reported and handle stops before any reset or label update.
            if (channel.transmit(ExtendedCommandBytes.errorStatus(), true)) {
                actionSender.onCredentials(CredentialState.INVALID_DATA,
                        host);
                response.setEvent(
                        EventType.ERROR);
                this.callbacks.onSessionFinished(response);
            }
            return false;
        }

        byte[] index = cardCallback.getLabel();
        // The label is decoded only when present and its first byte is non-zero. Otherwise the
        // empty message is published, so the transaction context and the host always receive a
        // value.
        if (index != null && index[0] != 0) {
            message = new String(index, Charsets2.charset());
        }

        this.host.getTransactionContext().setLabel(message);
        this.host.setLabel(message);

        // Stage 2: Check if the stored card matches; if not, reset the stored card data
        if (!keysMatch(this.host.storedCard, cardCallback)) {
            // The stored card identity differs from the incoming one. The host is told
            // CARD_CHANGED, and the session, card data state, keys, extra data and record are
            // cleared before later stages read them.
            Logger2.trace();
            this.host.onReceive(CredentialState.CARD_CHANGED);
            this.host.clearSession();
            this.host.getCardData().resetState();
            this.host.getCardData().clearKeys();
            this.host.getCardData().clearExtraData();
            this.host.getRecord().clear();
        }

        // Stage 3: Process payload
        // If none of the flags 0xC0 is set, reset the stored card data
        if ((flags & 0xC0) == 0) {
            // Neither 0x80 nor 0x40 is set in P1. For example, P1 0x10 gives 0x10 & 0xC0 = 0 and
            // resets, while P1 0x50 gives 0x40 and keeps state. This reset keeps the extra data,
            // unlike the card-change reset above.
            Logger2.trace();
            this.host.onReceive(CredentialState.FLAGS_CLEARED);
            this.host.clearSession();
            this.host.getCardData().resetState();
            this.host.getCardData().clearKeys();
            this.host.getRecord().clear();
        }

        // Application data is evaluated only when the host holds a non-zero key index.
        if (this.host.getKeyIndex() != 0) {
            processResponse();
        }

        // Stage 4: Build ShortIdPayload from device info
        shortId = new ShortIdPayload(this.host.getDeviceInfo().getShortId());

        // Stage 5: flags processing and cipher init
        if (!initFlags()) {
            return false;
        }
        // The cipher is built only after initFlags succeeds. buildResponse and runExchange both
        // pass it to ApduExchanger.
        scm = new ScmCipher(this.host.getCipherKeys());

        // Stage 6: Build response
        if (!buildResponse()) {
            int step = opCounter + 79;
            opState = step % 128;
            int parity = step % 2;
            return false;
        }
        // sendResult runs after buildResponse, so the record receives either the default zeros or
        // the authenticated data, never a stale value from this class.
        sendResult();

        // Stage 7: Run ApduExchanger-specific exchange logic
        runExchange();
        // true means the exchange was started. runExchange can still end in an error status, which
        // it reports through the callbacks rather than through this return value.
        return true;
    }

    /**
     * Stage 1 validation: check all key fields are valid.
     *
     * @return true if keys are all valid
     */
    private boolean checkKeys() {
        Logger2.trace();
        // All seven card fields must pass HexCodec.isValid. The && chain stops at the first
        // invalid field, and every failing path ends in the false return below.
        if (HexCodec.isValid(cardCallback.getCardId())
                && HexCodec.isValid(cardCallback.getAccountId())
                && HexCodec.isValid(cardCallback.getValidity())
                && HexCodec.isValid(cardCallback.getIssuerId())
                && HexCodec.isValid(cardCallback.getKeyData())) {
            int step = opCounter + 35;
            opState = step % 128;
            int parity = step % 2;
            if (HexCodec.isValid(cardCallback.getSequence())) {
                int nextStep = opCounter + 41;
                opState = nextStep % 128;
                int nextParity = nextStep % 2;
                if (HexCodec.isValid(cardCallback.getCheckValue())) {
                    int lastStep = opCounter + 53;
                    opState = lastStep % 128;
                    int lastParity = lastStep % 2;
                    return true;
                }
            }
        }

        Logger2.trace();

        return false;
    }

    /**
     * Stage 2 check: compare the stored card record to the incoming card data.
     *
     * @param stored the stored card (may be null)
     * @param card   the incoming card data
     * @return true if keys match
     */
    private static boolean keysMatch(PinnedSocketFactory stored, CardCallback card) {
        int step = opState + 75;
        opCounter = step % 128;
        int parity = step % 2;
        if (parity == 0) {
            Logger2.trace();
            if (stored != null && card != null) {
                // Card, account and issuer identifiers are compared by content with Arrays.equals,
                // so equal bytes held in different arrays still match. A difference returns false,
                // and handle then clears the stored card state.
                if (!Arrays.equals(stored.getCardId(), card.getCardId())
                        || !Arrays.equals(stored.getAccountId(), card.getAccountId())
                        || !Arrays.equals(stored.getIssuerId(), card.getIssuerId())
                        || stored.getKeyData() != card.getKeyData()) {
                    Logger2.trace();
                    int mismatchStep = opState + 105;
                    opCounter = mismatchStep % 128;
                    int mismatchParity = mismatchStep % 2;
                    return false;
                }
                int matchStep = opCounter + 105;
                opState = matchStep % 128;
                if (matchStep % 2 == 0) {
                    int failure = 24 / 0;
                }
                return true;
            }
            int nullStep = opState + 33;
            opCounter = nullStep % 128;
            if (nullStep % 2 == 0) {
                return false;
            }
            ((Object) null).hashCode();
            throw null;
        }
        Logger2.trace();
        ((Object) null).hashCode();
        throw null;
    }

    /**
     * Evaluates the card's application data, updates the stored record and
     * notifies the authentication callback.
     */
    private void processResponse() {

        Logger2.trace();
        // With extended settings, the application-data evaluation and the onAppData callback are
        // skipped. The channel binding at the end of this method still runs.
        if (this.emvApp.getSettings().isExtended()) {

            Logger2.trace();

        } else {

            boolean keysLocked = false;
            // EmvAppData parses the card's application data. Its flags decide whether the record
            // is marked as updated.
            EmvAppData appData = new EmvAppData(cardCallback.getAppData());
            boolean hasEntryMode = appData.hasEntryMode();

            // The record is marked updated at once when appData is forced, or when it is
            // online-capable and has an entry mode or a terminal type. In every other case it is
            // marked only if isUpdateRequired returns true.
            if ((!hasEntryMode && !appData.hasTerminalType() || !appData.isOnlineCapable()) && !appData.isForced()) {
                int step = opState + 21;
                opCounter = step % 128;
                if (step % 2 != 0) {
                    appData.isUpdateRequired();
                    throw null;
                }
                if (appData.isUpdateRequired()) {
                    host.getRecord().markUpdated();
                }
            } else {
                host.getRecord().markUpdated();
            }

            // The active state is applied to the host and the transaction context together, so
            // both always hold the same value. Nothing changes when the record is not initialized.
            if (this.host.getRecord().isInitialized()) {
                int step = opCounter + 95;
                opState = step % 128;
                if (step % 2 != 0) {
                    host.setActive(true);
                    this.host.getTransactionContext().setRecordActive(true);
                } else {
                    host.setActive(false);
                    this.host.getTransactionContext().setRecordActive(false);
                }
            }

            // Digests bytes 2 to 4 of the record's account number under a key derived from the
            // application's signing data. Arrays.copyOfRange pads with zeros past the end, so a
            // 4-byte account number yields bytes 2 and 3 plus one zero; a number shorter than 2
            // bytes throws.
            byte[] panSuffix = HexCodec.digest(
                    Arrays.copyOfRange(this.host.getRecord().getAccountNumber(), 2, 5),
                    HexCodec.deriveKey(emvApp.getSigningData(), emvApp.getSigningKey()));
            // A digest that differs from StringDecoder.copyKeyB() marks the keys as locked. That
            // flag goes to the authentication callback together with the parsed application data.
            if (!Arrays.equals(panSuffix, StringDecoder.copyKeyB())) {
                int step = opState + 55;
                opCounter = step % 128;
                int parity = step % 2;
                keysLocked = true;
            }

            Logger2.trace();
            authCallback.onAppData(keysLocked, appData);
        }

        // The channel is bound to the authentication callback unless the card data has a deletion
        // pending. This applies to both settings branches above.
        if (!this.host.getCardData().isDeletePending()) {
            int step = opCounter + 125;
            opState = step % 128;
            if (step % 2 == 0) {
                authCallback.bindChannel(channel);
                throw null;
            }
            authCallback.bindChannel(channel);
        }
    }

    /**
     * Authenticates with the stored session, if any, and keeps the resulting bytes.
     *
     * @return false if authentication failed
     */
    private boolean buildResponse() {
        int step = opState + 125;
        opCounter = step % 128;
        if (step % 2 != 0) {
            resultBytes = new byte[]{(byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00};
            this.host.getAuthContext();
            throw null;
        }

        // Eight zero bytes are the result when no authentication takes place or no session exists.
        resultBytes = new byte[]{(byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00};

        // Copies the auth context's session onto the host so later host calls see the same session
        // this method authenticates with.
        if (this.host.getAuthContext() != null) {
            this.host.setSession(this.host.getAuthContext().getSession());
        }

        // No authentication session
        if (!this.host.getCardData().hasAuthentication()) {
            // Card data without authentication skips ApduExchanger entirely and keeps the zero
            // result.
            return true;
        }

        // Build HceService
        HceService hceService = buildHceService();

        AuthenticationResult authResult = null;

        AuthenticationSession authenticationSession = this.host.getAuthContext().getSession();
        // Both branches make the same SESSION_KEY exchange with an HceService built from card and
        // terminal data. An AUTHENTICATED session and any other non-null session differ only in
        // what is traced.
        if (authenticationSession != null && authenticationSession.methodType() == AuthMethodType.AUTHENTICATED) {
            Logger2.trace();
            authResult = ApduExchanger.exchange(AuthenticationMode.SESSION_KEY, this.host.getAuthContext().getSession(), scm, new MethodType(), this.flagRemoved,
                    this.host.getAuthContext().getCredentials(), hceService,
                    this.host.getDeviceInfo().getSessionParams());
        } else if (authenticationSession != null) {
            Logger2.trace();
            authResult = ApduExchanger.exchange(AuthenticationMode.SESSION_KEY, this.host.getAuthContext().getSession(), scm, new MethodType(), this.flagRemoved,
                    this.host.getAuthContext().getCredentials(), hceService,
                    this.host.getDeviceInfo().getSessionParams());
        }

        // No session means no exchange ran. That counts as success with the zero result rather
        // than as a failure.
        if (authResult == null) {
            return true;
        }

        if (authResult.getStatus() == AuthenticationResult.ResultStatus.SUCCESS) {
            int successStep = opCounter + 117;
            opState = successStep % 128;
            int successParity = successStep % 2;
            resultBytes = authResult.getData();
            int storedStep = opState + 125;
            opCounter = storedStep % 128;
            int storedParity = storedStep % 2;
        } else {
            // DECLINED also triggers notifyAuthFailure. Any non-success status records a failure,
            // sends the error status and returns false, so handle stops before sendResult and
            // runExchange.
            if (authResult.getStatus() == AuthenticationResult.ResultStatus.DECLINED) {
                Logger2.trace();
                this.host.notifyAuthFailure();
            } else {
                Logger2.trace();
            }
            // Handle error
            this.host.getCardData().recordFailure();
            if (channel.transmit(ExtendedCommandBytes.errorStatus(), true)) {
                int failStep = opState + 103;
                opCounter = failStep % 128;
                actionSender.onCredentials(CredentialState.AUTH_FAILED,
                        host);
                response.setEvent(
                        EventType.ERROR);
                this.callbacks.onSessionFinished(response);
                if (failStep % 2 != 0) {
                    int failure = 12 / 0;
                }
            }
            return false;
        }

        return true;
    }

    /**
     * Parses the HCE flags and sets the exchange path, the removal flag and the
     * extra and secondary data flags.
     */
    private boolean initFlags() {
        TextUtils.getCapsMode("", 0, 0);
        android.os.Process.getGidForName("");
        View.MeasureSpec.getSize(0);

        // Tests P1 bit 0x10. For example, 0x90 & 0x10 = 0x10 asks for the alternate path, and 0x80
        // & 0x10 = 0 takes the else branch.
        if ((this.flags & 0x10) == 16) {
            int step = opState + 75;
            opCounter = step % 128;
            int parity = step % 2;
            Logger2.trace();
            // The alternate path also needs bit 0 of the terminal info's first byte. Without it, a
            // failure is recorded, the error status is sent and initFlags returns false, which
            // stops handle before scm is built.
            if ((this.host.getTerminalInfo()
                    .getBytes()[0] & 0b00000001) != 0x01) {
                // Unable to proceed
                Logger2.trace();
                this.host.getCardData().recordFailure();
                if (channel.transmit(ExtendedCommandBytes.errorStatus(), true)) {
                    int failStep = opCounter + 121;
                    opState = failStep % 128;
                    int failParity = failStep % 2;
                    actionSender.onCredentials(CredentialState.INVALID_DATA,
                            host);
                    response.setEvent(
                            EventType.ERROR);
                    this.callbacks.onSessionFinished(response);
                }

                return false;
            }
            Logger2.trace();
            // Once accepted, the alternate path is remembered and the record is refreshed before
            // the removal rule below is applied.
            useAltPath = true;
            this.host.getRecord().refresh();

            // Both P1 branches use the same rule: flagRemoved becomes true when the card data is
            // confirmed, or when it is unconfirmed and has no secondary data. Unconfirmed data
            // with secondary data leaves it unchanged.
            if (!this.host.getCardData().isConfirmed()) {
                int confirmStep = opState + 9;
                opCounter = confirmStep % 128;
                int confirmParity = confirmStep % 2;
                if (!this.host.getCardData().hasSecondaryData()) {
                    flagRemoved = true;
                }
            } else {
                flagRemoved = true;
            }

        } else {
            Logger2.trace();
            if (!this.host.getCardData().isConfirmed()) {
                int step = opState + 73;
                opCounter = step % 128;
                int parity = step % 2;
                if (!this.host.getCardData().hasSecondaryData()) {
                    flagRemoved = true;
                }
            } else {
                flagRemoved = true;
            }
        }

        Logger2.trace();

        // Extended settings take priority: hasExtra wins, and hasSecondary is considered only when
        // the settings are not extended.
        if (emvApp.getSettings().isExtended()) {
            Logger2.trace();
            hasExtra = true;
        } else if (this.host.getCardData().hasSecondaryData()) {
            Logger2.trace();
            hasSecondary = true;
        }

        return true;
    }

    /**
     * Stores the application identifier, the result bytes and the digest in the host's record.
     */
    private void sendResult() {
        int step = opState + 55;
        opCounter = step % 128;
        if (step % 2 == 0) {
            // The record takes the application identifier and resultBytes. The host digest is
            // copied only when getDigest returns non-null; otherwise setDigest is not called.
            this.host.getRecord().setAppIdentifier(emvApp.getAppIdentifier());
            this.host.getRecord().setResult(resultBytes);
            byte[] valueHash = this.host.getDigest();
            if (valueHash != null)
                this.host.getRecord().setDigest(valueHash);

            Logger2.trace();
            int doneStep = opState + 123;
            opCounter = doneStep % 128;
            if (doneStep % 2 != 0) {
                int failure = 72 / 0;
            }
        } else {
            this.host.getRecord().setAppIdentifier(emvApp.getAppIdentifier());
            this.host.getRecord().setResult(resultBytes);
            this.host.getDigest();
            ((Object) null).hashCode();
            throw null;
        }

    }

    /**
     * ApduExchanger-specific exchange logic: build record, authenticate and send the encoded response.
     * Two variants depending on useAltPath flag.
     */
    private void runExchange() {
        MotionEvent.axisFromString("");
        KeyEvent.getModifierMetaStateMask();
        SystemClock.elapsedRealtimeNanos();
        int nameOffset = View.combineMeasuredStates(0, 0) + 1547;
        char nameSeed = (char) (1749 - TextUtils.lastIndexOf("", '0', 0));
        int nameLength = 2 - TextUtils.getOffsetAfter("", 0);
        Object[] nameOut = new Object[1];
        // Produces the name used as the first argument of every Tlv.build call in this method. The
        // offset, seed and length come from the platform calls above.
        decryptString(nameOffset, nameSeed, nameLength, nameOut);
        String decoded = ((String) nameOut[0]).intern();

        // Init result variables
        AuthenticationResult authResult;
        byte[] responsePayload;
        byte[] responseBytes;

        // Init Auth Method
        AuthMethod authMethod = buildAuthMethod();

        byte keyIndex = this.host.getKeyIndex();
        // Must come before buildTransactionRecord, which writes stringDecryptor's encoding. The
        // response TLVs also include that encoding.
        stringDecryptor = new StringDecryptor(keyIndex);
        if (useAltPath) {

            Logger2.trace();
            EncodedPayload delegationPayload;

            // The alternate path sends a 13-byte key block, the encoded transaction record, the
            // card's session key and the application's risk data along with the auth method.
            byte[] keyBlock = buildKeyBlock();
            byte[] transactionRecord = buildTransactionRecord();
            // Get session key
            byte[] sessionKey = this.cardCallback.getSessionKey();
            authResult = ApduExchanger.exchange(AuthenticationMode.SIGNED_CRYPTOGRAM, this.host.getAuthContext().getSession(), scm, new MethodType(), this.flagRemoved,
                    this.host.getAuthContext().getCredentials(),
                    keyBlock, authMethod,
                    transactionRecord, sessionKey, emvApp.getRiskData(),
                    this.host.getDeviceInfo().getSessionParams());

            if (authResult.getStatus() == AuthenticationResult.ResultStatus.SUCCESS) {
                int successStep = opCounter + 117;
                opState = successStep % 128;
                int successParity = successStep % 2;
                responseBytes = authResult.getData();
                int payloadOffset = 1543 - Color.blue(0);
                float complexToFloat = TypedValue.complexToFloat(0);
                char payloadSeed = (char) (13565 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                float length = PointF.length(0.0F, 0.0F);
                int payloadLength = 4 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                Object[] payloadOut = new Object[1];
                decryptString(payloadOffset, payloadSeed, payloadLength, payloadOut);
                String payloadName = ((String) payloadOut[0]).intern();
                // The authentication data is wrapped under a name decoded from the character
                // table. Its encoding sits between the shortId and the record data in the TLV.
                delegationPayload = new EncodedPayload(payloadName, responseBytes);

                // TLV order: decoded name, stringDecryptor, shortId, delegation payload, record
                // data, then the card's extra data or the application's secondary data when
                // flagged. Otherwise it ends with the record data.
                if (hasExtra) {
                    responsePayload = Tlv.build(decoded,
                            stringDecryptor.getEncoded(), shortId.getEncoded(),
                            delegationPayload.getEncoded(),
                            this.host.getRecord().getData(),
                            this.host.getCardData().getExtraData());
                } else if (hasSecondary) {
                    responsePayload = Tlv.build(decoded,
                            stringDecryptor.getEncoded(), shortId.getEncoded(),
                            delegationPayload.getEncoded(),
                            this.host.getRecord().getData(),
                            emvApp.getSecondaryData());
                    int secondaryStep = opState + 1;
                    opCounter = secondaryStep % 128;
                    int secondaryParity = secondaryStep % 2;
                } else {
                    responsePayload = Tlv.build(decoded,
                            stringDecryptor.getEncoded(), shortId.getEncoded(),
                            delegationPayload.getEncoded(),
                            this.host.getRecord().getData());
                }

            } else {
                // DECLINED adds notifyAuthFailure. Both failure kinds then record a failure, send
                // the error status and return without sending a response TLV or calling
                // dispatchStep.
                if (authResult.getStatus() == AuthenticationResult.ResultStatus.DECLINED) {
                    int blockedStep = opState + 61;
                    opCounter = blockedStep % 128;
                    Logger2.trace();
                    this.host.notifyAuthFailure();
                    if (blockedStep % 2 != 0) {
                        throw null;
                    }
                } else {
                    Logger2.trace();
                }
                // Handle error
                this.host.getCardData().recordFailure();
                if (channel.transmit(ExtendedCommandBytes.errorStatus(), true)) {
                    int failStep = opCounter + 57;
                    opState = failStep % 128;
                    int failParity = failStep % 2;
                    actionSender.onCredentials(CredentialState.AUTH_FAILED,
                            host);
                    response.setEvent(
                            EventType.ERROR);
                    this.callbacks.onSessionFinished(response);
                }

                return;
            }

        } else {

            Logger2.trace();

            // The standard path makes a CRYPTOGRAM exchange with only the auth method and session
            // parameters. No key block or transaction record is built.
            authResult = ApduExchanger.exchange(AuthenticationMode.CRYPTOGRAM, this.host.getAuthContext().getSession(), scm, new MethodType(), flagRemoved,
                    authMethod,
                    this.host.getDeviceInfo().getSessionParams());

            if (authResult.getStatus() == AuthenticationResult.ResultStatus.SUCCESS) {

                Logger2.trace();
                responseBytes = authResult.getData();
                int payloadOffset = 1811 - Gravity.getAbsoluteGravity(0, 0);
                char payloadSeed = (char) (13298 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                int payloadLength = 4 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                Object[] payloadOut = new Object[1];
                decryptString(payloadOffset, payloadSeed, payloadLength, payloadOut);
                String payloadName = ((String) payloadOut[0]).intern();
                EncodedPayload delegationPayload = new EncodedPayload(payloadName, responseBytes);

                // Add Tags
                if (hasExtra) {
                    // Same TLV layout and same optional tail as the alternate path; only the
                    // exchange that produced responseBytes differs.
                    responsePayload = Tlv.build(
                            decoded,
                            stringDecryptor.getEncoded(),
                            shortId.getEncoded(), delegationPayload.getEncoded(),
                            this.host.getRecord().getData(),
                            this.host.getCardData().getExtraData());
                } else if (hasSecondary) {
                    responsePayload = Tlv.build(
                            decoded,
                            stringDecryptor.getEncoded(),
                            shortId.getEncoded(), delegationPayload.getEncoded(),
                            this.host.getRecord().getData(),
                            emvApp.getSecondaryData());
                } else {
                    responsePayload = Tlv.build(
                            decoded,
                            stringDecryptor.getEncoded(),
                            shortId.getEncoded(), delegationPayload.getEncoded(),
                            this.host.getRecord().getData());
                }

            } else if (authResult.getStatus() == AuthenticationResult.ResultStatus.DECLINED) {
                // Handle error
                Logger2.trace();
                // A declined result notifies the host before the shared failure steps. The final
                // else branch repeats those steps without the notification.
                this.host.notifyAuthFailure();

                this.host.getCardData().recordFailure();
                if (channel.transmit(ExtendedCommandBytes.errorStatus(), true)) {
                    actionSender.onCredentials(CredentialState.AUTH_FAILED,
                            host);
                    response.setEvent(
                            EventType.ERROR);
                    this.callbacks.onSessionFinished(response);
                }
                return;
            } else {
                // Handle error
                Logger2.trace();

                this.host.getCardData().recordFailure();
                if (channel.transmit(ExtendedCommandBytes.errorStatus(), true)) {
                    actionSender.onCredentials(CredentialState.AUTH_FAILED,
                            host);
                    response.setEvent(
                            EventType.ERROR);
                    this.callbacks.onSessionFinished(response);
                }
                return;
            }
        }

        Logger2.trace();
        this.host.getResponseBuffer();
        // The TLV payload is followed by the success status word and sent as one buffer.
        byte[] tlvBytes = Tlv.concat(responsePayload,
                ExtendedCommandBytes.successStatus());

        // dispatchStep runs only when transmit returns true. If the send fails, this method
        // reports nothing and does not finish the session.
        if (channel.transmit(tlvBytes, true)) {

            Logger2.trace();
            // A deletion pending on the card data turns an otherwise completed exchange into the
            // failure dispatch.
            dispatchStep(!this.host.getCardData().isDeletePending());
        }
    }

    /**
     * Build AuthMethod from stored card callback data, terminal info and record info.
     *
     * @return populated AuthMethod
     */
    private AuthMethod buildAuthMethod() {

        Logger2.trace();

        // Copies the card fields, terminal info and shortId value, and also the record counter,
        // which buildHceService leaves out.
        AuthMethod authMethod = new AuthMethod();
        authMethod.setCardId(cardCallback.getCardId());
        authMethod.setValidity(cardCallback.getValidity());
        authMethod.setIssuerId(cardCallback.getIssuerId());
        authMethod.setCurrencyCode(cardCallback.getCurrencyCode());
        authMethod.setAccountId(cardCallback.getAccountId());
        authMethod.setSequence(cardCallback.getSequence());
        authMethod.setCardType(new byte[]{cardCallback.getCardType()});
        authMethod.setSessionKey(cardCallback.getSessionKey());
        authMethod.setTerminalInfo(this.host.getTerminalInfo().getBytes());
        authMethod.setShortIdValue(shortId.getValue());
        authMethod.setRecordCounter(this.host.getRecord().getCounter());
        Logger2.trace();
        int step = opState + 121;
        opCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return authMethod;
    }

    /**
     * Build HceService from stored card callback data and terminal info.
     *
     * @return populated HceService
     */
    private HceService buildHceService() {

        Logger2.trace();
        // Carries the same card, terminal and shortId fields as buildAuthMethod but no record
        // counter. buildResponse uses it for the SESSION_KEY exchange.
        HceService hceService = new HceService();
        hceService.setCardId(cardCallback.getCardId());
        hceService.setValidity(cardCallback.getValidity());
        hceService.setIssuerId(cardCallback.getIssuerId());
        hceService.setCurrencyCode(cardCallback.getCurrencyCode());
        hceService.setAccountId(cardCallback.getAccountId());
        hceService.setSequence(cardCallback.getSequence());
        hceService.setCardType(new byte[]{cardCallback.getCardType()});
        hceService.setSessionKey(cardCallback.getSessionKey());
        hceService.setTerminalInfo(this.host.getTerminalInfo().getBytes());
        hceService.setShortIdValue(shortId.getValue());
        Logger2.trace();
        int step = opState + 93;
        opCounter = step % 128;
        int parity = step % 2;
        return hceService;
    }

    /**
     * Builds a 13-byte block: a fixed 4-byte header, 8 bytes filled by a reflectively
     * loaded class, and the host's key index.
     *
     * @return assembled byte[]
     */
    private byte[] buildKeyBlock() {
        try {
            int step = opCounter + 111;
            opState = step % 128;
            byte[] cachedBytes;

            if (step % 2 == 0) {
                Logger2.trace();

                cachedBytes = new byte[105];
            } else {
                Logger2.trace();

                cachedBytes = new byte[8];
            }

            int i;
            Object loadedInstance;
            try {
                int classOffset = 2125 - TextUtils.getTrimmedLength("");
                char classSeed = (char) (android.os.Process.getGidForName("") + 27602);
                i = 0;
                int classLength = ImageFormat.getBitsPerPixel(0) + 27;
                Object[] className = new Object[1];
                decryptString(classOffset, classSeed, classLength, className);
                // Creates an instance through the no-argument constructor of a class whose name is
                // decoded from the character table. It fails with a runtime throwable if the class
                // or constructor cannot be found.
                loadedInstance = Class.forName(((String) className[0]).intern()).getDeclaredConstructor().newInstance();
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    // Reflection wraps failures, for example in InvocationTargetException. The
                    // underlying cause is thrown when present so callers see the original error.
                    throw cause;
                }
                throw e;
            }
            int loadedStep = opState + 25;
            opCounter = loadedStep % 128;
            int loadedParity = loadedStep % 2;
            try {
                Object[] args = {cachedBytes};
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                int classOffset = 2126 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                char classSeed = (char) (27600 - TextUtils.lastIndexOf("", '0'));
                int classLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 26;
                Object[] className = new Object[1];
                decryptString(classOffset, classSeed, classLength, className);
                Class<?> loadedClass = Class.forName(((String) className[0]).intern());
                int methodOffset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 2151;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                char methodSeed = (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                int methodLength = ImageFormat.getBitsPerPixel(0) + 10;
                Object[] methodName = new Object[1];
                decryptString(methodOffset, methodSeed, methodLength, methodName);
                // Calls a byte[] method on the loaded instance with cachedBytes as its argument.
                // The block below copies from that buffer afterwards.
                loadedClass.getMethod(((String) methodName[0]).intern(), byte[].class).invoke(loadedInstance, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Layout: bytes 0 to 3 are a fixed header, bytes 4 to 11 are the first eight bytes of
            // cachedBytes, and byte 12 is the host's key index. i was set to 0 before the
            // reflective calls.
            byte[] payload = new byte[13];
            payload[0] = 0x05;
            payload[1] = 0x01;
            payload[2] = 0x26;
            payload[3] = 0x08;

            for (; i < 8; i++) {
                payload[i + 4] = cachedBytes[i];
            }
            payload[12] = this.host.getKeyIndex();

            return payload;
        } catch (Throwable t) {
            // Checked and unchecked throwables leave unchanged, without a wrapper.
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Build transaction record: transaction header, card header, string decryptor, ShortId, record data, and optional payloads.
     *
     * @return encoded transaction record or null on IOException
     */
    private byte[] buildTransactionRecord() {
        try {
            Logger2.trace();
            ByteArrayOutputStream wallet = new ByteArrayOutputStream();
            // Writes in a fixed order: transaction header, card header, stringDecryptor, shortId
            // and record data, then the extra or secondary block. The receiving side relies on
            // this order, so it must not change.
            wallet.write(host.getTransactionHeader().toBytes());
            wallet.write(cardCallback.getHeader());
            wallet.write(stringDecryptor.getEncoded(), 0, stringDecryptor.getEncoded().length);
            wallet.write(shortId.getEncoded(), 0, shortId.getEncoded().length);
            wallet.write(host.getRecord().getData(), 0,
                    host.getRecord().getData().length);

            // Extra data is appended only when hasExtra is set. initFlags never also sets
            // hasSecondary in that case.
            if (hasExtra) {
                int step = opState + 95;
                opCounter = step % 128;
                if (step % 2 == 0) {
                    wallet.write(host.getCardData().getExtraData(), 0, host.getCardData().getExtraData().length);
                } else {
                    wallet.write(host.getCardData().getExtraData(), 1, host.getCardData().getExtraData().length);
                }
                int writtenStep = opCounter + 75;
                opState = writtenStep % 128;
                int writtenParity = writtenStep % 2;
            }

            if (hasSecondary) {
                wallet.write(emvApp.getSecondaryData());
            }

            byte[] walletBytes = wallet.toByteArray();

            Logger2.trace();
            // The assembled bytes are encoded by ByteEncoder before being handed to the
            // SIGNED_CRYPTOGRAM exchange.
            return ByteEncoder.encode(walletBytes);
        } catch (IOException e) {
            Logger2.trace();
            return null;
        }
    }

    /**
     * Dispatch success or failure callbacks. On failure, dispatches a credential state
     * or requests customer authentication.
     *
     * @param success whether the card data was not marked for deletion
     */
    private void dispatchStep(boolean success) {
        int step = opState + 37;
        opCounter = step % 128;
        int parity = step % 2;
        TextUtils.indexOf("", '0');
        TextUtils.lastIndexOf("", '0');
        ViewConfiguration.getLongPressTimeout();
        // On success, the ApplicationCryptogramReturned progress step is reported with value 4
        // before onTransactionFinished receives the lock and wallet managers.
        if (success) {
            // Send ApplicationCryptogramReturned step
            host.getActionType().reportProgress(new HceTransactionStep(new TransactionStepInfo(HceTransactionStepName.ApplicationCryptogramReturned, 4)));

            Logger2.trace();

            // Callback after step is sent
            Logger2.trace();
            host.getActionType().onTransactionFinished(this.host.getLockManager(), this.host.getWalletManager(), this.host);

        } else {
            Logger2.trace();
            // Failure handling tries, in order: a pending credential state, offline fallback, PIN
            // selection, and finally DECLINED. Only the first matching branch reports.
            if (this.host.getPendingState() != null) {
                int pendingStep = opCounter + 123;
                opState = pendingStep % 128;
                int pendingParity = pendingStep % 2;
                Logger2.trace();
                host.getActionType().onCredentials(
                        this.host.getPendingState(),
                        host);
                int sentStep = opCounter + 79;
                opState = sentStep % 128;
                int sentParity = sentStep % 2;
            } else if (this.host.isOfflineFallback()) {

                Logger2.trace();

                // The host is told OFFLINE first; the pending state is then read again for the
                // onCredentials call.
                host.onReceive(CredentialState.OFFLINE);
                host.getActionType().onCredentials(this.host.getPendingState(),
                        host);

            } else if (this.host.isPinSelectionRequired()) {

                Logger2.trace();
                // PIN selection needs a non-null, non-empty list of authentication sessions.
                // Without one, NO_AUTH_METHOD is reported.
                if (this.host.getAuthSessions() != null && !this.host.getAuthSessions().isEmpty()) {

                    try {
                        // Starts the challenge timer with the profile's challenge timeout. A
                        // DecodeException is only traced, so the customer-authentication request
                        // below is still sent.
                        SessionTimer.getInstance()
                                .start(
                                        new PinChallengeRequest(this.emvApp.getChallengeSource(),
                                                host.getChallengeKey(), host.getChallengeConfig()),
                                        host.getSessionInfo().getProfile().getSecurity().getChallengeTimeout());
                    } catch (DecodeException e) {
                        Logger2.trace();
                    }

                    List<CustomerAuthenticationMethod> customerAuthMethods = new ArrayList<>();
                    // Each available session becomes one CustomerAuthenticationMethod, in list
                    // order. The request is sent with the transaction context.
                    for (AuthenticationSession authSession : this.host.getAuthSessions()) {
                        CustomerAuthenticationMethod method = new CustomerAuthenticationMethod(
                                authSession);
                        customerAuthMethods.add(method);
                    }
                    host.getActionType().onCredentialsRequired(ActionKind.CUSTOMER_AUTHENTICATION,
                            customerAuthMethods,
                            host.getTransactionContext(), host);
                } else {
                    // No authentication sessions available
                    Logger2.trace();

                    host.getActionType().onCredentials(CredentialState.NO_AUTH_METHOD,
                            host);
                }

            } else {
                Logger2.trace();
                host.getActionType().onCredentials(CredentialState.DECLINED,
                        host);
                int declinedStep = opCounter + 27;
                opState = declinedStep % 128;
                int declinedParity = declinedStep % 2;

            }


        }

        // The ERROR event is set only on failure. onSessionFinished is called on both paths with
        // the shared response.
        if (!success) {
            this.response.setEvent(EventType.ERROR);
        }
        this.callbacks.onSessionFinished(this.response);

    }

    private static void decodeChunk(byte lengthUnit, byte offsetUnit, byte startUnit, Object[] os) {
        // Builds lengthUnit*4+1 bytes. The first byte is startUnit*6+97, and each next byte is the
        // previous one minus a delta read from xorKey starting at index 4-offsetUnit*2. With no
        // xorKey, the delta stays fixed at the first value.
        int first = startUnit * 6 + 97;
        byte[] arr = xorKey;
        int running = lengthUnit * 4 + 1;
        int position = 4 - offsetUnit * 2;
        byte[] newArr = new byte[running];
        decode:
        {
            int delta;
            int written;
            int limit;
            if (arr == null) {
                delta = first;
                written = 0;
                limit = running;
            } else {
                int slot = 0;
                written = slot + 1;
                newArr[slot] = (byte) first;
                if (written == running) {
                    break decode;
                }
                delta = arr[position];
                limit = running;
                running = first;
            }
            while (true) {
                position++;
                int slot = written;
                running += -delta;
                written = slot + 1;
                newArr[slot] = (byte) running;
                if (written == limit) {
                    break;
                }
                delta = arr[position];
            }
        }

        // With a high byte of 0, this String constructor maps each byte to the char of the same
        // unsigned value.
        os[0] = new String(newArr, 0);
    }

    /**
     * initKey sets xorKey and keySeed. decodeChunk reads xorKey when it builds method names for
     * decryptString.
     */
    public static byte[] xorKey;
    public static int keySeed;
    /**
     * loadTable sets charTable and key. decryptString reads both, so loadTable must run before any
     * name is decoded.
     */
    private static char[] charTable;
    private static long key;
    // Flow counters advanced along the control flow
    private static int opIndexA;
    private static int opIndexB;
    private static int opCounter;
    private static int opState;

    static {
        // Runs during class initialization, before any static or instance method, so the tables
        // exist before decryptString or decodeChunk can run.
        initKey();
        opIndexA = 0;
        opIndexB = 1;
        opCounter = 0;
        opState = 1;
        loadTable();
        android.os.Process.myPid();
        View.getDefaultSize(0, 0);
        TextUtils.getOffsetAfter("", 0);
        int step = opState + 89;
        opCounter = step % 128;
        int parity = step % 2;
    }

    /**
     * Decodes {@code key} characters of the character table, starting at {@code len},
     * into {@code env[0]}.
     */
    private static void decryptString(int len, char off, int key, Object[] env) {
        // len is the start index into charTable, key is the number of chars to produce and off is
        // passed to the combining step. The result is stored in env[0].
        try {
            CountBox i = new CountBox();
            long[] scrambled = new long[key];

            i.index = 0;
            while (i.index < key) {
                int position = i.index;
                // Reading charTable at len+index throws ArrayIndexOutOfBoundsException if the
                // requested range passes the table's end.
                char encoded = charTable[len + i.index];
                long mapped;
                try {
                    Object[] args = {(int) encoded};
                    // Each reflective method is looked up in PayloadLoader.methodCache under a
                    // fixed int key. It is resolved through PayloadLoader.loadClass and
                    // decodeChunk only on the first miss, then cached for later calls.
                    Object method = PayloadLoader.methodCache.get(1642956616);
                    if (method == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int classOffset = 440 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                        int classLength = Color.red(0) + 12;
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        Class<?> loaded = (Class<?>) PayloadLoader.loadClass(classOffset, classLength,
                                (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                        - 1));
                        byte zero = (byte) 0;
                        byte zeroCopy = zero;
                        Object[] methodName = new Object[1];
                        decodeChunk(zero, zeroCopy, zeroCopy, methodName);
                        method = loaded.getMethod((String) methodName[0], int.class);
                        PayloadLoader.methodCache.put(1642956616, method);
                    }
                    // The first cached method maps the table char to a long. The second combines
                    // that value with the index, the class key and off, and the result is stored
                    // at this position.
                    mapped = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long index = i.index;
                long tableKey = HceSession.key;
                long decoded;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) off;
                    args[2] = tableKey;
                    args[1] = index;
                    args[0] = mapped;
                    Object method = PayloadLoader.methodCache.get(-742196087);
                    if (method == null) {
                        Class<?> loaded = (Class<?>) PayloadLoader.loadClass(View.getDefaultSize(0, 0) + 520,
                                12 - TextUtils.getOffsetAfter("", 0), (char) TextUtils.indexOf("", "", 0));
                        byte zero = (byte) 0;
                        byte zeroCopy = zero;
                        Object[] methodName = new Object[1];
                        decodeChunk(zero, zeroCopy, (byte) (zeroCopy + 1), methodName);
                        method = loaded.getMethod((String) methodName[0], long.class, long.class, long.class, int.class);
                        PayloadLoader.methodCache.put(-742196087, method);
                    }
                    decoded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                scrambled[position] = decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = i;
                    args[0] = i;
                    Object method = PayloadLoader.methodCache.get(-561576784);
                    if (method == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        method = ((Class<?>) PayloadLoader.loadClass(553 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                11 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                (char) View.MeasureSpec.makeMeasureSpec(0, 0)))
                                .getMethod("", Object.class, Object.class);
                        PayloadLoader.methodCache.put(-561576784, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int step = opIndexB + 89;
                opIndexA = step % 128;
                int parity = step % 2;
            }

            char[] chars = new char[key];
            i.index = 0;
            int step = opIndexB + 87;
            while (true) {
                opIndexA = step % 128;
                int parity = step % 2;
                if (i.index < key) {
                    // Narrowing to char keeps the low 16 bits of each decoded long. The same
                    // cached call advances the index in this second loop.
                    chars[i.index] = (char) (int) scrambled[i.index];
                    try {
                        Object[] args = new Object[2];
                        args[1] = i;
                        args[0] = i;
                        Object method = PayloadLoader.methodCache.get(-561576784);
                        if (method == null) {
                            method = ((Class<?>) PayloadLoader.loadClass(553 - TextUtils.getTrimmedLength(""),
                                    View.MeasureSpec.getSize(0) + 11, (char) (TextUtils.lastIndexOf("", '0') + 1)))
                                    .getMethod("", Object.class, Object.class);
                            PayloadLoader.methodCache.put(-561576784, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    step = opIndexB + 85;
                    continue;
                }
                env[0] = new String(chars);
                return;
            }
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    static void loadTable() {
        try {
            char[] ch = new char[2910];
            // ByteBuffer defaults to big-endian, so each char in the table is formed from two
            // consecutive ISO-8859-1 bytes, high byte first. Fewer than 5820 bytes makes get throw
            // BufferUnderflowException.
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(ch, 0, 2910);

            HceSession.charTable = ch;
            HceSession.key = 7875335281240556103L;
        } catch (Throwable t) {
            throw rethrowUnchecked(t);

        }
    }

    static void initKey() {
        // Called from the static block before the flow counters are set. decodeChunk reads xorKey
        // on every call.
        HceSession.xorKey = new byte[]{};
        HceSession.keySeed = 67;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable throwable) throws T {
        throw (T) throwable;
    }

}
