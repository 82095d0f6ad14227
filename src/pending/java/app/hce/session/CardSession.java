/*
 * Answers one terminal command for an emulated payment card with response bytes and the state the
 * caller should record. processCommand runs a fixed sequence: readCommandBytes checks the command
 * and parses its record, and checkAssets compares application identifiers. Lock, lifecycle and
 * amount checks then gate the flow, and handleDiscovery and runTransaction settle cardholder
 * verification. processAuthentication then gets a cryptogram through ApduExchanger and builds a
 * TLV reply with a trailer. The steps share instance fields, each set by an earlier step and read
 * by later ones, so their order matters. decodeString supplies tag and class names at run time
 * from static tables.
 */
package app.hce.session;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import fr.welvivik.sdk.transaction.hce.HceTransactionStepName;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import app.reflect.PayloadLoader;
import app.codec11.AmountValue;
import app.codec11.Tlv;
import app.codec2.CountBox;
import app.codec6.HexCodec;
import app.codec8.BinaryReport;
import app.codec8.AuthProvider;
import app.codec8.StringDecryptor2;
import app.codec8.TimedItem;
import app.codec9.CardLifecycleState;
import app.codec9.EmvTransaction;
import app.codec9.TransactionRecord;
import app.crypto.MacDigest;
import app.payment.PaymentService;
import app.emv.EmvApplication2;
import app.apdu.ApduExchanger;
import app.apdu.AuthenticationMode;
import app.authentication.AuthenticationResult;
import app.device.codec.ExtendedCommandBytes;
import app.device.codec.DeviceFilter;
import app.crypto3.ScmCipher;
import transaction.TransactionProcessor;
import transaction.ProcessResult;
import app.action.CredentialState;
import app.hce.transaction.ApduResponse;
import app.hce.transaction.StepDescriptor;
import app.log.Logger2;
import app.passcode13.PasscodeView;
import app.payload.codec.EncodedPayload;
import app.payload.codec.ShortIdPayload;
import app.payload.codec.StringDecryptor;
import app.session5.Amount;
import app.session5.SessionTimer;
import app.session9.AuthMethodType;
import app.session9.AuthenticationManager;
import app.session9.AuthenticationSession;
import app.wallet2.WalletLockManager;
import app.hce.session.HceCardSession.JcbTransaction;

/**
 * Instance fields are overwritten on each processCommand call, so one instance holds the state of
 * one command at a time.
 */
final class CardSession {
    /**
     * Byte table read by decodeChunk; initStatics sets it to an empty array at the start of the
     * static initializer.
     */
    public static byte[] chunkTable = null;
    public static int chunkSeed = 0;
    /**
     * Passed to the second mixing function in decodeString for every character; set once by
     * initTable.
     */
    private static long decodeKey;
    /**
     * Characters decodeString reads, indexed by offset plus position; initTable fills 2141 of
     * them.
     */
    private static char[] charTable;
    // Counters that only drive the control-flow obfuscation.
    private static int decoderState;
    private static int decoderSeed;
    private static int branchState;
    private static int branchSeed;
    /**
     * One-byte verification result built at the end of handleDiscovery; processAuthentication adds
     * it to the reply, and buildMacInput to its input, only outside the short flow.
     */
    private EncodedPayload encodedPayload;
    /**
     * Built for each command from the passcode view's count; its encoding goes into each TLV reply
     * and the MAC input, and its value into the chunk encoder's counter.
     */
    private EncodedPayload shortIdPayload;
    /**
     * Taken from the session's passcode handler in processCommand; supplies the key set for each
     * exchange and the key version for version 6 records.
     */
    private PasscodeView passcodeView;
    /**
     * Parser of the current command's data, created in readCommandBytes; later steps read its
     * amount, identifier, strict mode and raw bytes, so it must be parsed before checkAssets runs.
     */
    private RecordParser recordParser;
    /**
     * Recreated by errorResponse with the decline selection or by processAuthentication with the
     * approval selection; its encoding leads each TLV reply and its value ends the
     * reflectiveDigest output.
     */
    private StringDecryptor stringDecryptor;
    /**
     * Refreshed from the session's wrapper at the start of each processCommand; its version picks
     * the record layout in buildRecord and is passed to the chunk encoder.
     */
    private EmvApplication2 emvApplication;
    /**
     * Flags decoded from the command's P1 byte; they decide the short, extended and decline rules
     * in readCommandBytes and the exchange mode in processAuthentication.
     */
    private ByteFlags byteFlags;
    /**
     * Outcome of method selection in handleDiscovery; carries the authentication session,
     * timestamp, candidates and result used by runTransaction and processAuthentication.
     */
    private BinaryReport binaryReport;
    /**
     * Session given to the constructor; holds transaction data, verification state and the record,
     * and receives the flags, parser and flag buffer set by this class.
     */
    private final JcbTransaction sessionState;

