/*
 * Handles one payment request that arrives as raw bytes on an HCE channel and answers with a
 * cryptogram response, a customer-authentication request or a session-ending status.
 * processResponse drives it: distributeResponse slices the bytes into fields on the PasscodeView2,
 * loadApplication picks a profile, and the amount is checked against limits. checkPasscodeState
 * and prepareCard then choose a session into binaryReport, and TransactionProcessor decides the
 * outcome. On PROCEED, exchange runs ApduExchanger and packs the parts with Tlv.build for
 * transmission. Instance fields carry state between these steps, so their order matters; static
 * helpers rebuild text through reflective methods cached in PayloadLoader.methodCache.
 */
package app.passcode11;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import fr.welvivik.sdk.authentication.CustomerAuthenticationMethod;
import fr.welvivik.sdk.transaction.hce.HceTransactionStep;
import fr.welvivik.sdk.transaction.hce.HceTransactionStepName;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.action.CredentialState;
import app.apdu.ApduExchanger;
import app.apdu.AuthenticationMode;
import app.authentication.AuthenticationResult;
import app.codec11.AmountDecoder;
import app.codec11.AmountValue;
import app.codec11.Tlv;
import app.codec2.CountBox;
import app.codec8.AuthProvider;
import app.codec8.BinaryReport;
import app.codec8.StringDecryptor2;
import app.codec8.TimedItem;
import app.codec9.CardLifecycleState;
import app.codec9.TransactionRecord;
import app.crypto3.ScmCipher;
import app.device.codec.ExtendedCommandBytes;
import app.emv.EmvApplication4;
import app.emv.entry.PasscodeHandler;
import app.emv.format.DecodeException;
import app.hce.ChannelSessionHandler;
import app.hce.transaction.CallbackListener;
import app.hce.transaction.TransactionStepInfo;
import app.log.Logger2;
import app.payload.codec.EncodedPayload;
import app.payload.codec.ShortIdPayload;
import app.payload.codec.StringDecryptor;
import app.payment.ActionKind;
import app.payment.ActionType;
import app.reflect.PayloadLoader;
import app.session5.Amount;
import app.session5.SessionTimer;
import app.session9.AuthMethodType;
import app.session9.AuthenticationManager;
import app.session9.AuthenticationSession;
import app.session9.CredentialStore;
import app.session9.PromptResultComparator;
import app.storage2.AccessState;
import app.storage2.EventType;
import app.storage2.Response2;
import app.strings4.Packet;
import app.strings4.PasscodeBuffer;
import transaction.ProcessResult;
import transaction.TransactionProcessor;

public final class HcePaymentSession {
    /**
     * Index of the single slot in the one-element Object arrays that decryptString and
     * decodeStringTable write their result into; decryptString also resets its counter to this
     * value before its second pass.
     */
    private static final int SLOT_PRIMARY = 0;
    /**
     * Byte table read by decodeStringTable, which adds its entries one after another to a running
     * value; infuseTable assigns it during static initialisation before any decoding runs.
     */
    public static byte[] encodedTable = null;
    /**
     * Set to 32 by infuseTable alongside encodedTable.
     */
    public static int tableOffset;
    /**
     * Holds 1898 characters filled by initCharTable; decryptString reads charTable[offset + i] for
     * each i below length, so every offset plus length passed to it must stay within 1898 or the
     * read throws ArrayIndexOutOfBoundsException.
     */
    private static char[] charTable;
    /**
     * Set by initCharTable and passed unchanged as the third argument of the per-character mixing
     * call in decryptString, next to the position and the key.
     */
    private static long seed;
    // Counters driving the opaque branches of the string decoder
    private static int decodeCounterA;
    /**
     * Starts at 1; decryptString adds 119 or 49 to it and stores the sum modulo 128 in
     * decodeCounterA, so the first pass after initialisation writes 1 + 119 = 120 there.
     */
    private static int decodeCounterB;
    // Counters driving the opaque branches of the session logic
    private static int branchCounterA;
    /**
     * Each update adds a constant to one of these counters, stores the sum modulo 128 in the
     * other, and lets the sum's parity pick a branch; the static block, for example, computes 0 +
     * 99 = 99, stores 99 in branchCounterB, and 99 is odd.
     */
    private static int branchCounterB;
    /**
     * Authentication sessions collected from failed prepareCard calls through addMethods; the list
     * lives as long as this object, and processResponse offers its contents to the customer when
     * verification fails with pendingAuth set.
     */
    private final List<AuthenticationSession> pendingMethods;
    /**
     * The view supplied to the constructor; besides providing the collaborators below, it receives
     * each decoded field, the amounts, the record and the chosen session, and later steps read
     * them back from it.
     */
    private final PasscodeView2 method;
    /**
     * Carries every reply in this class; transmit's boolean result decides whether the action type
     * is told about credentials.
     */
    private final ChannelSessionHandler channel;
    /**
     * Built from the view's context and handed to ApduExchanger in exchange.
     */
    private final ScmCipher cipher;
    private final EmvApplication4 application;
    private final ExtendedCommandBytes keyStore;
    private final ActionType actionType;
    private final CallbackListener callbackListener;
    /**
     * Built once from AccessState.values; each path that finishes the session sets
     * EventType.getExternalFilesDir on it and passes it to callbackListener.onSessionFinished, so
     * the same object serves every finish.
     */
    private final Response2 response;
    /**
     * encodedPayloadA and encodedPayload are chosen from the wrapper on the PROCEED path of
     * processResponse and read by exchange, so exchange has to run after that choice.
     */
    private EncodedPayload encodedPayloadA;
    private EncodedPayload encodedPayload;
    /**
     * Created by loadApplication from the profile's count; exchange encodes it, and a request
     * whose profile fails to load stops before exchange.
     */
    private ShortIdPayload shortIdPayload;
    /**
     * Result of the most recent prepareCard; its session feeds TransactionProcessor, applyMethod,
     * setAuthSession and ApduExchanger, and its result also goes to ApduExchanger.
     */
    private BinaryReport binaryReport;
    /**
     * Set to true when prepareCard's report does not succeed and to false when it does, so it
     * reflects the last prepareCard call; processResponse reads it when checkPasscodeState returns
     * false.
     */
    private boolean pendingAuth;
    /**
     * Data returned by TransactionProcessor on PROCEED; exchange wraps it in a Packet.
     */
    private byte[] resultBytes;
    /**
     * Created in processResponse from the application's shared preferences before
     * checkPasscodeState, which resets or updates it, and exchange includes its encoding in the
     * TLV.
     */
    private PasscodeBuffer passcodeBuffer;

