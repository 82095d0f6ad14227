/*
 * Answers the commands of one host card emulation EMV payment exchange, built on HceTransaction2
 * with a PasscodeView2 and a CommandParser that share the ExtendedCommandBytes singleton. The
 * selection command arrives through process(DeviceFilter), which checks the requested AID against
 * the application hash, replies with the application data and sets the session type to 1. Later
 * commands come through process(byte[]), which parses them and routes them by that type. In type 1
 * a GET PROCESSING OPTIONS command launches authentication through an anonymous ResultCallback and
 * moves the type to 2; READ RECORD commands are then served from the application cache or from the
 * callback's pending record. Every record leaves through sendRecord, which counts records in
 * attemptCount and closes the transaction once isLastRecord reports the end, while the static
 * access$ methods let the callback reach the session's protected accessors.
 */
package app.passcode11;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import fr.welvivik.sdk.transaction.hce.HceTransactionStep;
import fr.welvivik.sdk.transaction.hce.HceTransactionStepName;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import app.payment.ActionType;
import app.action.CredentialState;
import app.authentication.AuthenticationResult;
import app.codec2.IntPair;
import app.codec2.Offset;
import app.codec6.HexCodec;
import app.codec11.Tlv;
import app.device.codec.CommandParser;
import app.device.codec.CommandType;
import app.device.codec.ExtendedCommandBytes;
import app.device.codec.DeviceFilter;
import app.emv.EmvApplication4;
import app.emv.HceEmvApplicationWrapper;
import app.emv.format.WalletManager2;
import app.hce.ChannelSessionHandler;
import app.hce.transaction.CallbackListener;
import app.hce.transaction.HceTransaction2;
import app.hce.transaction.TransactionStepInfo;
import app.log.Logger2;
import app.payload.codec.EncodedPayload;
import app.reflect.PayloadLoader;
import app.storage2.AccessState;
import app.storage2.EventType;
import app.storage2.Response2;
import app.wallet2.WalletLockManager;
import app.wallet6.ApplicationStore;
import app.wallet6.CardApplication;

/**
 * Each instance serves one session: the session type and attemptCount live on the instance, while
 * the branch counters and the string table are static and shared by every instance in the process.
 */
public final class EmvHceSession extends HceTransaction2<PasscodeView2> {
    /**
     * Shared counter pair with branchState. The updates add a constant to one counter and store
     * the sum modulo 128 in the other, and the parity of that sum picks which branch runs. Example
     * from the static block: branchCounter 1 plus 21 is 22, so branchState becomes 22, and the
     * even sum leaves the if body there unexecuted.
     */
    private static int branchCounter = 1;
    /**
     * Filled by initStringTable with 1199 chars read as big-endian two-byte units; stringKey is
     * set in the same step.
     */
    private static char[] stringTable;
    private static long stringKey;
    private static int branchState;
    /**
     * Number of records sent in this session. isLastRecord increments it before comparing, so it
     * starts at 0 and the first record makes it 1.
     */
    private int attemptCount = 0;