    static {
        // Both decode tables are loaded before any instance exists, so decodeString and
        // decodeChunk work from the first command on.
        initStatics();
        decoderState = 0;
        decoderSeed = 1;
        branchState = 0;
        branchSeed = 1;
        initTable();
        KeyEvent.getMaxKeyCode();
        ExpandableListView.getPackedPositionForChild(0, 0);
        Color.blue(0);
        int step = branchSeed + 123;
        branchState = step % 128;
        if ((step % 2 != 0 ? 1 : 0) == 1) {
            try {
                ((Object) null).hashCode();
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Keeps the session reference; every other instance field is filled while processCommand runs.
     */
    CardSession(JcbTransaction sessionState) {
        this.sessionState = sessionState;
    }

    /**
     * Handles one command end to end and returns the first reply any step produces. Example: an
     * unlocked wallet in the active state whose amount passes the timer check, and whose discovery
     * and transaction steps both return null, commits its authentication session and reaches
     * processAuthentication.
     */
    final ApduResponse processCommand(DeviceFilter commandData) {
        ViewConfiguration.getScrollFriction();
        int zero = 0;
        KeyEvent.normalizeMetaState(0);
        SystemClock.elapsedRealtime();
        Logger2.processCommand();
        // Refreshed first because checkAssets, buildRecord and buildChunkEncoder read it.
        emvApplication = this.sessionState.getWrapper();
        // A non-null result is an error reply already formatted by ExtendedCommandBytes; it is
        // returned with no credential state and no later step runs.
        byte[] errorTlv = readCommandBytes(commandData);
        if (errorTlv != null) {
            Logger2.processCommand();
            return new ApduResponse(errorTlv);
        }
        // Runs only after readCommandBytes returned null, the one outcome in which recordParser
        // holds a successful parse.
        checkAssets();
        passcodeView = (PasscodeView) this.sessionState.getPasscodeHandler();
        // The count becomes shortIdPayload here, before the first errorResponse call below,
        // because errorResponse needs it and passcodeView.
        int atcDigits = passcodeView.getCount();
        shortIdPayload = new ShortIdPayload(atcDigits);
        // A locked wallet skips every check below and gets the decline reply with the locked
        // state.
        if ((WalletLockManager.isLocked(this.sessionState.getContext()) ? 0 : 1) != 0) {
            // Only the active, pending and limited lifecycle states go on; any other state leads
            // to the decline reply with fallback.
            if (this.sessionState.getTransaction().getLifecycleState() != CardLifecycleState.active) {
                int step = branchState + 79;
                branchSeed = step % 128;
                int parity = step % 2;
                if (this.sessionState.getTransaction().getLifecycleState() != CardLifecycleState.pending) {
                    int step2 = branchSeed + 103;
                    branchState = step2 % 128;
                    int parity2 = step2 % 2;
                    if (this.sessionState.getTransaction().getLifecycleState() != CardLifecycleState.limited) {
                        int step3 = branchSeed + 55;
                        branchState = step3 % 128;
                        if ((step3 % 2 == 0 ? 1 : zero) != 0) {
                            Logger2.processCommand();
                            return errorResponse(CredentialState.fallback);
                        }
                        Logger2.processCommand();
                        errorResponse(CredentialState.fallback);
                        try {
                            ((Object) null).hashCode();
                            throw null;
                        } catch (Throwable failure) {
                            throw failure;
                        }
                    }
                }
            }
            // The timer is cleared whatever the check returned, before the result is acted on.
            SessionTimer timer = SessionTimer.getInstance();
            BigDecimal amount = recordParser.getAmount();
            AmountValue amountValue = recordParser.getAmountValue();
            boolean accepted = timer.check(new Amount(amount, amountValue));
            timer.clear();
            // A rejected amount returns the failure bytes with amountRejected, before any
            // verification runs.
            if (!accepted) {
                Logger2.processCommand();
                this.sessionState.getCommandSet();
                byte[] response = ExtendedCommandBytes.failureResponse();
                CredentialState state = CredentialState.amountRejected;
                return new ApduResponse(response, state);
            }
            EmvTransaction<?> base = this.sessionState;
            // The record is rebuilt before handleDiscovery, which reads it through getRecord, and
            // again afterwards, so the session keeps one built after discovery ran.
            base.setRecord(base.buildRecord());
            ApduResponse ar = handleDiscovery();
            EmvTransaction<?> base1 = this.sessionState;
            base1.setRecord(base1.buildRecord());
            // A non-null reply is an authentication request or an error, and ends the command
            // here.
            if (ar != null) {
                int step = branchSeed + 113;
                branchState = step % 128;
                int parity = step % 2;
                return ar;
            }
            // A null result means the transaction rules let the flow proceed.
            ApduResponse transactionResponse = runTransaction();
            if (transactionResponse != null) {
                return transactionResponse;
            }
            // The selected authentication session is stored and committed before the cryptogram
            // step, which reads binaryReport again.
            this.sessionState.setAuthSession(binaryReport.getSession());
            this.sessionState.commitAuthentication();
            return processAuthentication();
        }
        Logger2.processCommand();
        return errorResponse(CredentialState.locked);
    }

    /**
     * Checks the command and parses its data; returns null when the command may proceed, or else
     * the failure bytes to send. Order: data present, length, record parse, expiry, short-flow
     * permissions, decline and strict-mode rules, extended support, decline request.
     */
    private byte[] readCommandBytes(DeviceFilter req) {
        int zero = 0;
        View.MeasureSpec.getMode(0);
        ViewConfiguration.getMinimumFlingVelocity();
        android.os.Process.getGidForName("");
        Logger2.processCommand();
        // P1 is decoded and stored in the session before any check, so even a rejected command
        // leaves its flags in sessionState.
        ByteFlags flags = this.byteFlags = new ByteFlags(req.getP1());
        sessionState.setFlags(flags);
        byte[] commandBytes = req.getData();
        // Missing data falls through to the format error at the end.
        if ((commandBytes != null ? 94 : 74) == 94) {
            lengthCheck: {
                // Lc 50 needs exactly 50 data bytes. Lc 53 skips that test when the data length
                // matches the length picked by the counter parity; otherwise it reaches the Lc 50
                // test and gets the format error.
                if (req.getLc() == 53) {
                    int step = branchState + 69;
                    branchSeed = step % 128;
                    if ((step % 2 == 0 ? 1 : 0) != 0 ? (commandBytes.length != 111 ? 1 : 0) != 1
                            : (commandBytes.length != 53 ? 0 : 1) != 0) {
                        break lengthCheck;
                    }
                }
                if (req.getLc() != 50) {
                    Logger2.processCommand();
                    sessionState.getCommandSet();
                    return ExtendedCommandBytes.formatErrorResponse();
                }
                int step = branchState + 89;
                branchSeed = step % 128;
                int parity = step % 2;
                if (commandBytes.length != 50) {
                    Logger2.processCommand();
                    sessionState.getCommandSet();
                    return ExtendedCommandBytes.formatErrorResponse();
                }
            }
            // The parser uses the session's record format. The field is assigned even when parsing
            // fails, but the session receives the parser only after a successful parse.
            if (!(recordParser = new RecordParser(sessionState.getRecordFormat())).parse(commandBytes)) {
                Logger2.processCommand();
                sessionState.getCommandSet();
                return ExtendedCommandBytes.recordErrorResponse();
            }
            sessionState.setRecordParser(recordParser);
            expiryCheck: {
                // A record whose expiry date has passed gets the record error; records without an
                // expiry skip this test.
                if ((recordParser.hasExpiry() ? 31 : 28) == 31) {
                    int step = branchState + 17;
                    branchSeed = step % 128;
                    if (step % 2 == 0) {
                        boolean expired = recordParser.isExpired();
                        try {
                            int quotient = 6 / 0;
                        } catch (Throwable failure) {
                            throw failure;
                        }
                        if (!expired) {
                            break expiryCheck;
                        }
                    } else if ((recordParser.isExpired() ? 1 : 0) != 1) {
                        break expiryCheck;
                    }
                    int step2 = branchState + 59;
                    branchSeed = step2 % 128;
                    if (step2 % 2 != 0) {
                        Logger2.processCommand();
                        sessionState.getCommandSet();
                        return ExtendedCommandBytes.recordErrorResponse();
                    }
                    Logger2.processCommand();
                    sessionState.getCommandSet();
                    ExtendedCommandBytes.recordErrorResponse();
                    try {
                        throw null;
                    } catch (Throwable failure) {
                        throw failure;
                    }
                }
            }
            // In the short flow the flags must grant permission and must not ask for the extended
            // mode.
            if (sessionState.isShortFlow()) {
                if (!this.byteFlags.isPermitted()) {
                    Logger2.processCommand();
                    sessionState.getCommandSet();
                    return ExtendedCommandBytes.failureResponse();
                }
                int step = branchSeed + 55;
                branchState = step % 128;
                int parity = step % 2;
                if ((this.byteFlags.isExtended() ? 1 : zero) == 1) {
                    Logger2.processCommand();
                    sessionState.getCommandSet();
                    return ExtendedCommandBytes.failureResponse();
                }
            }
            // Outside the short and extended flows, a decline request or a strict-mode record is
            // refused, so strict records pass only in those two flows.
            if (!sessionState.isShortFlow() && !this.byteFlags.isExtended()
                    && (this.byteFlags.isDeclineRequested() || recordParser.isStrictMode())) {
                Logger2.processCommand();
                sessionState.getCommandSet();
                return ExtendedCommandBytes.failureResponse();
            }
            // Extended mode also needs the wallet application to support it.
            if (this.byteFlags.isExtended() && !sessionState.getWrapper().isExtendedSupported()) {
                Logger2.processCommand();
                sessionState.getCommandSet();
                return ExtendedCommandBytes.failureResponse();
            }
            // Any decline request that passed the checks above is refused here.
            if (this.byteFlags.isDeclineRequested()) {
                int step = branchState + 33;
                branchSeed = step % 128;
                int parity = step % 2;
                Logger2.processCommand();
                sessionState.getCommandSet();
                byte[] response = ExtendedCommandBytes.failureResponse();
                int step2 = branchSeed + 45;
                branchState = step2 % 128;
                if (step2 % 2 == 0) {
                    return response;
                }
                try {
                    throw null;
                } catch (Throwable failure) {
                    throw failure;
                }
            }
            // Null tells processCommand to continue.
            Logger2.processCommand();
            return null;
        }
        Logger2.processCommand();
        sessionState.getCommandSet();
        return ExtendedCommandBytes.formatErrorResponse();
    }

    /**
     * Stores in the session whether the application identifier matches the parsed record's
     * identifier, along with the record's strict mode. A null identifier counts as no match;
     * otherwise Arrays.equals compares content, so two arrays with the same bytes match.
     */
    private void checkAssets() {
        FlagBuffer af = new FlagBuffer();
        af.setStrict(recordParser.isStrictMode());
        byte[] identifier = emvApplication.getIdentifier();
        boolean selectionMatch = false;
        int step;
        if (identifier != null) {
            int step1 = branchState + 75;
            branchSeed = step1 % 128;
            if (step1 % 2 == 0) {
                Arrays.equals(emvApplication.getIdentifier(), recordParser.getIdentifier());
                try {
                    ((Object) null).hashCode();
                    throw null;
                } catch (Throwable failure) {
                    throw failure;
                }
            }
            if ((Arrays.equals(emvApplication.getIdentifier(), recordParser.getIdentifier()) ? 0 : 1) == 0) {
                int step2 = branchSeed + 119;
                branchState = step2 % 128;
                int parity = step2 % 2;
                selectionMatch = true;
            } else {
                step = branchState + 91;
                branchSeed = step % 128;
                int parity = step % 2;
            }
        } else {
            step = branchState + 91;
            branchSeed = step % 128;
            int parity = step % 2;
        }
        // The buffer goes to the session for later steps to read.
        af.setIdentifierMatch(selectionMatch);
        sessionState.setFlagBuffer(af);
        int step3 = branchSeed + 9;
        branchState = step3 % 128;
        int parity = step3 % 2;
    }

    /**
     * Selects a verification method and encodes the outcome as a one-byte TLV in encodedPayload.
     * Returns a reply only when the terminal must be asked to authenticate or no verification
     * applies; null lets processCommand go on.
     */
    private ApduResponse handleDiscovery() {
        AmountValue taccno = sessionState.getInitialLimit();
        // The filter wraps the initial limit and the session; its primary and secondary checks
        // decide the outcome when selection fails.
        RequestFilter dh = new RequestFilter(taccno, sessionState);
        sessionState.getContext();
        TransactionRecord tctrl = sessionState.getRecord();
        AuthProvider loader = new AuthProvider(taccno, dh, tctrl);
        new StringDecryptor2();
        int verificationResult;
        // On success, a method other than none or passive marks the cardholder verified and yields
        // 49, while none or passive clears the flag and yields 0. Example: a successful selection
        // with the passive method stores a value byte of 0.
        if ((!(binaryReport = loader.select(StringDecryptor2.getRegistry())).isSuccess() ? 1 : 0) != 1) {
            AuthMethodType pmt = binaryReport.getSession().methodType();
            if ((pmt != AuthMethodType.none ? 0 : 1) != 1 && pmt != AuthMethodType.passive) {
                sessionState.getVerificationState().setCardholderVerified(true);
                verificationResult = 49;
            } else {
                sessionState.getVerificationState().setCardholderVerified(false);
                verificationResult = 0;
            }
        } else {
            // When selection failed but left candidates, the terminal gets an authentication
            // request listing them, and no verification result is stored.
            if ((binaryReport.getCandidates() != null ? 1 : 0) == 1) {
                int step = branchState + 75;
                branchSeed = step % 128;
                int parity = step % 2;
                if (!binaryReport.getCandidates().isEmpty()) {
                    Logger2.processCommand();
                    ReleasableMethod commandSet = (ReleasableMethod) sessionState.getCommandSet();
                    byte[] response = ReleasableMethod.authenticationRequiredResponse();
                    List<AuthenticationSession> candidates = binaryReport.getCandidates();
                    return new ApduResponse(response, candidates);
                }
            }
            // With no candidates, primary verification comes before secondary; the primary case
            // records and applies it, with value 40 or 32 by counter parity, while secondary
            // yields 16.
            if (dh.isPrimaryVerified()) {
                int step = branchState + 121;
                branchSeed = step % 128;
                if (step % 2 == 0) {
                    Logger2.processCommand();
                    sessionState.recordPrimaryVerification();
                    sessionState.getVerificationState().applyPrimaryVerification();
                    verificationResult = 40;
                } else {
                    Logger2.processCommand();
                    sessionState.recordPrimaryVerification();
                    sessionState.getVerificationState().applyPrimaryVerification();
                    verificationResult = 32;
                }
            } else {
                // Neither check passed, so the decline path in errorResponse builds the reply.
                if (!dh.isSecondaryVerified()) {
                    return errorResponse(CredentialState.verificationMissing);
                }
                Logger2.processCommand();
                sessionState.recordSecondaryVerification();
                sessionState.getVerificationState().applySecondaryVerification();
                verificationResult = 16;
            }
        }
        // The result's tag name is read from charTable by decodeString and interned.
        int offset = 924 - TextUtils.indexOf("", "", 0);
        char key = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
        int length = 4 - ExpandableListView.getPackedPositionGroup(0L);
        Object[] decoded = new Object[1];
        decodeString(offset, key, length, decoded);
        String tag = ((String) decoded[0]).intern();
        // The value is the single result byte chosen above, narrowed from the int.
        byte[] value = {(byte) verificationResult};
        encodedPayload = new EncodedPayload(tag, value);
        return null;
    }

    /**
     * Runs the transaction rules on the selected session and returns null when they say proceed.
     * An authenticate outcome becomes a request listing the registered sessions for the required
     * methods. Any other outcome, or an authenticate outcome with no registered session, gives the
     * decline reply with unavailable.
     */
    private ApduResponse runTransaction() {
        new TransactionProcessor();
        Context context = sessionState.getContext();
        PaymentService profile = sessionState.getChannel();
        TimedItem report = this.binaryReport;
        // A missing report passes null for both the session and the timestamp.
        AuthenticationSession session = report == null ? null : report.getSession();
        TimedItem report1 = this.binaryReport;
        Date date;
        if (report1 == null) {
            int step = branchState + 65;
            branchSeed = step % 128;
            if ((step % 2 == 0 ? 38 : 78) == 38) {
                try {
                    ((Object) null).hashCode();
                    throw null;
                } catch (Throwable failure) {
                    throw failure;
                }
            }
            date = null;
        } else {
            date = report1.getTimestamp();
        }
        ProcessResult epp = TransactionProcessor.process(context, profile, session, date,
                sessionState.getRecord());
        Logger2.processCommand();
        ProcessResult.Status status = epp.getStatus();
        ProcessResult.Status passed = ProcessResult.Status.PROCEED;
        int zero = 0;
        if (status == passed) {
            // A failure attached to a proceed outcome is only logged; the flow still continues.
            if ((epp.getFailure() != null ? 1 : zero) == 1) {
                int step = branchSeed + 51;
                branchState = step % 128;
                int parity = step % 2;
                Logger2.processCommand();
            }
            return null;
        }
        if (epp.getStatus() == ProcessResult.Status.AUTHENTICATE) {
            List<AuthenticationSession> authProt = new ArrayList<>();
            AuthenticationManager authManager = AuthenticationManager.getInstance();
            // Each required method is looked up in the AuthenticationManager registry; a method
            // with no registered session is logged and skipped.
            Iterator<AuthMethodType> iterator = epp.getMethods().iterator();
            while (iterator.hasNext()) {
                int step = branchSeed + 73;
                branchState = step % 128;
                if (step % 2 == 0) {
                    AuthMethodType method = iterator.next();
                    AuthenticationSession authSession = (AuthenticationSession) authManager.getMethods().get(method);
                    if (authSession != null) {
                        authProt.add(authSession);
                        continue;
                    }
                    Logger2.processCommand();
                    continue;
                }
                AuthMethodType method = iterator.next();
                AuthenticationSession authSession = (AuthenticationSession) authManager.getMethods().get(method);
                try {
                    ((Object) null).hashCode();
                    throw null;
                } catch (Throwable failure) {
                    throw failure;
                }
            }
            // An empty list means the terminal cannot be offered any method.
            if ((!authProt.isEmpty() ? 1 : zero) != 1) {
                Logger2.processCommand();
                return errorResponse(CredentialState.unavailable);
            }
            ReleasableMethod commandSet = (ReleasableMethod) sessionState.getCommandSet();
            byte[] response = ReleasableMethod.authenticationRequiredResponse();
            return new ApduResponse(response, authProt);
        }
        // Any status other than proceed or authenticate ends here.
        ApduResponse apduResponse = errorResponse(CredentialState.unavailable);
        int step = branchSeed + 61;
        branchState = step % 128;
        int parity = step % 2;
        return apduResponse;
    }

    /**
     * Builds a decline reply: it selects the decline path, asks for a cryptogram and, on success,
     * returns a TLV carrying the given credential state. A declined exchange also marks
     * authentication failed. On decline, any other status or an IOException, the reply is the
     * plain failure bytes and the state becomes fallback, so setAsset reaches the caller only when
     * the cryptogram was produced.
     */
    private ApduResponse errorResponse(CredentialState setAsset) {
        byte[] responseData;
        built: {
            ioFailure: {
                IOException e;
                declined: {
                    try {
                        (stringDecryptor = new StringDecryptor()).selectDecline();
                        sessionState.getVerificationState().beginDecline();
                        // A null argument makes a version 6 record end with the default empty
                        // value.
                        EncodedPayload record = buildRecord((byte[]) null);
                        ChunkEncoder data = buildChunkEncoder();
                        // binaryReport stays null until handleDiscovery first runs on this
                        // instance, so a decline before that passes no authentication session.
                        AuthenticationResult resp = ApduExchanger.exchange(AuthenticationMode.CRYPTOGRAM,
                                binaryReport != null ? binaryReport.getSession() : null, new ScmCipher(sessionState.getContext()),
                                new ZeroKeyProvider(), false, data, passcodeView.getKeySet());
                        if (resp.getStatus() == AuthenticationResult.ResultStatus.SUCCESS) {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            // The cryptogram tag is decoded from charTable and wraps the exchange
                            // data.
                            int tagOffset = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 1234;
                            char tagKey = (char) (TextUtils.lastIndexOf("", '0', 0) + 20353);
                            int tagLength = 4 - Color.green(0);
                            Object[] tagName = new Object[1];
                            decodeString(tagOffset, tagKey, tagLength, tagName);
                            String tag = ((String) tagName[0]).intern();
                            byte[] cryptogram = resp.getData();
                            EncodedPayload tl = new EncodedPayload(tag, cryptogram);
                            int templateOffset = 1239 - (ViewConfiguration.getTouchSlop() >> 8);
                            char templateKey = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                            int templateLength = 2 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                            Object[] template = new Object[1];
                            decodeString(templateOffset, templateKey, templateLength, template);
                            // Inside the decoded template tag the order is selector, counter,
                            // cryptogram, record; the command set's trailer follows.
                            byte[] payload = Tlv.build(((String) template[0]).intern(), stringDecryptor.getEncoded(),
                                    shortIdPayload.getEncoded(), tl.getEncoded(), record.getEncoded());
                            sessionState.getCommandSet();
                            responseData = Tlv.concat(payload, ExtendedCommandBytes.getTrailer());
                            break built;
                        }
                        // A declined status jumps to the block that marks authentication failed;
                        // other non-success statuses skip that marking.
                        if ((resp.getStatus() == AuthenticationResult.ResultStatus.DECLINED ? 23 : 26) != 26) {
                            break declined;
                        }
                        Logger2.processCommand();
                        sessionState.getCommandSet();
                        responseData = ExtendedCommandBytes.failureResponse();
                        setAsset = CredentialState.fallback;
                    } catch (IOException e1) {
                        e = e1;
                        break ioFailure;
                    }
                    int step = branchState + 13;
                    branchSeed = step % 128;
                    int parity = step % 2;
                    break built;
                }
                int step = branchSeed + 57;
                branchState = step % 128;
                int parity = step % 2;
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    Logger2.processCommand();
                    // Only a declined exchange marks the session as failed here.
                    sessionState.markAuthenticationFailed();
                    sessionState.getCommandSet();
                    responseData = ExtendedCommandBytes.failureResponse();
                    setAsset = CredentialState.fallback;
                    break built;
                } catch (IOException e1) {
                    e = e1;
                }
            }
            // The IOException path also ends with plain failure bytes and fallback.
            Logger2.processCommand();
            sessionState.getCommandSet();
            responseData = ExtendedCommandBytes.failureResponse();
            setAsset = CredentialState.fallback;
        }
        // The state is the caller's only when the cryptogram was built; otherwise it is fallback.
        ApduResponse response = new ApduResponse(responseData, setAsset);
        int step = branchSeed + 97;
        branchState = step % 128;
        if ((step % 2 != 0 ? 45 : 91) != 45) {
            return response;
        }
        try {
            int quotient = 12 / 0;
            return response;
        } catch (Throwable failure) {
            throw failure;
        }
    }

    /**
     * Builds the final approval reply. It selects approval and runs a session-key exchange when
     * the session uses an active method, then builds the record from that output. It then asks for
     * a cryptogram in one of three modes and wraps it with the counter, record and, outside the
     * short flow, the verification result. Declines mark authentication failed; each failure,
     * IOException included, returns the failure bytes with fallback.
     */
    private ApduResponse processAuthentication() {
        CdmaCellLocation.convertQuartSecToDecDegrees(0);
        Drawable.resolveOpacity(0, 0);
        ViewConfiguration.getScrollBarFadeDuration();
        failed: {
            ChunkEncoder data;
            byte[] sessionData;
            IOException e;
            withData: {
                withoutData: {
                    AuthenticationSession session;
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        (stringDecryptor = new StringDecryptor()).selectApproval();
                        sessionState.getVerificationState().beginApproval();
                        if (this.byteFlags.isExtended()) {
                            sessionState.getVerificationState().applyOverride();
                        }
                        data = buildChunkEncoder();
                        // A null session skips the session-key step, and the record is built
                        // without extra data.
                        session = binaryReport.getSession();
                        if ((session != null ? 1 : 0) != 1) {
                            break withoutData;
                        }
                    } catch (IOException e1) {
                        e = e1;
                        break failed;
                    }
                    int step = branchSeed + 69;
                    branchState = step % 128;
                    int parity = step % 2;
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        // Only methods other than none and passive need the session-key exchange;
                        // its output becomes the record's extra data.
                        if ((session.methodType() != AuthMethodType.none ? 1 : 0) != 0
                                && session.methodType() != AuthMethodType.passive) {
                            Logger2.processCommand();
                            AuthenticationResult result = ApduExchanger.exchange(AuthenticationMode.SESSION_KEY,
                                    binaryReport.getSession(), new ScmCipher(sessionState.getContext()),
                                    new ZeroKeyProvider(), true, binaryReport.getResult(), data,
                                    passcodeView.getKeySet());
                            if (result.getStatus() == AuthenticationResult.ResultStatus.SUCCESS) {
                                sessionData = result.getData();
                                break withData;
                            }
                            if (result.getStatus() == AuthenticationResult.ResultStatus.DECLINED) {
                                Logger2.processCommand();
                                sessionState.markAuthenticationFailed();
                                sessionState.getCommandSet();
                                byte[] response = ExtendedCommandBytes.failureResponse();
                                CredentialState state = CredentialState.fallback;
                                return new ApduResponse(response, state);
                            }
                            Logger2.processCommand();
                            sessionState.getCommandSet();
                            byte[] response = ExtendedCommandBytes.failureResponse();
                            CredentialState state = CredentialState.fallback;
                            return new ApduResponse(response, state);
                        }
                    } catch (IOException e1) {
                        e = e1;
                        break failed;
                    }
                }
                // Reached with no session or with a none or passive method, so the record gets no
                // session data.
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    sessionData = null;
                } catch (IOException e1) {
                    e = e1;
                    break failed;
                }
            }
            AuthenticationResult exchangeResult;
            int withMac;
            EncodedPayload record;
            exchanged: {
                shortFlow: {
                    try {
                        Logger2.processCommand();
                        // The record is built before the exchange because the signed mode's MAC
                        // input includes it.
                        record = buildRecord(sessionData);
                        // The short flow is tested first, so a short command never uses the signed
                        // mode even if the extended flag is set.
                        if (sessionState.isShortFlow()) {
                            Logger2.processCommand();
                            exchangeResult = ApduExchanger.exchange(AuthenticationMode.CRYPTOGRAM,
                                    binaryReport.getSession(), new ScmCipher(sessionState.getContext()),
                                    new ZeroKeyProvider(), true, data, passcodeView.getKeySet());
                            break shortFlow;
                        }
                        if (this.byteFlags.isExtended()) {
                            Logger2.processCommand();
                            // Signed mode also passes the authentication result, the reflective
                            // digest, a MAC over the reply fields, the raw command data and the
                            // application's supplementary data; withMac remembers the mode for the
                            // tag choice.
                            exchangeResult = ApduExchanger.exchange(AuthenticationMode.SIGNED_CRYPTOGRAM,
                                    binaryReport.getSession(), new ScmCipher(sessionState.getContext()),
                                    new ZeroKeyProvider(), true, binaryReport.getResult(), reflectiveDigest(), data,
                                    buildMacInput(record), getRecordBytes(), emvApplication.getSupplementaryData(),
                                    passcodeView.getKeySet());
                            withMac = 1;
                            break exchanged;
                        }
                        Logger2.processCommand();
                        exchangeResult = ApduExchanger.exchange(AuthenticationMode.CRYPTOGRAM,
                                binaryReport.getSession(), new ScmCipher(sessionState.getContext()),
                                new ZeroKeyProvider(), true, data, passcodeView.getKeySet());
                    } catch (IOException e1) {
                        e = e1;
                        break failed;
                    }
                    int step = branchSeed + 69;
                    branchState = step % 128;
                    int parity = step % 2;
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        withMac = 0;
                        break exchanged;
                    } catch (IOException e1) {
                        e = e1;
                        break failed;
                    }
                }
                int step = branchSeed + 113;
                branchState = step % 128;
                int parity = step % 2;
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    withMac = 0;
                } catch (IOException e1) {
                    e = e1;
                    break failed;
                }
            }
            EncodedPayload cryptogram;
            cryptogramBuilt: {
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    // Declined marks authentication failed; any other non-success status just
                    // falls back.
                    if (exchangeResult.getStatus() != AuthenticationResult.ResultStatus.SUCCESS) {
                        if (exchangeResult.getStatus() == AuthenticationResult.ResultStatus.DECLINED) {
                            Logger2.processCommand();
                            sessionState.markAuthenticationFailed();
                            sessionState.getCommandSet();
                            byte[] response = ExtendedCommandBytes.failureResponse();
                            CredentialState state = CredentialState.fallback;
                            return new ApduResponse(response, state);
                        }
                        Logger2.processCommand();
                        sessionState.getCommandSet();
                        byte[] response = ExtendedCommandBytes.failureResponse();
                        CredentialState state = CredentialState.fallback;
                        return new ApduResponse(response, state);
                    }
                    // Plain exchanges (withMac 0) and signed ones (withMac 1) use different
                    // cryptogram tags, both decoded from charTable.
                    if (withMac == 0) {
                        int offset = 1234 - MotionEvent.axisFromString("");
                        char key = (char) (20352 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                        int length = 4 - (ViewConfiguration.getTouchSlop() >> 8);
                        Object[] decoded = new Object[1];
                        decodeString(offset, key, length, decoded);
                        String tag = ((String) decoded[0]).intern();
                        byte[] value = exchangeResult.getData();
                        cryptogram = new EncodedPayload(tag, value);
                        break cryptogramBuilt;
                    }
                    int offset = TextUtils.indexOf("", "") + 1867;
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    char key = (char) (54789 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                    int length = 4 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    Object[] decoded = new Object[1];
                    decodeString(offset, key, length, decoded);
                    String tag = ((String) decoded[0]).intern();
                    byte[] value = exchangeResult.getData();
                    cryptogram = new EncodedPayload(tag, value);
                } catch (IOException e1) {
                    e = e1;
                    break failed;
                }
                int step = branchSeed + 95;
                branchState = step % 128;
                int parity = step % 2;
            }
            byte[] responseData;
            try {
                if (false) {
                    throw (IOException) null;
                }
                // Outside the short flow the reply puts encodedPayload between the cryptogram and
                // the record; the short flow leaves it out. Both replies end with the command
                // set's trailer.
                if ((sessionState.isShortFlow() ? 0 : 1) != 0) {
                    int offset = 1239 - Color.red(0);
                    char key = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int length = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 2;
                    Object[] decoded = new Object[1];
                    decodeString(offset, key, length, decoded);
                    byte[] payload = Tlv.build(((String) decoded[0]).intern(), stringDecryptor.getEncoded(),
                            shortIdPayload.getEncoded(), cryptogram.getEncoded(), encodedPayload.getEncoded(),
                            record.getEncoded());
                    sessionState.getCommandSet();
                    responseData = Tlv.concat(payload, ExtendedCommandBytes.getTrailer());
                } else {
                    int offset = (ViewConfiguration.getLongPressTimeout() >> 16) + 1239;
                    char key = (char) View.MeasureSpec.getSize(0);
                    int length = TextUtils.getOffsetBefore("", 0) + 2;
                    Object[] decoded = new Object[1];
                    decodeString(offset, key, length, decoded);
                    byte[] payload = Tlv.build(((String) decoded[0]).intern(), stringDecryptor.getEncoded(),
                            shortIdPayload.getEncoded(), cryptogram.getEncoded(), record.getEncoded());
                    sessionState.getCommandSet();
                    responseData = Tlv.concat(payload, ExtendedCommandBytes.getTrailer());
                }
            } catch (IOException e1) {
                e = e1;
                break failed;
            }
            // Success returns the reply with the session's record and a step descriptor naming the
            // returned cryptogram, with the number 4.
            TransactionRecord tctrl = sessionState.getRecord();
            HceTransactionStepName name = HceTransactionStepName.ApplicationCryptogramReturned;
            StepDescriptor stepDescriptor = new StepDescriptor(name, 4);
            return new ApduResponse(responseData, tctrl, stepDescriptor);
        }
        // An IOException from any step above ends here with failure bytes and fallback.
        Logger2.processCommand();
        sessionState.getCommandSet();
        byte[] response = ExtendedCommandBytes.failureResponse();
        CredentialState state = CredentialState.fallback;
        return new ApduResponse(response, state);
    }

    /**
     * Lays out the record bytes by application version. Version 6 writes 30, type code, version
     * and the full status byte, then bytes made by formatting a decoded pattern with the passcode
     * key version, then either the default empty value or those bytes again plus secEvt. Version 4
     * writes 10, type code, 4 and the full status byte; other versions write 7, type code, version
     * and the short status byte. Example: version 5 with type code 2 gives 7, 2, 5, short status
     * byte.
     */
    private RecordData buildRecord(byte[] secEvt) throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // 43 selects the version 6 layout and 48 any other version; the later branch splits 48
        // into version 4 and the rest.
        int format = emvApplication.getVersion() == 6 ? 43 : 48;
        int one = 1;
        if (format != 43) {
            if ((emvApplication.getVersion() != 4 ? 0 : one) != 0) {
                baos.write(10);
                baos.write(emvApplication.getTypeCode());
                baos.write(emvApplication.getVersion());
                baos.write(sessionState.getVerificationState().getStatusByte());
            } else {
                baos.write(7);
                baos.write(emvApplication.getTypeCode());
                baos.write(emvApplication.getVersion());
                baos.write(sessionState.getVerificationState().getShortStatusByte());
            }
        } else {
            baos.write(30);
            baos.write(emvApplication.getTypeCode());
            baos.write(emvApplication.getVersion());
            baos.write(sessionState.getVerificationState().getStatusByte());
            int offset = (ViewConfiguration.getTouchSlop() >> 8) + 2102;
            char key = (char) Color.red(0);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int length = 5 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
            Object[] decoded = new Object[1];
            decodeString(offset, key, length, decoded);
            // HexCodec.decode turns the formatted text into bytes; those same bytes are written
            // again before secEvt when secEvt is present.
            byte[] cryptogramOutput = HexCodec.decode(String.format(((String) decoded[0]).intern(),
                    Integer.valueOf(passcodeView.getKeyVersion())));
            baos.write(cryptogramOutput);
            if (secEvt == null) {
                int step = branchState + 87;
                branchSeed = step % 128;
                int parity = step % 2;
                baos.write(RecordTags.Defaults.emptyValue);
            } else {
                baos.write(cryptogramOutput);
                baos.write(secEvt);
                int step = branchSeed + 115;
                branchState = step % 128;
                int parity = step % 2;
            }
        }
        return new RecordData(baos.toByteArray());
    }

    /**
     * Gathers what the exchange needs: both amounts, country and currency codes, terminal
     * verification results, date, the type as a one-byte array, unpredictable number, application
     * profile, the counter from shortIdPayload and the verification state object. shortIdPayload
     * must be set before this runs.
     */
    private ChunkEncoder buildChunkEncoder() {
        ChunkEncoder context = new ChunkEncoder(emvApplication.getVersion());
        context.setAmountAuthorised(sessionState.getTransaction().getAmountAuthorised());
        context.setAmountOther(sessionState.getTransaction().getAmountOther());
        context.setTerminalCountryCode(sessionState.getTransaction().getTerminalCountryCode());
        context.setTerminalVerificationResults(sessionState.getTransaction().getTerminalVerificationResults());
        context.setCurrencyCode(sessionState.getTransaction().getCurrencyCode());
        context.setTransactionDate(sessionState.getTransaction().getTransactionDate());
        context.setTransactionType(new byte[]{sessionState.getTransaction().getTransactionType()});
        context.setUnpredictableNumber(sessionState.getTransaction().getUnpredictableNumber());
        context.setApplicationProfile(sessionState.getApplicationProfile());
        context.setCounter(shortIdPayload.getValue());
        context.setVerificationState(sessionState.getVerificationState());
        int step = branchSeed + 15;
        branchState = step % 128;
        if ((step % 2 == 0 ? 1 : 0) == 1) {
            return context;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable failure) {
            throw failure;
        }
    }

    // Fills eight bytes through a reflectively loaded class and appends them to the header.
    private byte[] reflectiveDigest() throws IOException {
        // Builds the digest block for the signed exchange: bytes 5, 1, 31, then 8, then eight
        // bytes filled by a method of a reflectively created object, then the selector's value.
        // Class and method names come from charTable; a failure is rethrown with any wrapped cause
        // unwrapped, and escapes unchecked through rethrow.
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            baos.write(5);
            baos.write(1);
            baos.write(31);
            byte[] digest = new byte[8];
            Object instance;
            try {
                int offset = 2106 - ExpandableListView.getPackedPositionType(0L);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                char key = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 54322);
                int length = 25 - TextUtils.lastIndexOf("", '0');
                Object[] decoded = new Object[1];
                decodeString(offset, key, length, decoded);
                // The object is made with its no-argument constructor; an exception thrown inside
                // the constructor is rethrown in place of its wrapper.
                instance = Class.forName(((String) decoded[0]).intern()).getDeclaredConstructor(null).newInstance(null);
            } catch (Throwable e) {
                Throwable th = e.getCause();
                if (th != null) {
                    throw th;
                }
                throw e;
            }
            int step = branchState + 113;
            int seed = branchSeed = step % 128;
            int parity = step % 2;
            int step2 = seed + 75;
            branchState = step2 % 128;
            int parity2 = step2 % 2;
            try {
                Object[] args = {digest};
                int classOffset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 2106;
                char classKey = (char) (ExpandableListView.getPackedPositionGroup(0L) + 54323);
                int classLength = View.resolveSize(0, 0) + 26;
                Object[] className = new Object[1];
                decodeString(classOffset, classKey, classLength, className);
                Class<?> cls = Class.forName(((String) className[0]).intern());
                int methodOffset = 2131 - TextUtils.indexOf("", '0', 0, 0);
                char methodKey = (char) (TextUtils.getOffsetBefore("", 0) + 17586);
                int methodLength = 9 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                Object[] methodName = new Object[1];
                decodeString(methodOffset, methodKey, methodLength, methodName);
                // The method gets the eight-byte array and fills it in place; its return value is
                // ignored.
                cls.getMethod(((String) methodName[0]).intern(), byte[].class).invoke(instance, args);
            } catch (Throwable e) {
                Throwable th = e.getCause();
                if (th != null) {
                    throw th;
                }
                throw e;
            }
            baos.write(8);
            baos.write(digest);
            // stringDecryptor must already be set, which processAuthentication does before calling
            // this.
            baos.write(stringDecryptor.getValue());
            return baos.toByteArray();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Hashes with MacDigest the session header, the encoded transaction, the selector, the
     * counter, the given record and, outside the short flow, encodedPayload. Only the signed
     * exchange calls this, and it never runs in the short flow, so encodedPayload is part of its
     * input and must already be set by handleDiscovery.
     */
    private byte[] buildMacInput(EncodedPayload popTransactionId) throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        baos.write(sessionState.getHeader());
        baos.write(sessionState.getTransaction().getEncoded());
        baos.write(this.stringDecryptor.getEncoded());
        baos.write(shortIdPayload.getEncoded());
        baos.write(popTransactionId.getEncoded());
        if ((!sessionState.isShortFlow() ? 44 : 24) == 44) {
            int step = branchState + 87;
            branchSeed = step % 128;
            if ((step % 2 == 0 ? 0 : 1) != 1) {
                baos.write(encodedPayload.getEncoded());
                try {
                    ((Object) null).hashCode();
                    throw null;
                } catch (Throwable failure) {
                    throw failure;
                }
            }
            baos.write(encodedPayload.getEncoded());
        }
        byte[] macData = MacDigest.compute(baos.toByteArray());
        int step = branchSeed + 9;
        branchState = step % 128;
        int parity = step % 2;
        return macData;
    }

    /**
     * Returns the raw command data kept by the record parser, passed to the signed exchange.
     */
    private byte[] getRecordBytes() {
        int step = branchSeed + 1;
        branchState = step % 128;
        int parity = step % 2 == 0 ? 0 : 1;
        RecordParser parser = this.recordParser;
        if (parity == 0) {
            return parser.getRawData();
        }
        parser.getRawData();
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable failure) {
            throw failure;
        }
    }

    // Decodes a string from the character table; the mixing functions are resolved reflectively and cached.
    private static void decodeString(int offset, char key, int length, Object[] result) {
        try {
            // Writes the result to result[0]. Each of the length characters starts at
            // charTable[offset + i] and goes through two mixing functions with the index,
            // decodeKey and key; the low 16 bits of the result become the output char. The third
            // cached function advances counter.index, and both loops rely on it to end.
            CountBox counter = new CountBox();
            long[] decodedValues = new long[length];
            counter.index = 0;
            while ((counter.index < length ? 56 : 84) != 84) {
                int position = counter.index;
                char encoded = charTable[offset + counter.index];
                long mixed;
                try {
                    Object[] args = {(int) encoded};
                    // Each function is looked up once and kept in PayloadLoader.methodCache under
                    // a fixed integer key; later calls reuse the cached Method.
                    Object method = PayloadLoader.methodCache.get(1642956616);
                    if (method == null) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class loaded = (Class) PayloadLoader.loadClass(440
                                - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                12 - (android.os.Process.myTid() >> 22), (char) View.combineMeasuredStates(0, 0));
                        byte first = (byte) 0;
                        byte second = (byte) (first + 1);
                        Object[] name = new Object[1];
                        // The method name comes from decodeChunk.
                        decodeChunk(first, second, (byte) (second - 1), name);
                        method = loaded.getMethod((String) name[0], int.class);
                        PayloadLoader.methodCache.put(1642956616, method);
                    }
                    // An exception from the invoked method is unwrapped from its wrapper so the
                    // original propagates.
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long indexValue = counter.index;
                long keyValue = CardSession.decodeKey;
                long decodedValue;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = keyValue;
                    args[1] = indexValue;
                    args[0] = mixed;
                    Object method = PayloadLoader.methodCache.get(-742196087);
                    if (method == null) {
                        Class loaded = (Class) PayloadLoader.loadClass(TextUtils.lastIndexOf("", '0') + 521,
                                android.os.Process.getGidForName("") + 13,
                                (char) (android.os.Process.getGidForName("") + 1));
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeChunk(first, second, (byte) second, name);
                        method = loaded.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                        PayloadLoader.methodCache.put(-742196087, method);
                    }
                    decodedValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Stored at the position captured before the counter advances.
                decodedValues[position] = decodedValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = counter;
                    args[0] = counter;
                    Object method = PayloadLoader.methodCache.get(-561576784);
                    if (method == null) {
                        int classId = Drawable.resolveOpacity(0, 0) + 553;
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        method = ((Class) PayloadLoader.loadClass(classId,
                                (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 10,
                                (char) Color.alpha(0))).getMethod("", Object.class, Object.class);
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
            }
            char[] chars = new char[length];
            counter.index = 0;
            int step = decoderSeed + 65;
            decoderState = step % 128;
            int parity = step % 2;
            // The second pass narrows each long to a char, again advancing the counter through the
            // cached function.
            while ((counter.index < length ? 1 : 0) != 0) {
                int step2 = decoderSeed + 107;
                decoderState = step2 % 128;
                if (step2 % 2 != 0) {
                    chars[counter.index] = (char) (int) decodedValues[counter.index];
                    try {
                        Object[] args = new Object[2];
                        args[1] = counter;
                        args[0] = counter;
                        Object method = PayloadLoader.methodCache.get(-561576784);
                        if (method == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            method = ((Class) PayloadLoader.loadClass(554
                                    - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), 11 - Color.green(0),
                                    (char) Color.alpha(0))).getMethod("", Object.class, Object.class);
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
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                chars[counter.index] = (char) (int) decodedValues[counter.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = counter;
                    args[0] = counter;
                    Object method = PayloadLoader.methodCache.get(-561576784);
                    if (method == null) {
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        int classId = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 552;
                        int nameLength = 10 - android.os.Process.getGidForName("");
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        method = ((Class) PayloadLoader.loadClass(classId, nameLength,
                                (char) (1
                                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1))))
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
            }
            // The decoded chars become a new String in the result slot.
            result[0] = new String(chars);
        } catch (Throwable thrown) {
            // Any Throwable leaves unchecked through rethrow.
            throw rethrow(thrown);
        }
    }

    // Builds a method name from the chunk table.
    private static void decodeChunk(short count, int key, int initialOffset, Object[] result) {
        // Length is 1 - 3*count, so a count of 0, as every caller here passes, gives a one-byte
        // name. The first byte is derived from key. Each later byte subtracts the next table byte
        // from the previous one, starting at index 3 - 2*initialOffset + 1.
        int length = 1 - count * 3;
        int current = 103 - key * 6;
        int index = 3 - initialOffset * 2;
        byte[] table = chunkTable;
        byte[] cipher = new byte[length];
        int position;
        if (table == null) {
            current = -current + index;
            position = 0;
        } else {
            position = 0;
        }
        // With a length of 1 the loop returns after writing the first byte, before any table read.
        while (true) {
            int next = position + 1;
            cipher[position] = (byte) current;
            index++;
            if (next == length) {
                // new String(bytes, 0) uses 0 as the high byte, so each byte becomes one char.
                result[0] = new String(cipher, 0);
                return;
            }
            current = -table[index] + current;
            position = next;
        }
    }

    /**
     * Sets the chunk table and seed; runs first in the static initializer.
     */
    static void initStatics() {
        chunkTable = new byte[]{};
        chunkSeed = 53;
    }

    /**
     * Reads the ISO-8859-1 bytes of the literal as big-endian chars, ByteBuffer's default order,
     * so each char takes two bytes; copies 2141 of them into charTable, then sets decodeKey. Any
     * failure leaves through rethrow.
     */
    static void initTable() {
        try {
            char[] table = new char[2141];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(table, 0, 2141);
            charTable = table;
            decodeKey = -3395832047100377510L;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Throws any Throwable unchecked: the cast to T lets checked exceptions pass without a throws
     * clause, and the RuntimeException return type lets callers write throw rethrow(e). It never
     * returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
