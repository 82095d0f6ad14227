/*
 * Runs one emulated-card contactless session. The selection step, process(DeviceFilter), compares
 * the requested identifier with the application's hash and, on a match, stores the passcode option
 * and answers with the application data. Later commands arrive as raw bytes in process(byte[]),
 * which parses them and dispatches on the phase kept through setType and getType. Phase 1 accepts
 * GET_PROCESSING_OPTIONS, and values() moves the session to phase 2. Phase 2 serves READ_RECORD
 * and GENERATE_AC. Paths that end the session set an event on response() and hand it to
 * methodType().onSessionFinished.
 */
package app.hce2;

import android.content.Context;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import app.codec11.Tlv;
import app.config3.ExtendedOption;
import app.payment.ActionType;
import app.action.CredentialState;
import app.device.codec.CommandParser;
import app.device.codec.CommandType;
import app.device.codec.ExtendedCommandBytes;
import app.device.codec.DeviceFilter;
import app.emv.EmvApplication3;
import app.emv.format.WalletManager2;
import app.hce.ChannelSessionHandler;
import app.hce.transaction.CallbackListener;
import app.hce.transaction.HceTransaction2;
import app.hce.transaction.TransactionStepInfo;
import app.log.Logger2;
import app.session5.SessionTimer;
import app.storage2.AccessState;
import app.storage2.EventType;
import app.storage2.Response2;
import app.wallet2.WalletLockManager;
import app.wallet6.ApplicationStore;
import app.wallet6.CardApplication;
import fr.welvivik.sdk.transaction.hce.HceTransactionStep;
import fr.welvivik.sdk.transaction.hce.HceTransactionStepName;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Iterator;

/**
 * The Strings type argument matches the Strings collaborator that the constructor builds and hands
 * to the base class.
 */
public final class HceSessionHandler extends HceTransaction2<Strings> {
    /**
     * Filled once by initCharTable when the class loads.
     */
    private static char[] charTable;
    private static long charKey;
    /**
     * stateA and stateB are rewritten as a pair throughout the class, and each write keeps the
     * stored value in 0..127 by taking it mod 128.
     */
    private static int stateA = 1;
    private static int stateB;