    static {
        // Runs first in class initialization, so stringTable and stringKey are set before any
        // instance exists; an exception thrown there makes class initialization fail.
        initStringTable();
        Color.blue(0);
        View.MeasureSpec.getSize(0);
        Color.red(0);
        int step = branchCounter + 21;
        branchState = step % 128;
        if ((step % 2 != 0 ? 96 : 32) != 32) {
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * The access$ methods are static entry points through which the anonymous ResultCallback
     * created in startAuthentication reaches one protected accessor of the session
     * (extendedCommandBytes, response, methodType, channelSession, application or actionType). The
     * number in each name only tells call sites apart. On its returning path, each hands back
     * exactly what the accessor returned, after updating the counters.
     */
    static ExtendedCommandBytes access$000(EmvHceSession session) {
        int step = branchCounter + 123;
        branchState = step % 128;
        int parity = step % 2;
        ExtendedCommandBytes commandBytes = session.extendedCommandBytes();
        int next = branchCounter + 63;
        branchState = next % 128;
        if ((next % 2 != 0 ? 0 : 1) != 1) {
            try {
                int trap = 77 / 0;
                return commandBytes;
            } catch (Throwable e) {
                throw e;
            }
        }
        return commandBytes;
    }

    /**
     * Used by onFinished to store the SESSION_ENDED event on the response after an authentication
     * failure has been sent.
     */
    static Response2 access$100(EmvHceSession session) {
        int step = branchState + 61;
        branchCounter = step % 128;
        if ((step % 2 == 0 ? 43 : 59) != 43) {
            return session.response();
        }
        session.response();
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Called by onFinished before it inspects the pending record; the returned value is not used
     * there.
     */
    static ExtendedCommandBytes access$200(EmvHceSession session) {
        int step = branchState + 91;
        branchCounter = step % 128;
        int parity = step % 2;
        ExtendedCommandBytes commandBytes = session.extendedCommandBytes();
        int next = branchState + 97;
        branchCounter = next % 128;
        if ((next % 2 == 0 ? 45 : 30) != 45) {
            return commandBytes;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Supplies the callback listener on which onFinished reports the end of the session.
     */
    static CallbackListener access$400(EmvHceSession session) {
        int step = branchCounter + 13;
        branchState = step % 128;
        int flag = step % 2 != 0 ? 39 : 48;
        CallbackListener listener = session.methodType();
        if (flag != 48) {
            try {
                int trap = 55 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int next = branchCounter + 53;
        branchState = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 1) {
            return listener;
        }
        try {
            int trap = 30 / 0;
            return listener;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Called on the failure path of onResult; its return value is discarded there, so only the
     * accessor call and the counter updates take effect.
     */
    static ExtendedCommandBytes access$3700(EmvHceSession session) {
        int step = branchCounter + 107;
        branchState = step % 128;
        int parity = step % 2;
        ExtendedCommandBytes commandBytes = session.extendedCommandBytes();
        int next = branchCounter + 25;
        branchState = next % 128;
        int nextParity = next % 2;
        return commandBytes;
    }

    /**
     * Gives onResult the listener that receives onSessionFinished after a failed authentication
     * reply was sent.
     */
    static CallbackListener access$3800(EmvHceSession session) {
        int step = branchState + 63;
        branchCounter = step % 128;
        int flag = step % 2 == 0 ? 76 : 57;
        CallbackListener listener = session.methodType();
        if (flag == 76) {
            try {
                int trap = 48 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return listener;
    }

    /**
     * Listener for the end of the session on the null or empty data path of onResult.
     */
    static CallbackListener access$4000(EmvHceSession session) {
        int step = branchCounter + 25;
        branchState = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 0) {
            return session.methodType();
        }
        session.methodType();
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Channel used by onResult to send the failure status when the record request has already
     * arrived.
     */
    static ChannelSessionHandler access$4300(EmvHceSession session) {
        int step = branchCounter + 121;
        branchState = step % 128;
        int parity = step % 2;
        ChannelSessionHandler handler = session.channelSession();
        int next = branchCounter + 69;
        branchState = next % 128;
        if ((next % 2 != 0 ? 0 : 1) == 1) {
            return handler;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Channel used by onResult on its null or empty data path.
     */
    static ChannelSessionHandler access$4400(EmvHceSession session) {
        int step = branchCounter + 71;
        branchState = step % 128;
        int parity = step % 2;
        ChannelSessionHandler handler = session.channelSession();
        int next = branchState + 81;
        branchCounter = next % 128;
        if ((next % 2 == 0 ? 0 : 1) == 1) {
            return handler;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Supplies the response passed to onSessionFinished on the null or empty data path of
     * onResult.
     */
    static Response2 access$4600(EmvHceSession session) {
        int step = branchCounter + 49;
        branchState = step % 128;
        int parity = step % 2;
        Response2 response = session.response();
        int next = branchCounter + 59;
        branchState = next % 128;
        if ((next % 2 != 0 ? 63 : 7) != 7) {
            try {
                int trap = 41 / 0;
                return response;
            } catch (Throwable e) {
                throw e;
            }
        }
        return response;
    }

    /**
     * onResult casts the returned wrapper to EmvApplication4 to reach the card data, so a wrapper
     * of another type would fail there with ClassCastException.
     */
    static HceEmvApplicationWrapper access$4800(EmvHceSession session) {
        int step = branchState + 45;
        branchCounter = step % 128;
        int flag = step % 2 == 0 ? 0 : 1;
        HceEmvApplicationWrapper application = session.application();
        if (flag == 0) {
            try {
                int trap = 74 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return application;
    }

    /**
     * Action type that receives the AUTHENTICATION_FAILED credential state from onResult.
     */
    static ActionType access$4900(EmvHceSession session) {
        int step = branchCounter + 23;
        branchState = step % 128;
        int parity = step % 2;
        ActionType actionHandler = session.actionType();
        int next = branchState + 121;
        branchCounter = next % 128;
        int nextParity = next % 2;
        return actionHandler;
    }

    /**
     * Response on which onResult stores SESSION_ENDED before calling onSessionFinished.
     */
    static Response2 access$5100(EmvHceSession session) {
        int step = branchCounter + 119;
        branchState = step % 128;
        int parity = step % 2;
        Response2 response = session.response();
        int next = branchState + 73;
        branchCounter = next % 128;
        if ((next % 2 == 0 ? 1 : 0) == 0) {
            return response;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Action type notified with AUTHENTICATION_FAILED on the null or empty data path of onResult.
     */
    static ActionType access$5200(EmvHceSession session) {
        int step = branchCounter + 31;
        branchState = step % 128;
        int parity = step % 2;
        ActionType actionHandler = session.actionType();
        int next = branchState + 103;
        branchCounter = next % 128;
        if ((next % 2 == 0 ? 30 : 68) == 68) {
            return actionHandler;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Supplies the response passed to onSessionFinished from onFinished.
     */
    static Response2 access$5300(EmvHceSession session) {
        int step = branchCounter + 11;
        branchState = step % 128;
        int flag = step % 2 != 0 ? 1 : 0;
        Response2 response = session.response();
        if (flag == 1) {
            try {
                int trap = 29 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int next = branchCounter + 101;
        branchState = next % 128;
        if ((next % 2 != 0 ? 31 : 41) != 31) {
            return response;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Called by onResult before it sends the failure status; the value itself is not used.
     */
    static ExtendedCommandBytes access$5400(EmvHceSession session) {
        int step = branchCounter + 25;
        branchState = step % 128;
        if ((step % 2 != 0 ? 18 : 37) == 37) {
            return session.extendedCommandBytes();
        }
        session.extendedCommandBytes();
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Supplies the response handed to onSessionFinished in the non-SUCCESS path of onResult.
     */
    static Response2 access$5500(EmvHceSession session) {
        int step = branchState + 117;
        branchCounter = step % 128;
        int parity = step % 2;
        Response2 response = session.response();
        int next = branchState + 81;
        branchCounter = next % 128;
        if ((next % 2 == 0 ? 28 : 53) != 53) {
            try {
                int trap = 5 / 0;
                return response;
            } catch (Throwable e) {
                throw e;
            }
        }
        return response;
    }

    /**
     * Channel on which onFinished sends the failure status.
     */
    static ChannelSessionHandler access$5800(EmvHceSession session) {
        int step = branchState + 11;
        branchCounter = step % 128;
        if ((step % 2 == 0 ? 38 : 51) != 38) {
            ChannelSessionHandler handler = session.channelSession();
            int next = branchCounter + 97;
            branchState = next % 128;
            if ((next % 2 != 0 ? 1 : 0) != 1) {
                return handler;
            }
            try {
                ((Object) null).hashCode();
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        session.channelSession();
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Action type that onFinished notifies with AUTHENTICATION_FAILED.
     */
    static ActionType access$6000(EmvHceSession session) {
        int step = branchCounter + 101;
        branchState = step % 128;
        int parity = step % 2;
        ActionType actionHandler = session.actionType();
        int next = branchState + 29;
        branchCounter = next % 128;
        int nextParity = next % 2;
        return actionHandler;
    }

    /**
     * Called by onResult on its non-SUCCESS path; the returned value is not used.
     */
    static ExtendedCommandBytes access$6100(EmvHceSession session) {
        int step = branchState + 19;
        branchCounter = step % 128;
        int flag = step % 2 == 0 ? 1 : 0;
        ExtendedCommandBytes commandBytes = session.extendedCommandBytes();
        if (flag != 0) {
            try {
                int trap = 17 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int next = branchCounter + 87;
        branchState = next % 128;
        int nextParity = next % 2;
        return commandBytes;
    }

    /**
     * Response on which onResult stores SESSION_ENDED on its null or empty data path.
     */
    static Response2 access$6200(EmvHceSession session) {
        int step = branchCounter + 73;
        branchState = step % 128;
        int parity = step % 2;
        Response2 response = session.response();
        int next = branchState + 107;
        branchCounter = next % 128;
        if ((next % 2 == 0 ? 27 : 26) == 26) {
            return response;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Called by onResult on its null or empty data path; the value is not used.
     */
    static ExtendedCommandBytes access$6300(EmvHceSession session) {
        int step = branchState + 61;
        branchCounter = step % 128;
        int parity = step % 2;
        ExtendedCommandBytes commandBytes = session.extendedCommandBytes();
        int next = branchCounter + 51;
        branchState = next % 128;
        if ((next % 2 != 0 ? 44 : 92) != 44) {
            return commandBytes;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Lets the callback send a record through sendRecord, so records built after authentication go
     * through the same counting and completion logic as cached records.
     */
    static void access$6400(EmvHceSession session, byte[] record) {
        int step = branchState + 7;
        branchCounter = step % 128;
        int flag = step % 2 == 0 ? 1 : 0;
        session.sendRecord(record);
        if (flag == 0) {
            int next = branchCounter + 93;
            branchState = next % 128;
            if ((next % 2 != 0 ? 88 : 94) != 88) {
                return;
            }
            try {
                ((Object) null).hashCode();
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Passes 0 as the second super argument and a fresh Response2 in AccessState.DEFAULT, so each
     * session starts with its own response object. The PasscodeView2 and the CommandParser receive
     * the same ExtendedCommandBytes instance that the session uses. This body adds no checks, so
     * the declared IllegalArgumentException can only come from the super or collaborator
     * constructors.
     */
    public EmvHceSession(Context context, ChannelSessionHandler channelSessionHandler, ActionType actionType, WalletLockManager walletLockManager, WalletManager2 walletManager, CardApplication cardApplication, ApplicationStore applicationStore, EmvApplication4 emvApplication, CallbackListener callbackListener) throws IllegalArgumentException {
        super(context, 0, channelSessionHandler, walletLockManager, walletManager, emvApplication, actionType, callbackListener, new Response2(AccessState.DEFAULT), ExtendedCommandBytes.getInstance(),
                new PasscodeView2(context, channelSessionHandler, actionType, walletLockManager, walletManager, ExtendedCommandBytes.getInstance(), callbackListener, cardApplication, applicationStore, emvApplication), new CommandParser(ExtendedCommandBytes.getInstance()));
    }

    /**
     * Handles every command after selection. A command the parser cannot read gets the generic
     * failure status, and one it reports as invalid gets its own error response; neither changes
     * the session type. Otherwise the reply depends on getType(): 1 after a matching selection, 2
     * after authentication was launched, and any other value gets the onDigitPressed response.
     */
    @Override
    public final void process(byte[] command) {
        int step = branchState + 51;
        branchCounter = step % 128;
        int parity = step % 2;
        KeyEvent.getModifierMetaStateMask();
        int zero = 0;
        Color.green(0);
        KeyEvent.keyCodeFromString("");
        // dispatcher() supplies the parser set up in the constructor; a null result means the
        // bytes could not be parsed at all.
        DeviceFilter parsed = dispatcher().parse(command);
        if ((parsed == null ? 36 : 19) != 19) {
            int next = branchCounter + 125;
            branchState = next % 128;
            int nextParity = next % 2;
            ChannelSessionHandler handler = channelSession();
            extendedCommandBytes();
            // In this class the second transmit argument is true only for replies after which the
            // session is closed (failure and file-not-found replies, and the last record). Each
            // such call ends the session only if transmit returns true; replies that leave the
            // session open, as here, pass false.
            handler.transmit(ExtendedCommandBytes.failure(), false);
            return;
        }
        if (!parsed.isValid()) {
            Logger2.trace();
            // The invalid command carries its own error response, which is sent unchanged, and the
            // session type stays as it was.
            channelSession().transmit(parsed.getErrorResponse(), false);
            return;
        }
        CommandType type = parsed.getType();
        Logger2.trace();
        // The type is 1 after a matching selection, 2 after a successful authentication launch and
        // 0 after a failed selection; executeStep can also set 1 or 0.
        int state = getType();
        if (state == 1) {
            // In type 1, GET PROCESSING OPTIONS is the expected next step: it starts
            // authentication, and the data field of this command becomes the authentication input.
            if ((type == CommandType.GET_PROCESSING_OPTIONS ? 0 : 1) != 1) {
                startAuthentication(parsed);
                return;
            }
            // A READ RECORD before authentication gets the failure status with the closing flag.
            // When that send succeeds, the session ends with the onDigitPressed credential state;
            // both parity branches do the same work.
            if ((type == CommandType.READ_RECORD ? 0 : 1) != 1) {
                int next = branchState + 23;
                branchCounter = next % 128;
                if (next % 2 == 0) {
                    Logger2.trace();
                    ChannelSessionHandler handler = channelSession();
                    extendedCommandBytes();
                    if (!handler.transmit(ExtendedCommandBytes.failure(), true)) {
                        return;
                    }
                } else {
                    Logger2.trace();
                    ChannelSessionHandler handler = channelSession();
                    extendedCommandBytes();
                    if ((handler.transmit(ExtendedCommandBytes.failure(), true) ? 1 : zero) != 1) {
                        return;
                    }
                }
                // Order matters: credentials are reported first, then the event is stored on the
                // response, so the listener's onSessionFinished sees SESSION_ENDED.
                actionType().onCredentials(CredentialState.onDigitPressed, transactionContext());
                response().setEvent(EventType.SESSION_ENDED);
                methodType().onSessionFinished(response());
                return;
            }
            // Any other command in type 1 gets command-not-allowed and leaves the session and its
            // type unchanged.
            Logger2.trace();
            ChannelSessionHandler handler = channelSession();
            extendedCommandBytes();
            handler.transmit(ExtendedCommandBytes.commandNotAllowed(), false);
            return;
        }
        // Types other than 1 and 2, for example 0 after an AID mismatch, answer every parsed
        // command with the onDigitPressed response without ending the session.
        if (state != 2) {
            Logger2.trace();
            ChannelSessionHandler handler = this.channelSession;
            ExtendedCommandBytes commandBytes = (ExtendedCommandBytes) extendedCommandBytes();
            handler.transmit(ExtendedCommandBytes.onDigitPressed(), false);
        } else {
            // In type 2 authentication is already running: READ RECORD is served, a second GET
            // PROCESSING OPTIONS fails and ends the session, and anything else gets
            // command-not-allowed.
            if ((type == CommandType.GET_PROCESSING_OPTIONS ? 0 : 1) != 0) {
                if (type == CommandType.READ_RECORD) {
                    handleReadRecord(parsed);
                    return;
                }
                Logger2.trace();
                ChannelSessionHandler handler = channelSession();
                extendedCommandBytes();
                handler.transmit(ExtendedCommandBytes.commandNotAllowed(), false);
                return;
            }
            Logger2.trace();
            ChannelSessionHandler handler = channelSession();
            extendedCommandBytes();
            // The session is closed only when the failure reply was actually transmitted;
            // otherwise the method returns with type 2 still set.
            if (handler.transmit(ExtendedCommandBytes.failure(), true)) {
                int next = branchCounter + 45;
                branchState = next % 128;
                int nextParity = next % 2;
                actionType().onCredentials(CredentialState.onDigitPressed, transactionContext());
                response().setEvent(EventType.SESSION_ENDED);
                methodType().onSessionFinished(response());
                int last = branchCounter + 55;
                branchState = last % 128;
                int lastParity = last % 2;
                return;
            }
        }
    }

    /**
     * Handles the selection that opens the session and returns whether the application was
     * selected. The AID matches when it equals the application hash or when
     * HexCodec.startsWith(hash, aid) holds. On a match the type becomes 1 and the reply is the
     * application's data followed by the success status. A missing or non-matching AID sets type
     * 0, replies file-not-found and ends the session once that reply is sent.
     */
    @Override
    public final boolean process(DeviceFilter command) {
        int step = branchCounter + 47;
        branchState = step % 128;
        byte[] aid;
        hasAid: {
            if (step % 2 != 0) {
                View.MeasureSpec.makeMeasureSpec(1, 1);
                ExpandableListView.getPackedPositionForGroup(0);
                ViewConfiguration.getKeyRepeatDelay();
                aid = command.getAid();
                if (aid != null) {
                    break hasAid;
                }
            } else {
                View.MeasureSpec.makeMeasureSpec(0, 0);
                ExpandableListView.getPackedPositionForGroup(0);
                ViewConfiguration.getKeyRepeatDelay();
                aid = command.getAid();
                if ((aid == null ? 1 : 0) == 0) {
                    break hasAid;
                }
            }
            // A command without an AID: the type becomes 0 so later commands fall through to the
            // onDigitPressed reply in process(byte[]).
            Logger2.trace();
            setType(0);
            Logger2.trace();
            ChannelSessionHandler handler = channelSession();
            extendedCommandBytes();
            // The session ends only if the file-not-found reply was sent; false is returned either
            // way.
            if (handler.transmit(ExtendedCommandBytes.fileNotFound(), true)) {
                response().setEvent(EventType.SESSION_ENDED);
                methodType().onSessionFinished(response());
                int next = branchCounter + 75;
                branchState = next % 128;
                int nextParity = next % 2;
            }
            int last = branchCounter + 65;
            branchState = last % 128;
            int lastParity = last % 2;
            return false;
        }
        // An exact match is accepted without consulting startsWith; only a non-equal AID depends
        // on the prefix test.
        if (!Arrays.equals(aid, application().getHash())
                && (HexCodec.startsWith(application().getHash(), aid) ? 1 : 0) != 1) {
            // Same handling as a missing AID: type 0, file-not-found with the closing flag, then
            // the end of the session if the reply was sent.
            setType(0);
            Logger2.trace();
            ChannelSessionHandler handler = channelSession();
            extendedCommandBytes();
            if ((handler.transmit(ExtendedCommandBytes.fileNotFound(), true) ? 81 : 39) != 39) {
                int next = branchState + 93;
                branchCounter = next % 128;
                if (next % 2 == 0) {
                    response().setEvent(EventType.SESSION_ENDED);
                    methodType().onSessionFinished(response());
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                response().setEvent(EventType.SESSION_ENDED);
                methodType().onSessionFinished(response());
            }
            return false;
        }
        Logger2.trace();
        Logger2.trace();
        // Type 1 enables GET PROCESSING OPTIONS in process(byte[]); it is set before the reply
        // goes out, so it holds even if transmit fails.
        setType(1);
        ChannelSessionHandler handler = channelSession();
        // The application data forms the body of the selection reply; Tlv.concat appends the
        // success status after it.
        byte[] selectResponse = application().getData();
        extendedCommandBytes();
        // Progress step 1, EmvApplicationSelected, is reported only when the selection reply was
        // sent; the method still returns true when it was not.
        if (handler.transmit(Tlv.concat(selectResponse, ExtendedCommandBytes.success()), false)) {
            actionType()
                    .reportProgress(new HceTransactionStep(new TransactionStepInfo(HceTransactionStepName.EmvApplicationSelected, 1)));
        }
        return true;
    }

    /**
     * Serves one READ RECORD in type 2. SFI 2 record 4 is answered with the record prepared by the
     * authentication callback, so it triggers that callback's onFinished instead of a cache
     * lookup, and without a pending callback it gets the record error status. Every other SFI and
     * record pair is looked up in the application cache and sent through sendRecord when
     * non-empty.
     */
    private void handleReadRecord(DeviceFilter command) {
        int step = branchState + 51;
        branchCounter = step % 128;
        int parity = step % 2;
        // The short file identifier sits in the upper five bits of P2
        int sfi = (command.getP2() & 0xf8) >> 3;
        int record = command.getP1();
        Logger2.trace();
        // Example: P2 0x14 masks to 0x10 and shifts to SFI 2, so with P1 4 the callback path is
        // taken; P2 0x0C gives SFI 1 and goes straight to the cache.
        if (sfi == 2) {
            int next = branchState + 29;
            int nextState = next % 128;
            branchCounter = nextState;
            int nextParity = next % 2;
            if ((record == 4 ? 1 : 0) != 0) {
                nextState += 37;
                branchState = nextState % 128;
                if (nextState % 2 == 0) {
                    ApplicationEntry.ResultCallback callback = transactionContext().getPendingCallback();
                    // With no callback pending, the record error status is sent without the
                    // closing flag, so the session stays open.
                    if (callback == null) {
                        int last = branchState + 115;
                        branchCounter = last % 128;
                        if ((last % 2 == 0 ? 8 : 59) != 59) {
                            Logger2.trace();
                            channelSession().transmit(ExtendedCommandBytes.recordErrorResponse(), false);
                            return;
                        }
                        Logger2.trace();
                        channelSession().transmit(ExtendedCommandBytes.recordErrorResponse(), false);
                        return;
                    }
                    channelSession();
                    // onFinished either sends the reply onResult already stored or marks the
                    // callback so that onResult sends its reply when it arrives.
                    callback.onFinished();
                    return;
                }
                transactionContext().getPendingCallback();
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }
        // Cached data is sent only when it is present and non-empty; null and a zero-length array
        // both get the record error status.
        byte[] data = application().getCached(sfi, record);
        if ((data != null ? 1 : 0) != 0 && (data.length == 0 ? 1 : 0) != 1) {
            Logger2.trace();
            // sendRecord decides whether this record ends the exchange, so cached records and the
            // authenticated record share one count.
            sendRecord(data);
            return;
        }
        Logger2.trace();
        channelSession().transmit(ExtendedCommandBytes.recordErrorResponse(), false);
    }

    /**
     * Increments attemptCount and reports whether this record closes the exchange. When the
     * transaction reads all records, the end is reached when the count equals the size of the
     * wrapper's cache: with 3 cached records, the third call returns true and the fourth returns
     * false. Otherwise only the first call returns true. The count grows on every call, including
     * when the transmit that follows fails.
     */
    private boolean isLastRecord() {
        int step = branchCounter + 125;
        branchState = step % 128;
        int parity = step % 2;
        int count = this.attemptCount;
        boolean result = true;
        this.attemptCount = count + 1;
        if (transactionContext().readsAllRecords()) {
            if ((this.attemptCount == ((EmvApplication4) transactionContext().getWrapper()).getCache().size() ? 46 : 16)
                    == 46) {
                int next = branchState + 53;
                branchCounter = next % 128;
                int nextParity = next % 2;
                Logger2.trace();
                return result;
            }
        } else if ((this.attemptCount == 1 ? 0 : 1) != 1) {
            int next = branchState + 123;
            branchCounter = next % 128;
            int nextParity = next % 2;
            Logger2.trace();
            int last = branchState + 67;
            branchCounter = last % 128;
            int lastParity = last % 2;
            return result;
        }
        return false;
    }

    /**
     * Closes the transaction after the last record was sent. First finish() on the context, then
     * the action type's onTransactionFinished with the context's lock and wallet managers, then
     * the context's callback receives the session response. Its only caller is sendRecord, and
     * only after a successful final transmit.
     */
    private void completeTransaction() {
        int step = branchState + 35;
        branchCounter = step % 128;
        int parity = step % 2;
        transactionContext().finish();
        Logger2.trace();
        Logger2.trace();
        transactionContext().getActionType()
                .onTransactionFinished(transactionContext().getLockManager(), transactionContext().getWalletManager(), transactionContext());
        transactionContext().getCallback().onSessionFinished(response());
        int next = branchState + 57;
        branchCounter = next % 128;
        int nextParity = next % 2;
    }

    /**
     * Starts authentication for a GET PROCESSING OPTIONS in type 1. A command without data gets
     * wrong-data and keeps type 1. Otherwise a ResultCallback is registered on the transaction
     * context before the AuthenticationLauncher runs with the command data, so the callback is in
     * place before any result can be delivered. The type becomes 2 only if launch returns true.
     */
    private void startAuthentication(DeviceFilter command) {
        int step = branchCounter + 17;
        branchState = step % 128;
        int parity = step % 2;
        Logger2.trace();
        // The value read here is the one later passed to launch; the null check reads getData
        // again.
        byte[] commandData = command.getData();
        if ((command.getData() == null ? 1 : 0) != 0) {
            Logger2.trace();
            ChannelSessionHandler handler = channelSession();
            extendedCommandBytes();
            handler.transmit(ExtendedCommandBytes.wrongData(), false);
            return;
        }
        // Captured so that the anonymous callback can reach the session through the access$
        // methods.
        EmvHceSession session = this;
        // Receives the authentication outcome and answers the pending record request
        ApplicationEntry.ResultCallback callback = new ApplicationEntry.ResultCallback() {
            // Byte table read by decodeMethodName; initNameBytes sets it during class
            // initialization of the callback class.
            public static byte[] nameBytes = null;
            public static int nameOffset = 0;
            private static int decodeCounter;
            private static int decodeState;
            private static int callbackCounter;
            private static int callbackState;
            // Source chars for decodeString; decodeKey is the value decodeLongs combines with each
            // decoded long.
            private static char[] encodedChars;
            private static long decodeKey;
            // The reply prepared by onResult: either the built card data response or the failure
            // status bytes. It stays null until onResult runs.
            private byte[] pendingRecord;
            // Set by onFinished once the record request has arrived. Together with pendingRecord
            // it forms a handshake in which whichever of onResult and onFinished runs second sends
            // the reply. Both methods are synchronized on this callback, so the check and the
            // store cannot interleave.
            private boolean finished = false;

            static {
                initNameBytes();
                decodeCounter = 0;
                decodeState = 1;
                callbackCounter = 0;
                callbackState = 1;
                encodedChars = new char[]{};
                decodeKey = -8763464930097147877L;
            }

            // Receives the authentication outcome. A null result, null or empty data, or any
            // status other than SUCCESS stores the failure status as pendingRecord, and DECLINED
            // also tells the transaction context that authentication failed. On SUCCESS the card
            // data gets two encoded payloads, the data argument and the result's own data, and the
            // built response is stored. In each case, if onFinished already ran, the stored reply
            // is sent at once.
            @Override
            final synchronized void onResult(byte[] data, AuthenticationResult result) {
                int zero = 0;
                // The checks run in order (result, then data, then its length), so the length
                // check never sees a null array.
                if (result != null && (data != null ? 3 : 89) == 3 && data.length != 0) {
                    if ((result.getStatus() == AuthenticationResult.ResultStatus.SUCCESS ? 0 : 1) != 0) {
                        // Statuses other than SUCCESS and DECLINED only log here, then take the
                        // same failure path below.
                        if (result.getStatus() == AuthenticationResult.ResultStatus.DECLINED) {
                            Logger2.trace();
                            session.transactionContext().onAuthenticationFailed();
                        } else {
                            Logger2.trace();
                            int step = callbackState + 1;
                            callbackCounter = step % 128;
                            int parity = step % 2;
                        }
                        EmvHceSession.access$3700(session);
                        pendingRecord = ExtendedCommandBytes.failure();
                        // finished set means the READ RECORD for record 4 is already waiting, so
                        // the failure is answered now, and the session ends with
                        // AUTHENTICATION_FAILED if that reply was sent.
                        if ((this.finished ? 1 : zero) != 0) {
                            int step = callbackCounter + 53;
                            callbackState = step % 128;
                            int parity = step % 2;
                            ChannelSessionHandler handler = EmvHceSession.access$4300(session);
                            EmvHceSession.access$6100(session);
                            if ((handler.transmit(ExtendedCommandBytes.failure(), true) ? 58 : 82) != 82) {
                                EmvHceSession.access$4900(session).onCredentials(CredentialState.AUTHENTICATION_FAILED, session.transactionContext());
                                EmvHceSession.access$5100(session).setEvent(EventType.SESSION_ENDED);
                                EmvHceSession.access$3800(session).onSessionFinished(EmvHceSession.access$5500(session));
                            }
                        }
                        return;
                    }
                    int step = callbackState + 31;
                    callbackCounter = step % 128;
                    if (step % 2 == 0) {
                        byte[] resultData = result.getData();
                        Logger2.trace();
                        // The card data lives on the EmvApplication4 behind the session's
                        // application wrapper, so the payloads set below go into that shared
                        // object.
                        CardData cardData = ((EmvApplication4) EmvHceSession.access$4800(session)).getCardData();
                        int[] layout = {};
                        Object[] decoded = new Object[1];
                        decodeString(layout, "", true, decoded);
                        String firstText = ((String) decoded[0]).intern();
                        // Primary data wraps the data argument under a label from decodeString;
                        // the secondary data below wraps the result's bytes under a label from
                        // decodeLongs.
                        cardData.setPrimaryData(new EncodedPayload(firstText, data).encode());
                        int seed = 6311 - View.combineMeasuredStates(0, 0);
                        Object[] decodedMore = new Object[1];
                        decodeLongs("", seed, decodedMore);
                        String secondText = ((String) decodedMore[0]).intern();
                        cardData.setSecondaryData(new EncodedPayload(secondText, resultData).encode());
                        // Built after both payloads are set, so the record carries both of them.
                        pendingRecord = cardData.buildResponse();
                        if (this.finished) {
                            int next = callbackCounter + 59;
                            callbackState = next % 128;
                            int nextParity = next % 2;
                            Logger2.trace();
                            // Sent through sendRecord, so this record counts toward attemptCount
                            // and can complete the transaction.
                            EmvHceSession.access$6400(session, pendingRecord);
                        }
                        return;
                    }
                    result.getData();
                    Logger2.trace();
                    try {
                        ((Object) null).hashCode();
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                // Null result or null or empty data: the same failure handling as a non-SUCCESS
                // status, but without notifying the context of a failed authentication.
                Logger2.trace();
                EmvHceSession.access$6300(session);
                pendingRecord = ExtendedCommandBytes.failure();
                if ((this.finished ? 0 : 1) != 1) {
                    ChannelSessionHandler handler = EmvHceSession.access$4400(session);
                    EmvHceSession.access$5400(session);
                    // The session ends with AUTHENTICATION_FAILED only if the failure reply was
                    // sent with the closing flag.
                    if (handler.transmit(ExtendedCommandBytes.failure(), true)) {
                        EmvHceSession.access$5200(session).onCredentials(CredentialState.AUTHENTICATION_FAILED, session.transactionContext());
                        EmvHceSession.access$6200(session).setEvent(EventType.SESSION_ENDED);
                        EmvHceSession.access$4000(session).onSessionFinished(EmvHceSession.access$4600(session));
                        int step = callbackCounter + 25;
                        callbackState = step % 128;
                        if (step % 2 == 0) {}
                    }
                }
            }

            // Called when the READ RECORD for SFI 2 record 4 arrives. If onResult already stored a
            // reply, a failure reply is sent with the closing flag and ends the session with
            // AUTHENTICATION_FAILED when sent; any other reply goes through sendRecord. In every
            // case finished becomes true, so a later onResult sends its own reply.
            @Override
            final synchronized void onFinished() {
                int step = callbackState + 25;
                callbackCounter = step % 128;
                int parity = step % 2;
                if (this.pendingRecord != null) {
                    Logger2.trace();
                    byte[] record = this.pendingRecord;
                    EmvHceSession.access$200(session);
                    int next;
                    // Compared by content, which works whether or not failure() returns the same
                    // array on each call.
                    if (Arrays.equals(record, ExtendedCommandBytes.failure())) {
                        Logger2.trace();
                        ChannelSessionHandler handler = EmvHceSession.access$5800(session);
                        EmvHceSession.access$000(session);
                        if ((handler.transmit(ExtendedCommandBytes.failure(), true) ? 12 : 92) != 92) {
                            EmvHceSession.access$6000(session).onCredentials(CredentialState.AUTHENTICATION_FAILED, session.transactionContext());
                            EmvHceSession.access$100(session).setEvent(EventType.SESSION_ENDED);
                            EmvHceSession.access$400(session).onSessionFinished(EmvHceSession.access$5300(session));
                            next = callbackCounter + 95;
                            callbackState = next % 128;
                            int nextParity = next % 2;
                        }
                    } else {
                        // Sends the stored card data record; sendRecord appends the success status
                        // and may complete the transaction.
                        EmvHceSession.access$6400(session, this.pendingRecord);
                        next = callbackCounter + 5;
                        callbackState = next % 128;
                        int nextParity = next % 2;
                    }
                }
                // Set even when nothing was pending yet, which is what lets onResult answer the
                // waiting request later.
                this.finished = true;
            }

            // Builds a string from encodedChars and a four-entry layout: start index, count, a
            // value subtracted from each char, and a rotation. Each source char is first mapped
            // through a reflected one-int method, then count chars from start are copied. When a
            // key is given, each char is combined with the previous output char through one of two
            // reflected two-int methods, chosen by whether that position's key byte is 1. The
            // chars are then rotated, optionally reversed and lowered by the subtract value, and
            // the string goes to out[0].
            private static void decodeString(int[] layout, String key, boolean reverse, Object[] out) {
                // ISO-8859-1 maps each char to one byte, so keyBytes is indexed by output position
                // and the key must be at least count chars long.
                byte[] keyBytes = key != null ? key.getBytes(StandardCharsets.ISO_8859_1) : null;
                Offset offset = new Offset();
                // layout must hold at least four entries; fewer make these reads throw
                // ArrayIndexOutOfBoundsException.
                int start = layout[0];
                int count = layout[1];
                int subtract = layout[2];
                int rotation = layout[3];
                char[] source = encodedChars;
                if (source != null) {
                    int sourceLength = source.length;
                    char[] mapped = new char[sourceLength];
                    int index = 0;
                    while (index < sourceLength) {
                        int step = decodeCounter + 43;
                        decodeState = step % 128;
                        if ((step % 2 == 0 ? 81 : 25) != 25) {
                            char c = source[index];
                            char charValue;
                            try {
                                Object[] args = {(int) c};
                                // The reflected Method is resolved once per integer key through
                                // PayloadLoader.loadClass and getMethod, then cached in
                                // PayloadLoader.methodCache. Both parity branches use key
                                // 391017094, so whichever runs first fills the cache for the
                                // other.
                                Object method = PayloadLoader.methodCache.get(391017094);
                                if (method == null) {
                                    Class type = (Class) PayloadLoader.loadClass(82
                                            - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                            18 - MotionEvent.axisFromString(""),
                                            (char) (38528 - MotionEvent.axisFromString("")));
                                    byte first = (byte) 0;
                                    byte second = (byte) (first + 2);
                                    Object[] name = new Object[1];
                                    decodeMethodName(first, second, (byte) (second - 2), name);
                                    method = type.getMethod((String) name[0], int.class);
                                    PayloadLoader.methodCache.put(391017094, method);
                                }
                                // A static invocation: the receiver is null, and the boxed
                                // Character result is unboxed into the mapped array.
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                // invoke wraps exceptions from the target in
                                // InvocationTargetException; rethrowing the cause through
                                // sneakyThrow surfaces the original exception, and an exception
                                // without a cause is rethrown as it is.
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw sneakyThrow(cause);
                                }
                                throw sneakyThrow(e);
                            }
                            mapped[index] = charValue;
                            index *= 1;
                        } else {
                            char c = source[index];
                            char charValue;
                            try {
                                Object[] args = {(int) c};
                                Object method = PayloadLoader.methodCache.get(391017094);
                                if (method == null) {
                                    int classOffset = (KeyEvent.getMaxKeyCode() >> 16) + 82;
                                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    Class type = (Class) PayloadLoader.loadClass(classOffset,
                                            (degrees > 0.0 ? 1
                                            : degrees == 0.0 ? 0 : -1) + 19,
                                            (char) (38529 - TextUtils.indexOf("", "", 0, 0)));
                                    byte first = (byte) 0;
                                    byte second = (byte) (first + 2);
                                    Object[] name = new Object[1];
                                    decodeMethodName(first, second, (byte) (second - 2), name);
                                    method = type.getMethod((String) name[0], int.class);
                                    PayloadLoader.methodCache.put(391017094, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw sneakyThrow(cause);
                                }
                                throw sneakyThrow(e);
                            }
                            mapped[index] = charValue;
                            index++;
                        }
                    }
                    source = mapped;
                }
                char[] chars = new char[count];
                // Copies the slice from start to start + count; it must lie inside the source or
                // arraycopy throws IndexOutOfBoundsException.
                System.arraycopy(source, start, chars, 0, count);
                if ((keyBytes != null ? 0 : 1) != 1) {
                    char[] mixed = new char[count];
                    offset.index = 0;
                    char previous = '\0';
                    while (true) {
                        if ((offset.index < count ? 21 : 54) != 21) {
                            chars = mixed;
                            break;
                        }
                        // A key byte other than 1 selects the method cached under 695435583, and a
                        // key byte of 1 the one under 86460742. Both receive the current char
                        // first and the previous output char second.
                        if ((keyBytes[offset.index] == 1 ? 1 : 0) != 1) {
                            int position = offset.index;
                            char current = chars[offset.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = PayloadLoader.methodCache.get(695435583);
                                if (method == null) {
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    Class type = (Class) PayloadLoader.loadClass((elapsedCpuTime < 0L ? -1
                                            : elapsedCpuTime == 0L ? 0 : 1) + 195, TextUtils.getCapsMode("", 0, 0) + 11,
                                            (char) (ExpandableListView.getPackedPositionType(0L) + 11263));
                                    byte first = (byte) 0;
                                    byte second = (byte) (first + 1);
                                    Object[] name = new Object[1];
                                    decodeMethodName(first, second, (byte) (second - 1), name);
                                    method = type.getMethod((String) name[0], int.class, int.class);
                                    PayloadLoader.methodCache.put(695435583, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw sneakyThrow(cause);
                                }
                                throw sneakyThrow(e);
                            }
                            mixed[position] = charValue;
                        } else {
                            int step = decodeCounter + 71;
                            decodeState = step % 128;
                            if (step % 2 == 0) {
                                int position = offset.index;
                                char current = chars[offset.index];
                                char charValue;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Object method = PayloadLoader.methodCache.get(86460742);
                                    if (method == null) {
                                        int classOffset = ExpandableListView.getPackedPositionType(0L) + 19;
                                        int classLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 11;
                                        long uptimeMillis = SystemClock.uptimeMillis();
                                        method = ((Class) PayloadLoader.loadClass(classOffset, classLength,
                                                (char) (56015 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1))))
                                                .getMethod("", int.class, int.class);
                                        PayloadLoader.methodCache.put(86460742, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw sneakyThrow(cause);
                                    }
                                    throw sneakyThrow(e);
                                }
                                mixed[position] = charValue;
                                try {
                                    throw null;
                                } catch (Throwable e) {
                                    throw e;
                                }
                            }
                            int position = offset.index;
                            char current = chars[offset.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = PayloadLoader.methodCache.get(86460742);
                                if (method == null) {
                                    method = ((Class) PayloadLoader.loadClass(19 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                            11 - TextUtils.getTrimmedLength(""),
                                            (char) (MotionEvent.axisFromString("") + 56015)))
                                            .getMethod("", int.class, int.class);
                                    PayloadLoader.methodCache.put(86460742, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw sneakyThrow(cause);
                                }
                                throw sneakyThrow(e);
                            }
                            mixed[position] = charValue;
                        }
                        // previous takes the char just written, so each output position depends on
                        // the one before it; the first position is combined with the null char.
                        previous = mixed[offset.index];
                        try {
                            Object[] args = new Object[2];
                            args[1] = offset;
                            args[0] = offset;
                            // offset.index is advanced by a reflected call on the Offset object
                            // rather than in the loop itself, so the loop ends only through that
                            // call moving the index up to count.
                            Object method = PayloadLoader.methodCache.get(861138337);
                            if (method == null) {
                                Class type = (Class) PayloadLoader.loadClass(352 - TextUtils.indexOf("", '0'),
                                        10 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                        (char) (ViewConfiguration.getScrollBarSize() >> 8));
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                decodeMethodName(first, second, (byte) second, name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                PayloadLoader.methodCache.put(861138337, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw sneakyThrow(cause);
                            }
                            throw sneakyThrow(e);
                        }
                    }
                }
                // Rotates left by rotation. With count 5 and rotation 2, split is 3: copy
                // positions 0 and 1 land at 3 and 4, and positions 2 to 4 land at 0 to 2, so abcde
                // becomes cdeab. rotation must not exceed count.
                if (rotation > 0) {
                    char[] copy = new char[count];
                    System.arraycopy(chars, 0, copy, 0, count);
                    int split = count - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                // Reverses the whole buffer: cdeab becomes baedc.
                if ((reverse ? 0 : 1) == 0) {
                    int step = decodeCounter + 119;
                    decodeState = step % 128;
                    int parity = step % 2;
                    char[] reversed = new char[count];
                    int next = 0;
                    while (true) {
                        offset.index = next;
                        if ((offset.index < count ? 0 : 1) == 1) {
                            break;
                        }
                        reversed[offset.index] = chars[count - offset.index - 1];
                        next = offset.index + 1;
                    }
                    int last = decodeCounter + 123;
                    decodeState = last % 128;
                    int lastParity = last % 2;
                    chars = reversed;
                }
                // Chars are lowered by layout[2] from the chosen start index onward; with a
                // subtract of 3, d becomes a.
                if (subtract > 0) {
                    int step = decodeCounter + 77;
                    decodeState = step % 128;
                    int next = (step % 2 == 0 ? 43 : 44) != 43 ? 0 : 1;
                    while (true) {
                        offset.index = next;
                        if ((offset.index < count ? 67 : 47) == 47) {
                            break;
                        }
                        chars[offset.index] = (char) (chars[offset.index] - layout[2]);
                        next = offset.index + 1;
                    }
                }
                out[0] = new String(chars);
            }

            // Turns text into a string of the same length. Each char, together with an IntPair
            // holding the seed and the index, goes through a reflected method that returns a long.
            // That long is combined with decodeKey, by multiplication on one parity branch and by
            // XOR on the other, and the index is advanced by another reflected call on the pair. A
            // second pass narrows each long to a char, and the string goes to out[0].
            private static void decodeLongs(String text, int seed, Object[] out) {
                int step = decodeCounter + 55;
                decodeState = step % 128;
                if ((step % 2 == 0 ? 95 : 80) != 95) {
                    // text must not be null: null makes chars null and chars.length throws
                    // NullPointerException.
                    char[] chars = text != null ? text.toCharArray() : null;
                    IntPair pair = new IntPair();
                    // The pair carries the seed and the current index into every reflected call
                    // for this text.
                    pair.seed = seed;
                    int length = chars.length;
                    long[] decoded = new long[length];
                    pair.index = 0;
                    while (pair.index < chars.length) {
                        int next = decodeState + 35;
                        decodeCounter = next % 128;
                        if (next % 2 != 0) {
                            int position = pair.index;
                            char c = chars[pair.index];
                            long longValue;
                            try {
                                Object[] args = new Object[3];
                                args[2] = pair;
                                args[1] = pair;
                                args[0] = (int) c;
                                Object method = PayloadLoader.methodCache.get(-311674080);
                                if (method == null) {
                                    Class type = (Class) PayloadLoader.loadClass(439
                                            - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                            12 - (ViewConfiguration.getTapTimeout() >> 16),
                                            (char) View.resolveSizeAndState(0, 0, 0));
                                    byte first = (byte) 0;
                                    Object[] name = new Object[1];
                                    decodeMethodName(first, (byte) (first | 7), first, name);
                                    method = type.getMethod((String) name[0], int.class, Object.class, Object.class);
                                    PayloadLoader.methodCache.put(-311674080, method);
                                }
                                longValue = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw sneakyThrow(cause);
                                }
                                throw sneakyThrow(e);
                            }
                            // Multiplication branch: the long from the reflected call is
                            // multiplied by decodeKey masked with a fixed constant.
                            decoded[position] = longValue * (decodeKey & 0x986500ddf4598a4dL);
                            try {
                                Object[] args = new Object[2];
                                args[1] = pair;
                                args[0] = pair;
                                Object method = PayloadLoader.methodCache.get(624724294);
                                if (method == null) {
                                    Class type = (Class) PayloadLoader.loadClass(291 - KeyEvent.normalizeMetaState(0),
                                            Color.green(0) + 11,
                                            (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()));
                                    byte size = (byte) nameBytes.length;
                                    Object[] name = new Object[1];
                                    decodeMethodName((byte) 0, size, (byte) (size - 4), name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class);
                                    PayloadLoader.methodCache.put(624724294, method);
                                }
                                ((Method) method).invoke(null, args);
                                // Skips the rest of the loop body, since this branch has already
                                // stored its value and advanced the index.
                                continue;
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw sneakyThrow(cause);
                                }
                                throw sneakyThrow(e);
                            }
                        }
                        int position = pair.index;
                        char c = chars[pair.index];
                        long longValue;
                        try {
                            Object[] args = new Object[3];
                            args[2] = pair;
                            args[1] = pair;
                            args[0] = (int) c;
                            Object method = PayloadLoader.methodCache.get(-311674080);
                            if (method == null) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                Class type = (Class) PayloadLoader.loadClass(439
                                        - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                        12 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                        (char) TextUtils.getTrimmedLength(""));
                                byte first = (byte) 0;
                                Object[] name = new Object[1];
                                decodeMethodName(first, (byte) (first | 7), first, name);
                                method = type.getMethod((String) name[0], int.class, Object.class, Object.class);
                                PayloadLoader.methodCache.put(-311674080, method);
                            }
                            longValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw sneakyThrow(cause);
                            }
                            throw sneakyThrow(e);
                        }
                        // XOR branch: the long is XORed with decodeKey combined with the same
                        // constant, so the stored value depends on which parity branch handled the
                        // position.
                        decoded[position] = longValue ^ (decodeKey ^ 0x986500ddf4598a4dL);
                        try {
                            Object[] args = new Object[2];
                            args[1] = pair;
                            args[0] = pair;
                            Object method = PayloadLoader.methodCache.get(624724294);
                            if (method == null) {
                                Class type = (Class) PayloadLoader.loadClass((android.os.Process.myPid() >> 22) + 291,
                                        Color.red(0) + 11, (char) TextUtils.getCapsMode("", 0, 0));
                                byte size = (byte) nameBytes.length;
                                Object[] name = new Object[1];
                                decodeMethodName((byte) 0, size, (byte) (size - 4), name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                PayloadLoader.methodCache.put(624724294, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw sneakyThrow(cause);
                            }
                            throw sneakyThrow(e);
                        }
                    }
                    char[] result = new char[length];
                    pair.index = 0;
                    while ((pair.index < chars.length ? 6 : 4) != 4) {
                        // The cast keeps only the low 16 bits of each long; for example 0x10041
                        // becomes the char 0x0041.
                        result[pair.index] = (char) (int) decoded[pair.index];
                        try {
                            Object[] args = new Object[2];
                            args[1] = pair;
                            args[0] = pair;
                            Object method = PayloadLoader.methodCache.get(624724294);
                            if (method == null) {
                                Class type = (Class) PayloadLoader.loadClass((ViewConfiguration.getLongPressTimeout() >> 16)
                                        + 291, 11 - View.getDefaultSize(0, 0), (char) (TextUtils.indexOf("", '0') + 1));
                                byte size = (byte) nameBytes.length;
                                Object[] name = new Object[1];
                                decodeMethodName((byte) 0, size, (byte) (size - 4), name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                PayloadLoader.methodCache.put(624724294, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw sneakyThrow(cause);
                            }
                            throw sneakyThrow(e);
                        }
                    }
                    // One char per input char, so the result has the same length as text.
                    String text1 = new String(result);
                    int last = decodeState + 57;
                    decodeCounter = last % 128;
                    int lastParity = last % 2;
                    out[0] = text1;
                    return;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }

            // Builds a name from a start value plus running deltas read from nameBytes. The length
            // is 1 - lengthSeed * 4, the first byte is valueSeed + 98, and reading starts at 4 -
            // offsetSeed * 3. When the table is null, the start value is raised by that position
            // and reading begins one place later. Every call here passes 0 as lengthSeed, so the
            // size is 1: the loop writes one byte and returns before reading the table.
            private static void decodeMethodName(int lengthSeed, int valueSeed, byte offsetSeed, Object[] out) {
                byte[] table = nameBytes;
                int position = 4 - offsetSeed * 3;
                int value = valueSeed + 98;
                int size = 1 - lengthSeed * 4;
                byte[] result = new byte[size];
                int index;
                if (table == null) {
                    int previous = position;
                    position++;
                    value += previous;
                    index = 0;
                } else {
                    index = 0;
                }
                while (true) {
                    int next = index + 1;
                    result[index] = (byte) value;
                    // The loop writes first and then checks the length, so a size of 1 never reads
                    // the table; sizes of 0 or less are not handled by this loop.
                    if (next == size) {
                        // The high-byte String constructor with 0 turns each byte b into the char
                        // (b & 0xff) with a zero high byte.
                        out[0] = new String(result, 0);
                        return;
                    }
                    // Each further byte adds the next table byte to the running value; the byte
                    // cast on store wraps the sum into the range -128 to 127.
                    byte delta = table[position];
                    position++;
                    value += delta;
                    index = next;
                }
            }

            // Runs from the callback's static block before the decode counters are set, so
            // nameBytes is in place before any decode runs.
            static void initNameBytes() {
                nameBytes = new byte[]{};
                nameOffset = 132;
            }
        };
        // Registered before launch so that the context already holds the callback when
        // authentication starts.
        transactionContext().setResultCallback(callback);
        // Type 2 only if launch reports success. A false result leaves type 1, so a later GET
        // PROCESSING OPTIONS goes through startAuthentication again.
        if ((new AuthenticationLauncher(transactionContext()).launch(commandData) ? 1 : 0) == 1) {
            setType(2);
        }
        int next = branchCounter + 81;
        branchState = next % 128;
        if (next % 2 != 0) {
            try {
                int trap = 86 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Sends one record followed by the success status. isLastRecord runs before transmit, so the
     * same flag marks the reply as session-closing and decides completion. The transaction
     * completes only when this was the last record and transmit returned true, after progress step
     * 4, AllRecordsReturned, is reported.
     */
    private void sendRecord(byte[] record) {
        int step = branchState + 29;
        branchCounter = step % 128;
        int parity = step % 2;
        boolean last = isLastRecord();
        ChannelSessionHandler handler = channelSession();
        extendedCommandBytes();
        boolean sent = handler.transmit(Tlv.concat(record,
                ExtendedCommandBytes.success()), last);
        // A failed transmit of the last record leaves the transaction open even though
        // attemptCount has already moved past the end.
        if ((last ? 55 : 81) != 81 && sent) {
            transactionContext().getActionType()
                    .reportProgress(new HceTransactionStep(new TransactionStepInfo(HceTransactionStepName.AllRecordsReturned, 4)));
            completeTransaction();
            int next = branchState + 97;
            branchCounter = next % 128;
            int nextParity = next % 2;
        }
        int end = branchState + 31;
        branchCounter = end % 128;
        int endParity = end % 2;
    }

    /**
     * Sets the session type to 1 or 0, chosen by the parity of branchCounter plus 7; an odd sum
     * gives 1.
     */
    @Override
    public final void executeStep() {
        int step = branchCounter + 7;
        branchState = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            setType(1);
        } else {
            setType(0);
        }
    }

    /**
     * Never returns true; its only return value is false.
     */
    @Override
    public final boolean isValid() {
        int state = EmvHceSession.branchState;
        int step = state + 51;
        branchCounter = step % 128;
        int parity = step % 2;
        int next = state + 41;
        branchCounter = next % 128;
        if ((next % 2 == 0 ? 39 : 48) != 39) {
            return false;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Fills stringTable and stringKey for the class. Any failure, including a checked
     * UnsupportedEncodingException from getBytes, is rethrown unchecked through sneakyThrow.
     */
    static void initStringTable() {
        try {
            char[] table = new char[1199];
            // asCharBuffer reads big-endian byte pairs, so 1199 chars need 2398 bytes; get throws
            // BufferUnderflowException when fewer remain.
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(table, 0, 1199);
            stringTable = table;
            stringKey = 703028346336313080L;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows any Throwable without declaring it. The cast to T is unchecked and erased, so no
     * ClassCastException occurs, and the RuntimeException return type lets callers write throw
     * sneakyThrow(e) to end a branch.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