    static {
        // Runs first so encodedTable exists before anything decodes text; initCharTable follows,
        // so charTable and seed are ready before any instance calls decryptString.
        infuseTable();
        decodeCounterA = 0;
        decodeCounterB = 1;
        branchCounterA = 0;
        branchCounterB = 1;
        initCharTable();
        TextUtils.lastIndexOf("", '0');
        android.os.Process.myPid();
        android.os.Process.getThreadPriority(0);
        int step = branchCounterA + 99;
        branchCounterB = step % 128;
        int parity = step % 2;
    }

    /**
     * Copies each collaborator from the view once into final fields, so a session object stays
     * bound to that view; pendingMethods starts empty and the Response2 is built from
     * AccessState.values.
     */
    HcePaymentSession(PasscodeView2 method) {
        List arrayList = new ArrayList();
        this.pendingMethods = arrayList;
        this.method = method;
        this.channel = method.getChannel();
        this.cipher = new ScmCipher(method.getContext());
        this.application = method.getWrapper();
        this.keyStore = (ExtendedCommandBytes) method.getExtendedCommand();
        this.actionType = method.getActionType();
        this.callbackListener = method.getCallback();
        this.response = new Response2(AccessState.values);
    }

    /**
     * Returns true after the cryptogram response has been transmitted; the rejection path for
     * badly sized input can also return true depending on the step parity. Most other paths pass
     * response to onSessionFinished, but the early failures for bad input, a missing profile or
     * the card-state check only transmit a status, and a failed cryptogram transmit returns false
     * without either.
     */
    final boolean processResponse(byte[] rawData) {
        int step = branchCounterB + 71;
        branchCounterA = step % 128;
        int parity = step % 2;
        ViewConfiguration.getScrollBarSize();
        boolean handled = false;
        Color.rgb(0, 0, 0);
        ViewConfiguration.getMaximumFlingVelocity();
        Logger2.peekService();
        // Splits rawData into fields; on failure the ExtendedCommandBytes.onDigitPressed status
        // goes out with the transmit flag chosen by the parity of failStep, and that same flag
        // becomes the return value.
        if (!distributeResponse(rawData)) {
            int failStep = branchCounterA + 101;
            branchCounterB = failStep % 128;
            if (failStep % 2 == 0) {
                channel.transmit(ExtendedCommandBytes.onDigitPressed(), true);
                handled = true;
            } else {
                channel.transmit(ExtendedCommandBytes.onDigitPressed(), false);
            }
            return handled;
        }

        // Resets the view's lifecycle, approval and active state from the freshly decoded fields
        // before the profile and record are looked up.
        method.setLifecycleState(CardLifecycleState.getLastUserPresentEvent(method.valueOf()));
        method.setApproved(false);
        method.setActive(method.getLastUserPresentEvent().valueOf());

        // Load the application profile
        boolean applicationLoadFailed = !loadApplication();
        if (applicationLoadFailed) {
            channel.transmit(ExtendedCommandBytes.onDigitPressed(), false);
            return false;
        }

        // Fetch transaction record and validate card state
        TransactionRecord txRecord = method.buildRecord();
        method.setRecord(txRecord);
        // The request stops when the view's last-user-present event reports false here; only a
        // status is transmitted and no callback fires.
        if (!method.getLastUserPresentEvent().getLastUserPresentEvent()) {
            Logger2.peekService();
            channel.transmit(ExtendedCommandBytes.onDigitPressed(), false);
            return false;
        }

        // passcodeBuffer has to exist before checkPasscodeState, which resets or updates it, and
        // before exchange, which encodes it.
        passcodeBuffer = new PasscodeBuffer(application.getSharedPreferences());
        passcodeBuffer.getLastUserPresentEvent();
        method.onReceive(new PasscodeView());

        // Check the amount against the session limits
        SessionTimer sessionTimer = SessionTimer.getInstance();
        boolean withinLimit = sessionTimer.check(new Amount(method.getAmount(), method.getLimit()));
        sessionTimer.clear();

        // Over the limit: the action type hears setNotSelected only if the status transmit
        // succeeds, but the session is finished either way.
        if (!withinLimit) {
            Logger2.peekService();
            if (channel.transmit(ExtendedCommandBytes.onDigitPressed(), true)) {
                actionType.onCredentials(CredentialState.setNotSelected, method);
                response.valueOf(EventType.getExternalFilesDir);
                callbackListener.onSessionFinished(response);
            }
            return false;
        }

        // Check if the amount exceeds the card's maximum payment limit
        BigDecimal maxAmount = (BigDecimal) method.getWalletManager().getSettings().limits().getMaxPaymentAmount().getValue();
        // A null wallet ceiling skips this check entirely.
        if (maxAmount != null) {
            int limitStep = branchCounterB + 109;
            branchCounterA = limitStep % 128;
            int limitParity = limitStep % 2;
            // The ceiling applies only when getInitialLimit() and getLimit() return the same
            // object, since == compares references. compareTo returning 1 means the amount is
            // larger: 50.00 against a ceiling of 30.00 gives 1 and is refused with hashCode, while
            // 30.00 against 30.00 gives 0 and continues.
            if (method.getInitialLimit() == method.getLimit()) {
                int compareStep = branchCounterB + 5;
                branchCounterA = compareStep % 128;
                if (method.getAmount().compareTo(maxAmount) == 1) {
                    Logger2.peekService();
                    if (channel.transmit(ExtendedCommandBytes.onDigitPressed(), true)) {
                        actionType.onCredentials(CredentialState.hashCode, method);
                        response.valueOf(EventType.getExternalFilesDir);
                        callbackListener.onSessionFinished(response);
                    }
                    return false;
                }
            }
        }
        // A true result leads to one of three endings picked by the TransactionProcessor status:
        // proceed to the cryptogram, ask for customer authentication, or report processingFailed.
        if (checkPasscodeState()) {
            new TransactionProcessor();
            Context ctx = method.getContext();
            ChannelSessionHandler ch = channel;
            TimedItem pr = binaryReport;
            AuthenticationSession authSession;
            // When checkPasscodeState returned true through a path that did not call prepareCard
            // on this object, binaryReport can still be null, and the processor then receives no
            // session and no timestamp.
            if (pr == null) {
                int nullStep = branchCounterB + 123;
                branchCounterA = nullStep % 128;
                if (nullStep % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                authSession = null;
            } else {
                authSession = pr.getSession();
            }
            TimedItem pr2 = binaryReport;
            // The processor receives the context, the channel, the chosen session, its timestamp
            // and the stored record.
            ProcessResult processResult = TransactionProcessor.process(ctx, ch, authSession,
                    pr2 == null ? null : pr2.getTimestamp(), method.getRecord());
            Logger2.peekService();

            if (processResult.getStatus() == ProcessResult.Status.PROCEED) {
                int readyStep = branchCounterA + 77;
                branchCounterB = readyStep % 128;
                int readyParity = readyStep % 2;
                // The processor's data has to be saved before exchange, which wraps it in a
                // Packet.
                resultBytes = processResult.getData();
                method.setAuthSession(binaryReport.getSession());

                // When all three conditions hold, ProtocolSender first sends the shortIdPayload
                // and passcodeBuffer for the view and the two payloads come from getTheme and
                // getApplicationContext; otherwise getClassLoader and getPackageCodePath supply
                // them. Either way both payloads are set before exchange reads them.
                boolean ready = application.peekService().valueOf()
                        && application.getMainLooper()
                        && method.getLastUserPresentEvent().equals();

                if (ready) {
                    Logger2.peekService();
                    method.peekService(true);
                    ProtocolSender protocolSender = new ProtocolSender(method.onDigitRemoved());
                    protocolSender.peekService(method, shortIdPayload, passcodeBuffer);
                    encodedPayloadA = method.getWrapper().getTheme();
                    encodedPayload = method.getWrapper().getApplicationContext();
                } else {
                    Logger2.peekService();
                    method.peekService(false);
                    encodedPayloadA = method.getWrapper().getClassLoader();
                    encodedPayload = method.getWrapper().getPackageCodePath();
                }

                // exchange returns null after it has already transmitted a failure status and
                // finished the session, so this method only returns false in that case.
                byte[] commandBytes = exchange(method.setSelected());
                if (commandBytes != null) {
                    method.getAssets();
                    // The exchange output is followed by the trailing bytes from
                    // ExtendedCommandBytes.peekService; progress steps 2 and 3 are reported in
                    // that order and only when the transmit succeeds.
                    if (channel.transmit(Tlv.concat(commandBytes, ExtendedCommandBytes.peekService()), false)) {
                        method.getActionType().reportProgress(new HceTransactionStep(
                                new TransactionStepInfo(HceTransactionStepName.ProcessingOptionsReturned, 2)));
                        method.getActionType().reportProgress(new HceTransactionStep(
                                new TransactionStepInfo(HceTransactionStepName.ApplicationCryptogramReturned, 3)));
                        return true;
                    }
                    return false;
                }
                int emptyStep = branchCounterA + 65;
                branchCounterB = emptyStep % 128;
                int emptyParity = emptyStep % 2;
                return false;
            }

            // Each requested method type is looked up in AuthenticationManager's registry; types
            // without a registered session are logged and dropped, so if the result lists two
            // types and one is registered, the customer is offered one method.
            if (processResult.getStatus() == ProcessResult.Status.AUTHENTICATE) {
                List<CustomerAuthenticationMethod> methods = new ArrayList<>();
                AuthenticationManager authenticationManager = AuthenticationManager.getInstance();
                for (AuthMethodType authMethod : processResult.getMethods()) {
                    AuthenticationSession authMethodData = authenticationManager.getMethods().get(authMethod);
                    if (authMethodData != null) {
                        methods.add(new CustomerAuthenticationMethod(authMethodData));
                    } else {
                        Logger2.peekService();
                    }
                }
                if (!methods.isEmpty()) {
                    // The amount and limit are scheduled with the wallet's view customisation
                    // before prompting; a DecodeException is only logged, so the prompt still goes
                    // out.
                    try {
                        sessionTimer.schedule(new Amount(method.getAmount(), method.getLimit()),
                                method.getWalletManager().getLastUserPresentEvent().getLastUserPresentEvent().customizeView());
                    } catch (DecodeException e) {
                        Logger2.peekService();
                    }
                    // onCredentialsRequired runs only if the setNotSelected status is transmitted;
                    // the session is finished afterwards regardless.
                    if (channel.transmit(ExtendedCommandBytes.setNotSelected(), true)) {
                        actionType.onCredentialsRequired(ActionKind.CUSTOMER_AUTHENTICATION, methods, method.getRecord(), method);
                    }
                } else {
                    // No usable method: a status is sent and, if it went through, the action type
                    // is told noAuthenticationMethod.
                    Logger2.peekService();
                    if (channel.transmit(ExtendedCommandBytes.onDigitPressed(), false)) {
                        int noMethodStep = branchCounterA + 47;
                        branchCounterB = noMethodStep % 128;
                        if (noMethodStep % 2 == 0) {
                            actionType.onCredentials(CredentialState.noAuthenticationMethod, method);
                            throw null;
                        }
                        actionType.onCredentials(CredentialState.noAuthenticationMethod, method);
                    }
                }
                response.valueOf(EventType.getExternalFilesDir);
                callbackListener.onSessionFinished(response);
                return false;
            }

            // Any other status is reported as processingFailed, again only when the status
            // transmit succeeds.
            if (channel.transmit(ExtendedCommandBytes.onDigitPressed(), true)) {
                actionType.onCredentials(CredentialState.processingFailed, method);
            }
            response.valueOf(EventType.getExternalFilesDir);
            callbackListener.onSessionFinished(response);
            return false;
        }

        // Verification failed — check if pending auth methods exist
        int authStep = branchCounterA + 93;
        branchCounterB = authStep % 128;
        if (authStep % 2 == 0) {
            Logger2.peekService();
            boolean hasPendingAuth = pendingAuth;
            int guard = 94 / 0;
            if (!hasPendingAuth) {
                response.valueOf(EventType.getExternalFilesDir);
                callbackListener.onSessionFinished(response);
                return false;
            }
        } else {
            Logger2.peekService();
            if (!pendingAuth) {
                response.valueOf(EventType.getExternalFilesDir);
                callbackListener.onSessionFinished(response);
                return false;
            }
        }

        // pendingAuth can be true while pendingMethods is empty when the failed reports supplied
        // no sessions; the customer is then told noAuthenticationMethod instead of being prompted.
        if (pendingMethods.isEmpty()) {
            if (channel.transmit(ExtendedCommandBytes.onDigitPressed(), true)) {
                actionType.onCredentials(CredentialState.noAuthenticationMethod, method);
            }
        } else {
            try {
                sessionTimer.schedule(new Amount(method.getAmount(), method.getLimit()),
                        method.getWalletManager().getLastUserPresentEvent().getLastUserPresentEvent().customizeView());
            } catch (DecodeException e2) {
                Logger2.peekService();
            }
            // Methods are offered in pendingMethods order, which addMethods sorts with
            // PromptResultComparator once a batch has been merged into a non-empty list.
            List<CustomerAuthenticationMethod> pendingMethodList = new ArrayList<>();
            for (AuthenticationSession authenticationSession : pendingMethods) {
                pendingMethodList.add(new CustomerAuthenticationMethod(authenticationSession));
            }
            if (channel.transmit(ExtendedCommandBytes.setNotSelected(), true)) {
                actionType.onCredentialsRequired(ActionKind.CUSTOMER_AUTHENTICATION, pendingMethodList, method.getRecord(), method);
            }
        }
        response.valueOf(EventType.getExternalFilesDir);
        callbackListener.onSessionFinished(response);
        return false;
    }

    /**
     * Requires binaryReport, encodedPayloadA, encodedPayload, shortIdPayload, passcodeBuffer and
     * resultBytes to be set by processResponse. On SUCCESS it returns the TLV bytes; on any other
     * status it transmits a failure status, finishes the session and returns null, and a DECLINED
     * status also calls onAuthenticationFailed on the view.
     */
    private byte[] exchange(boolean preferEncryptedResponse) {
        EncodedPayload packet = new Packet(method, resultBytes);
        // Each builder setter takes one field the view decoded from the request or a derived
        // payload; the view's single byte from valueOf is wrapped in a one-byte array.
        PayloadBuilder builder = new PayloadBuilder();
        builder.valueOf(method.equals());
        builder.getLastUserPresentEvent(method.customizeView());
        builder.onReceive(method.values());
        builder.values(method.peekService());
        builder.peekService(method.initializeView());
        builder.hashCode(method.onReceive());
        builder.toString(new byte[]{method.valueOf()});
        builder.clone(method.getPackageManager());
        builder.equals(encodedPayloadA.onReceive());
        builder.finalize(shortIdPayload.onReceive());
        builder.initializeView(packet.onReceive());

        Logger2.peekService();
        // The exchange runs in CRYPTOGRAM mode with the session and result from the last
        // prepareCard, this object's cipher and the passcode handler that loadApplication stored.
        AuthenticationResult result = ApduExchanger.exchange(AuthenticationMode.CRYPTOGRAM, binaryReport.getSession(), cipher, new StubCallback(), true,
                binaryReport.getResult(), builder, method.getPasscodeHandler().onReceive());
        if (result.getStatus() == AuthenticationResult.ResultStatus.SUCCESS) {
            byte[] responseData = result.getData();
            // Offset, key and length for decryptString are assembled from constants plus library
            // calls on zero or empty arguments; the decoded text becomes the name of the payload
            // that wraps the response data.
            int offset = TextUtils.lastIndexOf("", '0') + 907;
            char cipherKey = (char) (Color.alpha(0) + 29953);
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            int length = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 5;
            Object[] decoded = new Object[1];
            decryptString(offset, cipherKey, length, decoded);
            String payloadName = ((String) decoded[0]).intern();
            EncodedPayload payload = new EncodedPayload(payloadName, responseData);
            StringDecryptor decryptor = new StringDecryptor();
            decryptor.selectApproval();
            EmvApplication4 provider = method.getWrapper();
            byte[] encoded;
            // With preferEncryptedResponse the decoded first argument of Tlv.build differs and two
            // more parts, from getMainExecutor and getPackageName, are inserted after
            // passcodeBuffer, giving twelve parts against ten; the other parts keep the same
            // relative order.
            if (preferEncryptedResponse) {
                int tagOffset = KeyEvent.normalizeMetaState(0) + 910;
                char tagKey = (char) (24915 - MotionEvent.axisFromString(""));
                int tagLength = TextUtils.indexOf("", '0', 0) + 3;
                Object[] tagOut = new Object[1];
                decryptString(tagOffset, tagKey, tagLength, tagOut);
                encoded = Tlv.build(((String) tagOut[0]).intern(), payload.peekService(),
                        encodedPayload.peekService(), encodedPayloadA.peekService(),
                        provider.setTheme().peekService(), shortIdPayload.peekService(),
                        passcodeBuffer.peekService(), provider.getMainExecutor().peekService(),
                        provider.getPackageName().peekService(), provider.getResources().peekService(),
                        packet.peekService(), provider.getPackageResourcePath().peekService(),
                        decryptor.peekService());
            } else {
                int tagOffset = 909 - ExpandableListView.getPackedPositionChild(0L);
                char tagKey = (char) (android.os.Process.getGidForName("") + 24917);
                int tagLength = 2 - TextUtils.getCapsMode("", 0, 0);
                Object[] tagOut = new Object[1];
                decryptString(tagOffset, tagKey, tagLength, tagOut);
                encoded = Tlv.build(((String) tagOut[0]).intern(), payload.peekService(),
                        encodedPayload.peekService(), encodedPayloadA.peekService(),
                        provider.setTheme().peekService(), shortIdPayload.peekService(),
                        passcodeBuffer.peekService(), provider.getResources().peekService(),
                        packet.peekService(), provider.getPackageResourcePath().peekService(),
                        decryptor.peekService());
            }
            return encoded;
        }

        // Only DECLINED notifies the view of an authentication failure; other non-success statuses
        // are just logged.
        if (result.getStatus() != AuthenticationResult.ResultStatus.DECLINED) {
            Logger2.peekService();
            int step = branchCounterB + 5;
            branchCounterA = step % 128;
            int parity = step % 2;
        } else {
            int step = branchCounterB + 5;
            branchCounterA = step % 128;
            int parity = step % 2;
            Logger2.peekService();
            method.onAuthenticationFailed();
        }

        // onCreate reaches the action type only when the failure status is transmitted; the
        // session is finished either way, and null tells processResponse to return false.
        if (channel.transmit(ExtendedCommandBytes.onDigitPressed(), false)) {
            int failStep = branchCounterB + 91;
            branchCounterA = failStep % 128;
            if (failStep % 2 != 0) {
                actionType.onCredentials(CredentialState.onCreate, method);
                int guard = 93 / 0;
            } else {
                actionType.onCredentials(CredentialState.onCreate, method);
            }
        }
        response.valueOf(EventType.getExternalFilesDir);
        callbackListener.onSessionFinished(response);
        return null;
    }

    /**
     * Returns true when a session was prepared or the view was updated in place. requiresKeySetup
     * uses the non-short-circuit |, so both flags are evaluated. When it is false, prepareCard is
     * tried first with skipPincode true, resetting the passcode and applying the chosen session,
     * then with false, applying a null session; if both fail, false is returned and pendingAuth
     * and pendingMethods hold what the failures reported.
     */
    private boolean checkPasscodeState() {
        android.os.Process.myPid();
        boolean verified = false;
        TypedValue.complexToFloat(0);
        AndroidCharacter.getMirror('0');
        boolean requiresKeySetup = method.getLastUserPresentEvent().valueOf() | application.getLastUserPresentEvent();
        Logger2.peekService();
        if (requiresKeySetup) {
            int step = branchCounterA + 99;
            branchCounterB = step % 128;
            if (step % 2 != 0) {
                Logger2.peekService();
                // && binds tighter than ||, so this reads (!a && !b) || !c: entered when the
                // application reports neither condition, or when the view's event reports false
                // from values().
                if (!application.peekService().getLastUserPresentEvent() && !application.peekService().onReceive()
                        || !method.getLastUserPresentEvent().values()) {
                    // Both flags true: prepare the card with the initial limit, skipping the
                    // pincode, then reset the passcode and apply the chosen session.
                    if (application.peekService().peekService() && method.getLastUserPresentEvent().peekService()) {
                        int prepareStep = branchCounterA + 29;
                        branchCounterB = prepareStep % 128;
                        if (prepareStep % 2 != 0) {
                            Logger2.peekService();
                            if (prepareCard(method.getInitialLimit(), true)) {
                                passcodeBuffer.resetPasscode();
                                applyMethod(binaryReport.getSession());
                                return true;
                            }
                        } else {
                            Logger2.peekService();
                            if (prepareCard(method.getInitialLimit(), true)) {
                                passcodeBuffer.resetPasscode();
                                applyMethod(binaryReport.getSession());
                                return true;
                            }
                        }
                        Logger2.peekService();
                        int failStep = branchCounterA + 77;
                        branchCounterB = failStep % 128;
                        if (failStep % 2 != 0) {
                            return false;
                        }
                        ((Object) null).hashCode();
                        throw null;
                    }
                    // Otherwise, when both of these flags hold, the view and passcode buffer are
                    // updated in place without calling prepareCard, so binaryReport keeps whatever
                    // an earlier call left.
                    if (application.peekService().values() && method.getLastUserPresentEvent().onReceive()) {
                        int resetStep = branchCounterB + 75;
                        branchCounterA = resetStep % 128;
                        if (resetStep % 2 != 0) {
                            Logger2.peekService();
                            method.setTheme();
                            passcodeBuffer.equals();
                            method.onDigitPressed().peekService();
                            method.onDigitPressed().initializeView();
                        } else {
                            Logger2.peekService();
                            method.setTheme();
                            passcodeBuffer.equals();
                            method.onDigitPressed().peekService();
                            method.onDigitPressed().initializeView();
                            verified = true;
                        }
                        int doneStep = branchCounterA + 117;
                        branchCounterB = doneStep % 128;
                        int doneParity = doneStep % 2;
                        return verified;
                    }
                    Logger2.peekService();
                    return false;
                }
                // The condition above was false: the view and buffer are updated through getTheme
                // and values, and the check succeeds without calling prepareCard.
                Logger2.peekService();
                method.getTheme();
                passcodeBuffer.values();
                method.onDigitPressed().peekService();
                method.onDigitPressed().equals();
                return true;
            }
            Logger2.peekService();
            application.peekService().getLastUserPresentEvent();
            throw null;
        }
        // The attempt with skipPincode true comes first; each call overwrites binaryReport, so a
        // second attempt replaces the first report.
        if (prepareCard(method.getInitialLimit(), true)) {
            int okStep = branchCounterA + 61;
            branchCounterB = okStep % 128;
            int okParity = okStep % 2;
            passcodeBuffer.resetPasscode();
            applyMethod(binaryReport.getSession());
            return true;
        }
        // Fallback with skipPincode false; the null passed to applyMethod selects its no-session
        // branch on the passcode view.
        if (prepareCard(method.getInitialLimit(), false)) {
            applyMethod((AuthenticationSession) null);
            int fallbackStep = branchCounterA + 47;
            branchCounterB = fallbackStep % 128;
            int fallbackParity = fallbackStep % 2;
            return true;
        }
        int failStep = branchCounterB + 33;
        branchCounterA = failStep % 128;
        int failParity = failStep % 2;
        return false;
    }

    /**
     * Configures the view's PasscodeView for the chosen session. A null session calls onReceive
     * and customizeView. Otherwise each listed AuthMethodType constant calls its own PasscodeView
     * methods; CredentialStore sessions call getLastUserPresentEvent instead of valueOf in the
     * peekService and values branches, and constants outside the four listed change nothing.
     */
    private void applyMethod(AuthenticationSession authenticationSession) {
        PasscodeView passcodeView = method.onDigitPressed();
        if (authenticationSession == null) {
            int nullStep = branchCounterB + 123;
            branchCounterA = nullStep % 128;
            if (nullStep % 2 == 0) {
                Logger2.peekService();
                passcodeView.onReceive();
                passcodeView.customizeView();
                return;
            }
            Logger2.peekService();
            passcodeView.onReceive();
            passcodeView.customizeView();
            ((Object) null).hashCode();
            throw null;
        }
        Logger2.peekService();
        AuthMethodType methodType = authenticationSession.methodType();
        boolean isCredentialStore = authenticationSession instanceof CredentialStore;
        switch (methodType) {
            case onReceive: {
                passcodeView.onDigitPressed();
                passcodeView.values();
                int step = branchCounterA + 81;
                branchCounterB = step % 128;
                if (step % 2 != 0) {
                    return;
                }
                ((Object) null).hashCode();
                throw null;
            }
            // Breaks out to the shared valueOf call after the switch.
            case getLastUserPresentEvent:
                passcodeView.onDigitPressed();
                break;
            case peekService:
                passcodeView.onDigitRemoved();
                if (isCredentialStore) {
                    int step = branchCounterA + 29;
                    branchCounterB = step % 128;
                    if (step % 2 != 0) {
                        passcodeView.getLastUserPresentEvent();
                        return;
                    }
                    passcodeView.getLastUserPresentEvent();
                    int guard = 71 / 0;
                    return;
                }
                passcodeView.valueOf();
                return;
            case values:
                passcodeView.resetPasscode();
                if (isCredentialStore) {
                    passcodeView.getLastUserPresentEvent();
                    return;
                }
                // A session that is not a CredentialStore reaches the shared valueOf call after
                // resetPasscode.
                break;
            default:
                return;
        }
        passcodeView.valueOf();
        int endStep = branchCounterB + 75;
        branchCounterA = endStep % 128;
        int endParity = endStep % 2;
    }

    /**
     * The filter carries the selection and skipPincode flag, while AuthProvider gets the view's
     * initial limit and record. The report overwrites binaryReport and is also stored on the view.
     * On failure pendingAuth is set and the report's candidate sessions are appended to
     * pendingMethods; success clears pendingAuth but leaves pendingMethods as it was.
     */
    private boolean prepareCard(AmountValue selection, boolean skipPincode) {
        Logger2.peekService();
        StateMatchFilter filter = new StateMatchFilter(selection, skipPincode);
        method.getContext();
        AmountValue contentResolver = method.getInitialLimit();
        TransactionRecord transactionRecord = method.getRecord();
        AuthProvider authProvider = new AuthProvider(contentResolver, filter, transactionRecord);
        new StringDecryptor2();
        BinaryReport report = binaryReport = authProvider.select(StringDecryptor2.getRegistry());
        method.values(report);
        boolean isSuccess = binaryReport.peekService();

        if (!isSuccess) {
            Logger2.peekService();
            pendingAuth = true;
            addMethods(binaryReport.onReceive());
            int failStep = branchCounterA + 99;
            branchCounterB = failStep % 128;
            if (failStep % 2 != 0) {
                return false;
            }
            throw null;
        }

        Logger2.peekService();
        pendingAuth = false;
        int okStep = branchCounterA + 65;
        branchCounterB = okStep % 128;
        int okParity = okStep % 2;
        return true;
    }

    /**
     * A null or empty list adds nothing, the first batch is kept in its given order, and a batch
     * added to a non-empty list triggers a sort of the whole list with PromptResultComparator.
     * Nothing in this class removes entries, so sessions from repeated failures on the same object
     * accumulate, duplicates included.
     */
    private void addMethods(List<AuthenticationSession> list) {
        int counter = branchCounterA;
        int step = counter + 37;
        branchCounterB = step % 128;
        int parity = step % 2;
        checks: {
            if (parity == 0) {
                int guard = 36 / 0;
                if (list == null) {
                    break checks;
                }
            } else if (list == null) {
                break checks;
            }
            int addStep = counter + 1;
            branchCounterB = addStep % 128;
            int addParity = addStep % 2;
            if (!list.isEmpty()) {
                if (!pendingMethods.isEmpty()) {
                    pendingMethods.addAll(list);
                    Collections.sort(pendingMethods, new PromptResultComparator());
                    return;
                }
                int firstStep = branchCounterB + 87;
                branchCounterA = firstStep % 128;
                int firstParity = firstStep % 2;
                pendingMethods.addAll(list);
                return;
            }
        }
        int emptyStep = branchCounterB + 73;
        branchCounterA = emptyStep % 128;
        if (emptyStep % 2 == 0) {
            return;
        }
        throw null;
    }

    /**
     * Looks up the application's profile through the wallet manager; a non-null result becomes the
     * view's passcode handler and sizes shortIdPayload from its count, which exchange later
     * encodes.
     */
    private boolean loadApplication() {
        int step = branchCounterB + 81;
        branchCounterA = step % 128;
        int parity = step % 2;
        PasscodeHandler profile = (PasscodeHandler) method.getWalletManager().peekService().onDigitRemoved().values(application);
        if (profile != null) {
            Logger2.peekService();
            method.setPasscodeHandler(profile);
            shortIdPayload = new ShortIdPayload(profile.getCount());
            return true;
        }
        int failStep = branchCounterA + 9;
        branchCounterB = failStep % 128;
        int failParity = failStep % 2;
        Logger2.peekService();
        return false;
    }

    /**
     * The expected size is the sum of the lengths in the application's event map plus two leading
     * bytes that are skipped. For lengths 6, 6 and 2 the data must be exactly 16 bytes, giving
     * fields at [2,8), [8,14) and [14,16). LinkedHashMap iterates in insertion order, so the map's
     * order fixes the field layout.
     */
    private boolean distributeResponse(byte[] data) {
        LinkedHashMap<String, Integer> lengths = application.getEventMap();
        int expectedLen = 0;
        for (Integer length : lengths.values()) {
            expectedLen += length.intValue();
            int step = branchCounterA + 39;
            branchCounterB = step % 128;
            int parity = step % 2;
        }

        if (data.length != expectedLen + 2) {
            Logger2.peekService();
            return false;
        }

        int cursor = 2;
        for (Map.Entry<String, Integer> entry : lengths.entrySet()) {
            String key = entry.getKey();
            int len = entry.getValue().intValue();
            int end = cursor + len;
            byte[] fieldData = Arrays.copyOfRange(data, cursor, end);
            dispatch(key, fieldData);
            cursor = end;
        }

        // The limit is set by dispatch only when the field routed to index 5 was present, so a map
        // without it fails here even though the length check passed.
        boolean missingModulus = method.getLimit() == null;
        if (missingModulus) {
            int step = branchCounterA + 117;
            branchCounterB = step % 128;
            int parity = step % 2;
            Logger2.peekService();
            return false;
        }
        // The value from equals() is the amount field; amount and surcharge are both decoded
        // relative to the limit.
        boolean missingExponent = method.equals() == null;
        if (missingExponent) {
            int step = branchCounterB + 41;
            branchCounterA = step % 128;
            if (step % 2 != 0) {
                Logger2.peekService();
                return false;
            }
            Logger2.peekService();
            return false;
        }

        method.setAmount(AmountDecoder.decodeAmount(method.equals(), method.getLimit()));
        method.setSurcharge(AmountDecoder.decodeAmount(method.customizeView(), method.getLimit()));
        return true;
    }

    /**
     * The first switch matches the key's String.hashCode, then confirms with equals against the
     * decoded text because different keys can share a hash. A confirmed key maps to an index from
     * 0 to 8 and anything else to -1, which the second switch ignores.
     */
    private void dispatch(String key, byte[] value) {
        int keyHash = key.hashCode();
        int index = 6;
        switch (keyHash) {
            case 1820: {
                int offset = Color.alpha(0) + 1884;
                char cipherKey = (char) (TextUtils.lastIndexOf("", '0') + 17418);
                float maxVolume = AudioTrack.getMaxVolume();
                int length = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1;
                Object[] decoded = new Object[1];
                decryptString(offset, cipherKey, length, decoded);
                if (key.equals(((String) decoded[0]).intern())) {
                    index = 4;
                    break;
                }
                index = -1;
                break;
            }
            // A match in this case leaves index at its starting 6, so the value goes to onReceive.
            case 1832: {
                int offset = 1890 - View.MeasureSpec.getSize(0);
                char cipherKey = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 51566);
                int length = 1 - ExpandableListView.getPackedPositionChild(0L);
                Object[] decoded = new Object[1];
                decryptString(offset, cipherKey, length, decoded);
                if (key.equals(((String) decoded[0]).intern())) {
                    break;
                }
                index = -1;
                break;
            }
            case 1834: {
                int offset = 1892 - Color.argb(0, 0, 0, 0);
                char cipherKey = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 51565);
                int length = (byte) KeyEvent.getModifierMetaStateMask() + 3;
                Object[] decoded = new Object[1];
                decryptString(offset, cipherKey, length, decoded);
                if (key.equals(((String) decoded[0]).intern())) {
                    int step = branchCounterA + 59;
                    branchCounterB = step % 128;
                    int parity = step % 2;
                    index = 7;
                    break;
                }
                index = -1;
                break;
            }
            case 1647808: {
                int offset = ExpandableListView.getPackedPositionType(0L) + 1886;
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                char cipherKey = (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                int length = ExpandableListView.getPackedPositionType(0L) + 4;
                Object[] decoded = new Object[1];
                decryptString(offset, cipherKey, length, decoded);
                if (!key.equals(((String) decoded[0]).intern())) {
                    index = -1;
                    break;
                }
                int step = branchCounterB + 79;
                branchCounterA = step % 128;
                int parity = step % 2;
                index = 5;
                break;
            }
            case 1766895: {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int offset = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 1871;
                char cipherKey = (char) (32536 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                int length = Drawable.resolveOpacity(0, 0) + 4;
                Object[] decoded = new Object[1];
                decryptString(offset, cipherKey, length, decoded);
                if (key.equals(((String) decoded[0]).intern())) {
                    int step = branchCounterB + 99;
                    branchCounterA = step % 128;
                    int parity = step % 2;
                    index = 1;
                    break;
                }
                index = -1;
                break;
            }
            case 1766896: {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int offset = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 1875;
                char cipherKey = (char) (44529 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                int length = 4 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                Object[] decoded = new Object[1];
                decryptString(offset, cipherKey, length, decoded);
                if (!key.equals(((String) decoded[0]).intern())) {
                    index = -1;
                    break;
                }
                index = 2;
                break;
            }
            case 1766941: {
                int offset = MotionEvent.axisFromString("") + 1881;
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                char cipherKey = (char) (36625 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                int length = (KeyEvent.getMaxKeyCode() >> 16) + 4;
                Object[] decoded = new Object[1];
                decryptString(offset, cipherKey, length, decoded);
                if (key.equals(((String) decoded[0]).intern())) {
                    index = 3;
                    break;
                }
                index = -1;
                break;
            }
            case 1766993: {
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                int offset = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 1893;
                char cipherKey = (char) TextUtils.getOffsetBefore("", 0);
                int length = 4 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                Object[] decoded = new Object[1];
                decryptString(offset, cipherKey, length, decoded);
                if (key.equals(((String) decoded[0]).intern())) {
                    index = 8;
                    break;
                }
                index = -1;
                break;
            }
            case 1767085: {
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                int offset = 1868 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                char cipherKey = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1);
                int length = TextUtils.getTrimmedLength("") + 4;
                Object[] decoded = new Object[1];
                decryptString(offset, cipherKey, length, decoded);
                if (key.equals(((String) decoded[0]).intern())) {
                    index = 0;
                    break;
                }
                index = -1;
                break;
            }
            default:
                index = -1;
                break;
        }
        switch (index) {
            case 0:
                method.valueOf(new PasscodeValidator(value));
                break;
            case 1:
                method.peekService(value);
                return;
            case 2:
                method.valueOf(value);
                return;
            case 3:
                method.getLastUserPresentEvent(value);
                return;
            case 4:
                method.values(value);
                return;
            case 5:
                // The field is kept raw and its parsed value becomes the limit that
                // distributeResponse checks and uses to decode the amount and surcharge.
                method.clone(value);
                method.setLimit(AmountDecoder.parseValue(value));
                return;
            case 6:
                method.onReceive(value);
                return;
            case 7:
                // Only the first byte is used, so this field needs a length of at least one in the
                // event map.
                method.peekService(value[0]);
                return;
            case 8: {
                method.toString(value);
                int step = branchCounterB + 31;
                branchCounterA = step % 128;
                int parity = step % 2;
                break;
            }
            default:
                break;
        }
    }

    // Decodes a string from the character table through reflectively resolved helpers
    private static void decryptString(int offset, char key, int length, Object[] out) {
        // Works in two passes over a CountBox counter. First, each character from charTable
        // becomes a long through one cached method and is mixed with its position, seed and key by
        // another, the result kept in temp. Second, each long is narrowed into the output char
        // array. The loops advance only through the cached two-argument call that receives the
        // counter, since nothing else in them changes it.
        try {
            CountBox counter = new CountBox();
            long[] temp = new long[length];
            counter.getLastUserPresentEvent = 0;
            while (counter.getLastUserPresentEvent < length) {
                int position = counter.getLastUserPresentEvent;
                char encoded = charTable[offset + counter.getLastUserPresentEvent];
                long decoded;
                try {
                    Object[] args = {(int) encoded};
                    // Methods are looked up once and kept in PayloadLoader.methodCache under fixed
                    // integer keys, so later characters and later calls skip the reflective
                    // lookup.
                    Object cached = PayloadLoader.methodCache.get(1642956616);
                    if (cached == null) {
                        float pointLength = PointF.length(0.0F, 0.0F);
                        Class type = (Class) PayloadLoader.peekService((pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 439,
                                12 - TextUtils.indexOf("", "", 0), (char) Color.blue(0));
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] nameOut = new Object[1];
                        decodeStringTable(zero, zeroCopy, (byte) zeroCopy, nameOut);
                        cached = type.getMethod((String) nameOut[0], int.class);
                        PayloadLoader.methodCache.put(1642956616, cached);
                    }
                    decoded = (Long) ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    // invoke wraps an exception from the target in InvocationTargetException;
                    // rethrowing its cause surfaces the original, and exceptions raised before
                    // invoke are rethrown as they are.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long index = counter.getLastUserPresentEvent;
                long seedValue = seed;
                long mixed;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = seedValue;
                    args[1] = index;
                    args[0] = decoded;
                    Object cached = PayloadLoader.methodCache.get(-742196087);
                    if (cached == null) {
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class type = (Class) PayloadLoader.peekService((packedPosition < 0L ? -1
                                : packedPosition == 0L ? 0 : 1) + 521, View.combineMeasuredStates(0, 0) + 12,
                                (char) Color.blue(0));
                        byte one = (byte) 1;
                        byte zero = (byte) (one - 1);
                        Object[] nameOut = new Object[1];
                        decodeStringTable(one, zero, (byte) zero, nameOut);
                        cached = type.getMethod((String) nameOut[0], long.class, long.class, long.class, int.class);
                        PayloadLoader.methodCache.put(-742196087, cached);
                    }
                    mixed = (Long) ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                temp[position] = mixed;
                try {
                    Object[] args = new Object[2];
                    args[1] = counter;
                    args[0] = counter;
                    Object cached = PayloadLoader.methodCache.get(-561576784);
                    if (cached == null) {
                        int typeId = (KeyEvent.getMaxKeyCode() >> 16) + 553;
                        int typeLength = Color.rgb(0, 0, 0) + 16777227;
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        cached = ((Class) PayloadLoader.peekService(typeId, typeLength,
                                (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)))
                                .getMethod("", Object.class, Object.class);
                        PayloadLoader.methodCache.put(-561576784, cached);
                    }
                    ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // result has one char per requested position, taken from the longs in temp.
            char[] result = new char[length];
            counter.getLastUserPresentEvent = SLOT_PRIMARY;
            int step = decodeCounterB + 119;
            decodeCounterA = step % 128;
            int parity = step % 2;
            while (counter.getLastUserPresentEvent < length) {
                int loopStep = decodeCounterB + 49;
                decodeCounterA = loopStep % 128;
                if (loopStep % 2 != 0) {
                    result[counter.getLastUserPresentEvent] = (char) (int) temp[counter.getLastUserPresentEvent];
                    try {
                        Object[] args = new Object[2];
                        args[1] = counter;
                        args[0] = counter;
                        Object cached = PayloadLoader.methodCache.get(-561576784);
                        if (cached == null) {
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            int typeId = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 552;
                            int typeLength = (android.os.Process.myTid() >> 22) + 11;
                            long cpuTime = android.os.Process.getElapsedCpuTime();
                            cached = ((Class) PayloadLoader.peekService(typeId, typeLength,
                                    (char) (1 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1))))
                                    .getMethod("", Object.class, Object.class);
                            PayloadLoader.methodCache.put(-561576784, cached);
                        }
                        ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int guard = 70 / 0;
                    continue;
                }
                // (char)(int) keeps the low 16 bits, so a mixed value of 65601 (0x10041) would
                // become 65 (0x41).
                result[counter.getLastUserPresentEvent] = (char) (int) temp[counter.getLastUserPresentEvent];
                try {
                    Object[] args = new Object[2];
                    args[1] = counter;
                    args[0] = counter;
                    Object cached = PayloadLoader.methodCache.get(-561576784);
                    if (cached == null) {
                        cached = ((Class) PayloadLoader.peekService(552 - ExpandableListView.getPackedPositionChild(0L),
                                11 - View.getDefaultSize(0, 0),
                                (char) (ExpandableListView.getPackedPositionChild(0L) + 1)))
                                .getMethod("", Object.class, Object.class);
                        PayloadLoader.methodCache.put(-561576784, cached);
                    }
                    ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            // The finished characters become the result string in slot 0 of out.
            out[SLOT_PRIMARY] = new String(result);
        } catch (Throwable undeclared) {
            // rethrow lets checked exceptions from reflection leave without being wrapped or
            // declared.
            throw rethrow(undeclared);
        }
    }

    /**
     * The first byte is index * 6 + 97 and each later byte adds the next encodedTable entry,
     * starting after position 3 - 4 * offset. The size is 1 - 4 * length, so both calls in
     * decryptString, passing length 0 and offset 0, get a one-byte string and return before
     * reading the table; their index values 0 and 1 give first bytes that differ by 6 when
     * encodedTable is set.
     */
    private static void decodeStringTable(short index, short length, byte offset, Object[] out) {
        int pos = 3 - offset * 4;
        byte[] table = encodedTable;
        int val = index * 6 + 97;
        int size = 1 - length * 4;
        byte[] buffer = new byte[size];
        int last = size - 1;
        int i;
        if (table == null) {
            val = last + pos;
            i = 0;
        } else {
            i = 0;
        }
        while (true) {
            buffer[i] = (byte) val;
            if (i == last) {
                // String(byte[], int) places the given high byte, here 0, above each byte, so each
                // byte becomes one char from 0 to 255.
                out[SLOT_PRIMARY] = new String(buffer, 0);
                return;
            }
            i++;
            pos++;
            val += table[pos];
        }
    }

    /**
     * Assigns the byte table and offset; the static block calls it before anything reads
     * encodedTable.
     */
    static void infuseTable() {
        encodedTable = new byte[]{};
        tableOffset = 32;
    }

    /**
     * Fills charTable by reading the literal's ISO-8859-1 bytes as a big-endian char buffer, so
     * every two bytes form one table character, and sets the seed used by decryptString. An
     * exception leaves through rethrow and fails class initialisation.
     */
    static void initCharTable() {
        try {
            char[] buffer = new char[1898];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(buffer, 0, 1898);
            charTable = buffer;
            seed = 3803219988397352504L;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Throws its argument with the type parameter inferred as RuntimeException at the call sites,
     * so checked exceptions pass without a throws clause; the RuntimeException return type only
     * lets callers write throw rethrow(e), and the method does not return normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