    static {
        // Runs once at class load, before any instance exists, so charTable is set before the
        // first constructor call.
        initCharTable();
        View.MeasureSpec.getSize(0);
        TextUtils.indexOf("", '0', 0);
        ViewConfiguration.getScrollBarFadeDuration();
        int i = stateA + 97;
        stateB = i % 128;
        // With stateA starting at 1, i is 1 + 97 = 98, which is even, so the selector is 70 and
        // the throwing branch is not taken at class load; stateB becomes 98.
        if ((i % 2 != 0 ? 25 : 70) == 25) {
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Starts the base class in phase 0. ExtendedCommandBytes.getInstance() is supplied to the base
     * class, to the Strings collaborator and to the CommandParser, and the application and store
     * are passed only to Strings.
     */
    public HceSessionHandler(Context context, ChannelSessionHandler channelSessionHandler, ActionType actionType, WalletLockManager walletLockManager, WalletManager2 walletManager, CardApplication cardApplication, ApplicationStore applicationStore, EmvApplication3 emvApplication, CallbackListener callbackListener) throws IllegalArgumentException {
        super(context, 0, channelSessionHandler, walletLockManager, walletManager, emvApplication, actionType, callbackListener, new Response2(AccessState.values), ExtendedCommandBytes.getInstance(), new Strings(context, channelSessionHandler, actionType, walletLockManager, walletManager, ExtendedCommandBytes.getInstance(), callbackListener, cardApplication, applicationStore, emvApplication), new CommandParser(ExtendedCommandBytes.getInstance()));
    }

    @Override
    public final void executeStep() {
        int i = stateA + 31;
        stateB = i % 128;
        int i1 = i % 2;
        setType(0);
        int i2 = stateB + 119;
        stateA = i2 % 128;
        int i3 = i2 % 2;
    }

    @Override
    public final void process(byte[] data) {
        int i = stateB + 91;
        stateA = i % 128;
        int i1 = i % 2;
        AudioTrack.getMinVolume();
        SystemClock.elapsedRealtime();
        boolean confirm = false;
        TextUtils.indexOf("", '0', 0, 0);
        // A null result means the bytes could not be parsed into a command.
        DeviceFilter lastUserPresentEvent = dispatcher().parse(data);
        if ((lastUserPresentEvent == null ? 94 : 6) != 6) {
            // The handler is fetched before clearChannelSession runs because the reply still goes
            // out through it afterwards; every reply in this class follows that order.
            ChannelSessionHandler handler = channelSession();
            clearChannelSession();
            handler.transmit(ExtendedCommandBytes.onDigitPressed(), false);
            int i2 = stateA + 103;
            stateB = i2 % 128;
            if (i2 % 2 != 0) {
                try {
                    int i3 = 23 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return;
        }
        // A parsed but invalid command skips this block and is answered with its own error
        // response further down.
        if ((!lastUserPresentEvent.isValid() ? 1 : 0) != 1) {
            CommandType commandType = lastUserPresentEvent.getType();
            Logger2.peekService();
            int phase = getType();
            if (phase != 1) {
                // A phase other than 1 or 2 (for example 0 after executeStep) rejects any command
                // with an unconfirmed reply and leaves the session open.
                if (phase != 2) {
                    Logger2.peekService();
                    ChannelSessionHandler handler = channelSession();
                    clearChannelSession();
                    handler.transmit(ExtendedCommandBytes.onDigitPressed(), false);
                } else {
                    // In phase 2 GET_PROCESSING_OPTIONS is out of order: the reply is sent with
                    // confirmation, and only a confirmed send reports the onDigitPressed
                    // credential state and finishes the session.
                    if (commandType != CommandType.GET_PROCESSING_OPTIONS) {
                        if (commandType == CommandType.READ_RECORD) {
                            // READ_RECORD in phase 2 is served from the application's record
                            // cache.
                            getLastUserPresentEvent(lastUserPresentEvent);
                            return;
                        }
                        if (commandType == CommandType.GENERATE_AC) {
                            int i2 = stateB + 97;
                            stateA = i2 % 128;
                            int i3 = i2 % 2;
                            // GENERATE_AC in phase 2 reports progress and hands the command on.
                            peekService(lastUserPresentEvent);
                            return;
                        }
                        // Any other command in phase 2 gets an unconfirmed reply and the session
                        // stays open.
                        Logger2.peekService();
                        ChannelSessionHandler handler = channelSession();
                        clearChannelSession();
                        handler.transmit(ExtendedCommandBytes.onDigitPressed(), false);
                        return;
                    }
                    Logger2.peekService();
                    ChannelSessionHandler handler = channelSession();
                    clearChannelSession();
                    if (handler.transmit(ExtendedCommandBytes.onDigitPressed(), true)) {
                        int i2 = stateA + 29;
                        stateB = i2 % 128;
                        int i3 = i2 % 2;
                        actionType().onCredentials(CredentialState.onDigitPressed, transactionContext());
                        response().valueOf(EventType.getExternalFilesDir);
                        methodType().onSessionFinished(response());
                        return;
                    }
                }
            } else {
                if (commandType == CommandType.GET_PROCESSING_OPTIONS) {
                    // GET_PROCESSING_OPTIONS is the only command that moves phase 1 forward;
                    // values() sets phase 2 only when the response is accepted.
                    values(lastUserPresentEvent);
                    return;
                }
                // READ_RECORD before processing options finishes the session with the
                // onDigitPressed credential state, but only if the confirmed send succeeds.
                if (commandType == CommandType.READ_RECORD) {
                    int i2 = stateA + 125;
                    stateB = i2 % 128;
                    int i3 = i2 % 2;
                    Logger2.peekService();
                    ChannelSessionHandler handler = channelSession();
                    clearChannelSession();
                    if (handler.transmit(ExtendedCommandBytes.onDigitPressed(), true)) {
                        actionType().onCredentials(CredentialState.onDigitPressed, transactionContext());
                        response().valueOf(EventType.getExternalFilesDir);
                        methodType().onSessionFinished(response());
                        return;
                    }
                } else {
                    // GENERATE_AC in phase 1 finishes the session with resetPasscode after a
                    // confirmed send; any other command gets an unconfirmed reply.
                    if ((commandType == CommandType.GENERATE_AC ? 0 : 1) == 1) {
                        Logger2.peekService();
                        ChannelSessionHandler handler = channelSession();
                        clearChannelSession();
                        handler.transmit(ExtendedCommandBytes.onDigitPressed(), false);
                        return;
                    }
                    int i2 = stateA + 125;
                    stateB = i2 % 128;
                    int i3 = i2 % 2;
                    Logger2.peekService();
                    ChannelSessionHandler handler = channelSession();
                    clearChannelSession();
                    if ((handler.transmit(ExtendedCommandBytes.onDigitPressed(), true) ? 60 : 41) == 60) {
                        actionType().onCredentials(CredentialState.resetPasscode, transactionContext());
                        response().valueOf(EventType.getExternalFilesDir);
                        methodType().onSessionFinished(response());
                        return;
                    }
                }
            }
            return;
        }
        // confirm decides whether the error reply must be confirmed and whether the session ends
        // after it. On the even branch it is always true. On the odd branch it is true only for
        // GENERATE_AC, and a null command type leaves it false.
        int i2 = stateB + 69;
        stateA = i2 % 128;
        l1: {
            if (i2 % 2 == 0) {
                Logger2.peekService();
                if (lastUserPresentEvent.getType() == null) {
                    confirm = true;
                    break l1;
                }
                confirm = true;
            } else {
                Logger2.peekService();
                if ((lastUserPresentEvent.getType() != null ? 1 : 0) == 0) {
                    break l1;
                }
            }
            if (lastUserPresentEvent.getType() == CommandType.GENERATE_AC) {
                confirm = true;
            }
        }
        // The invalid command supplies its own error bytes. The session finishes only when the
        // send succeeds and confirm is true.
        if (channelSession().transmit(lastUserPresentEvent.getErrorResponse(), confirm)) {
            int i3 = stateA + 13;
            stateB = i3 % 128;
            if (i3 % 2 != 0) {
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            if ((confirm ? 15 : 89) == 15) {
                Logger2.peekService();
                actionType().onCredentials(CredentialState.resetPasscode, transactionContext());
                response().valueOf(EventType.getExternalFilesDir);
                methodType().onSessionFinished(response());
            }
        }
    }

    @Override
    public final boolean process(DeviceFilter decoder) {
        int i = stateB + 49;
        stateA = i % 128;
        byte[] bytes;
        l1: {
            if (i % 2 == 0) {
                SystemClock.elapsedRealtimeNanos();
                ViewConfiguration.getKeyRepeatTimeout();
                ViewConfiguration.getFadingEdgeLength();
                bytes = decoder.getData();
                try {
                    int i1 = 69 / 0;
                } catch (Throwable e1) {
                    throw e1;
                }
                // Selection data is required; without it phase 1 or 0 is set by the counter
                // parity, a confirmed customizeView reply is sent, and only a successful send
                // finishes the session.
                if (bytes != null) {
                    break l1;
                }
            } else {
                SystemClock.elapsedRealtimeNanos();
                ViewConfiguration.getKeyRepeatTimeout();
                ViewConfiguration.getFadingEdgeLength();
                bytes = decoder.getData();
                if (bytes != null) {
                    break l1;
                }
            }
            int i1 = stateA + 11;
            stateB = i1 % 128;
            if (i1 % 2 != 0) {
                Logger2.peekService();
                setType(1);
                Logger2.peekService();
                ChannelSessionHandler handler = channelSession();
                clearChannelSession();
                if ((handler.transmit(ExtendedCommandBytes.customizeView(), true) ? 33 : 8) != 33) {
                    return false;
                }
            } else {
                Logger2.peekService();
                setType(0);
                Logger2.peekService();
                ChannelSessionHandler handler = channelSession();
                clearChannelSession();
                if (!handler.transmit(ExtendedCommandBytes.customizeView(), true)) {
                    return false;
                }
            }
            response().valueOf(EventType.getExternalFilesDir);
            methodType().onSessionFinished(response());
            return false;
        }
        // Arrays.equals compares content, so a different array with the same bytes still matches;
        // a null hash never equals the non-null request.
        if (Arrays.equals(bytes, application().getHash())) {
            int i1 = stateB + 11;
            stateA = i1 % 128;
            int i2 = i1 % 2;
            Logger2.peekService();
            // The option comes from the wallet manager's lookup for this application, and a
            // missing option ends selection.
            ExtendedOption option = (ExtendedOption) transactionContext().getWalletManager().peekService().onDigitRemoved().values(application());
            // Without an option, onDigitPressed is sent (confirmed on one parity branch,
            // unconfirmed on the other). A successful send finishes with the equals credential
            // state and getExternalFilesDirs, unlike the getExternalFilesDir used elsewhere.
            if (option == null) {
                int i3 = stateB + 123;
                stateA = i3 % 128;
                if ((i3 % 2 == 0 ? 0 : 1) != 0) {
                    setType(0);
                    Logger2.peekService();
                    ChannelSessionHandler handler = channelSession();
                    clearChannelSession();
                    if (!handler.transmit(ExtendedCommandBytes.onDigitPressed(), true)) {
                        return false;
                    }
                } else {
                    setType(1);
                    Logger2.peekService();
                    ChannelSessionHandler handler = channelSession();
                    clearChannelSession();
                    if ((handler.transmit(ExtendedCommandBytes.onDigitPressed(), false) ? 0 : 1) == 1) {
                        return false;
                    }
                }
                actionType().onCredentials(CredentialState.equals, transactionContext());
                response().valueOf(EventType.getExternalFilesDirs);
                methodType().onSessionFinished(response());
                return false;
            }
            Logger2.peekService();
            transactionContext().setPasscodeHandler(option);
            Logger2.peekService();
            // The session timer is checked against the application id, and the boolean result is
            // passed to the transaction context through onReceive before the reply goes out.
            boolean matched = SessionTimer.getInstance().check(new KeyedValue(application().getApplicationId()));
            transactionContext().onReceive(matched);
            Logger2.peekService();
            // Phase 1 is set before the reply so the next command, expected to be
            // GET_PROCESSING_OPTIONS, is routed by process(byte[]).
            setType(1);
            ChannelSessionHandler handler = channelSession();
            byte[] payload = application().getData();
            clearChannelSession();
            // The application data is followed by ExtendedCommandBytes.peekService() bytes.
            // Progress step 1 is reported only on a successful send, yet true is returned either
            // way.
            if (handler.transmit(Tlv.concat(payload, ExtendedCommandBytes.peekService()), false)) {
                actionType().reportProgress(new HceTransactionStep(new TransactionStepInfo(HceTransactionStepName.EmvApplicationSelected, 1)));
            }
            return true;
        }
        // Identifier mismatch: phase 0, a confirmed customizeView reply, and the session finishes
        // only if that send succeeds.
        setType(0);
        Logger2.peekService();
        ChannelSessionHandler handler = channelSession();
        clearChannelSession();
        if (handler.transmit(ExtendedCommandBytes.customizeView(), true)) {
            response().valueOf(EventType.getExternalFilesDir);
            methodType().onSessionFinished(response());
        }
        int i1 = stateA + 49;
        stateB = i1 % 128;
        if ((i1 % 2 != 0 ? 1 : 0) != 1) {
            return false;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e1) {
            throw e1;
        }
    }

    /**
     * Handles GET_PROCESSING_OPTIONS in phase 1. Command data is required, and a command without
     * data gets an unconfirmed valueOf() reply with the phase left unchanged.
     */
    private void values(DeviceFilter decoder) {
        Logger2.peekService();
        byte[] bytes = decoder.getData();
        if ((decoder.getData() == null ? 0 : 1) != 1) {
            int i = stateA + 93;
            stateB = i % 128;
            if ((i % 2 != 0 ? 9 : 26) != 26) {
                Logger2.peekService();
                ChannelSessionHandler handler = channelSession();
                clearChannelSession();
                handler.transmit(ExtendedCommandBytes.valueOf(), false);
            } else {
                Logger2.peekService();
                ChannelSessionHandler handler = channelSession();
                clearChannelSession();
                handler.transmit(ExtendedCommandBytes.valueOf(), false);
            }
            int i1 = stateA + 109;
            stateB = i1 % 128;
            int i2 = i1 % 2;
            return;
        }
        // TransactionProcessor works on the shared transaction context, and its true result is the
        // only way from here into phase 2.
        if (new TransactionProcessor(transactionContext()).handleResponse(bytes)) {
            setType(2);
            int i = stateA + 123;
            stateB = i % 128;
            int i1 = i % 2;
        }
    }

    /**
     * Serves READ_RECORD from the application cache. The file id comes from P2 and the record
     * number from P1, and only file ids 1 to 30 are looked up.
     */
    private void getLastUserPresentEvent(DeviceFilter decoder) {
        int i = stateA + 61;
        stateB = i % 128;
        l1: {
            int fileId;
            int n;
            if ((i % 2 != 0 ? 6 : 56) != 56) {
                // On this parity branch the file id is computed from P2 ORed with 0x1c6 and
                // shifted left, instead of from its upper five bits.
                fileId = (decoder.getP2() | 0x1c6) << 3;
                n = decoder.getP1();
                Logger2.peekService();
                if (fileId <= 0) {
                    break l1;
                }
            } else {
                // upper five bits of the parameter byte
                fileId = (decoder.getP2() & 0xf8) >> 3;
                n = decoder.getP1();
                Logger2.peekService();
                if (fileId <= 0) {
                    break l1;
                }
            }
            // Upper five bits can reach 31, which this bound rejects along with 0; both fall
            // through to the customizeView reply at the end.
            if (fileId < 31) {
                byte[] record = application().getCached(fileId, n);
                // A cached non-empty record is sent with the ExtendedCommandBytes.peekService()
                // bytes appended; null or empty counts as not cached.
                if (record != null && record.length != 0) {
                    Logger2.peekService();
                    ChannelSessionHandler handler = channelSession();
                    clearChannelSession();
                    handler.transmit(Tlv.concat(record, ExtendedCommandBytes.peekService()), false);
                    return;
                }
                Logger2.peekService();
                Iterator<Integer> iterator = application().getCache().keySet().iterator();
                int found;
                // look for a known key that belongs to this file id
                while (true) {
                    if ((iterator.hasNext() ? 1 : 0) == 0) {
                        found = 0;
                        break;
                    }
                    int i3 = stateB + 81;
                    stateA = i3 % 128;
                    if ((i3 % 2 == 0 ? 46 : 42) != 46 ? (iterator.next().intValue() / 100 == fileId ? 1 : 0) != 1
                            : iterator.next().intValue() % 22 != fileId) {
                        continue;
                    }
                    int i4 = stateB + 35;
                    stateA = i4 % 128;
                    int i5 = i4 % 2;
                    found = 1;
                    break;
                }
                // A file that is known but lacks the requested record gets recordErrorResponse; an
                // unknown file gets customizeView.
                if (found != 0) {
                    int i3 = stateA + 1;
                    stateB = i3 % 128;
                    int i4 = i3 % 2;
                    channelSession().transmit(ExtendedCommandBytes.recordErrorResponse(), false);
                    return;
                }
                ChannelSessionHandler handler = channelSession();
                clearChannelSession();
                handler.transmit(ExtendedCommandBytes.customizeView(), false);
                return;
            }
        }
        Logger2.peekService();
        ChannelSessionHandler handler = channelSession();
        clearChannelSession();
        handler.transmit(ExtendedCommandBytes.customizeView(), false);
    }

    /**
     * Handles GENERATE_AC. Progress step 3 (AllRecordsReturned) is reported first, whether or not
     * the command carries data.
     */
    private void peekService(DeviceFilter decoder) {
        Logger2.peekService();
        actionType().reportProgress(new HceTransactionStep(new TransactionStepInfo(HceTransactionStepName.AllRecordsReturned, 3)));
        decoder.getData();
        byte[] data = decoder.getData();
        int i = 0;
        // Commands with data are passed to MethodFilter on the shared transaction context. Without
        // data, a confirmed valueOf() reply is sent, and on success the session finishes with
        // resetPasscode.
        if ((data == null ? 1 : 0) != 1) {
            new MethodFilter(transactionContext()).peekService(decoder);
            int i1 = stateB + 39;
            stateA = i1 % 128;
            int i2 = i1 % 2;
        } else {
            Logger2.peekService();
            ChannelSessionHandler handler = channelSession();
            clearChannelSession();
            if ((handler.transmit(ExtendedCommandBytes.valueOf(), true) ? 1 : i) != 0) {
                actionType().onCredentials(CredentialState.resetPasscode, transactionContext());
                response().valueOf(EventType.getExternalFilesDir);
                methodType().onSessionFinished(response());
                return;
            }
        }
        int i1 = stateB + 125;
        stateA = i1 % 128;
        int i2 = i1 % 2;
    }

    @Override
    public final boolean isValid() {
        int state = stateB;
        int i = state + 29;
        stateA = i % 128;
        int i1 = i % 2;
        int i2 = state + 21;
        stateA = i2 % 128;
        int i3 = i2 % 2;
        return true;
    }

    // loads the character table from its packed byte form
    static void initCharTable() {
        try {
            // ByteBuffer defaults to big-endian, so each pair of bytes becomes one char, high byte
            // first, and 1260 chars are read.
            char[] cs = new char[1260];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 1260);
            charTable = cs;
            charKey = -978523828773932929L;
        } catch (Throwable thrown) {
            // Any failure while filling the table is rethrown unchanged through sneakyThrow, so
            // the class fails to load.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased at run time, so the original throwable, checked or not, propagates
     * without wrapping. The RuntimeException return type lets callers write throw sneakyThrow(e)
     * as a terminating statement.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
