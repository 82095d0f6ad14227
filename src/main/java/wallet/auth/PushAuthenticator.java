/*
 * Runs one push authentication for a wallet operation. It keeps the payload, the creation date, a
 * session id and a flag, and lets the flow start only once: runAuthentication, authenticate, start
 * and execute all refuse to run once the finished field is set. start checks the context and the
 * operation state, then calls execute straight away if a wallet manager is already held, or asks
 * createLockManager for one and calls execute from that callback. execute marks the flow finished
 * and hands off to the inherited authenticate, passing getValidity as its last argument. values
 * later removes the stored event for the session id. Message strings come from decryptString and
 * decryptChars, which read static key tables and call methods found by reflection and cached in
 * PayloadLoader.methodCache.
 */
package wallet.auth;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import fr.welvivik.sdk.WelvivikCallback;
import fr.welvivik.sdk.WelvivikErrorCode;
import fr.welvivik.sdk.exception.WalletValidationErrorCode;
import fr.welvivik.sdk.exception.WalletValidationException;
import fr.welvivik.sdk.sca.PushAuthenticationRequest;

import java.lang.reflect.Method;
import java.util.Date;

import app.auth.AuthLoader;
import app.auth.flow.AuthCallback;
import app.auth.flow.AuthException;
import app.batch.SdkErrorDetails;
import app.codec2.CharState;
import app.codec2.IndexPair;
import app.dispatch.EventStore;
import app.dispatch.Kind;
import app.emv.format.WalletManager2;
import app.log.Activatable;
import app.log.Logger2;
import app.passcode6.AuthStatus2;
import app.base.ProviderRegistry;
import app.reflect.PayloadLoader;
import app.request.AuthMode;
import app.request.RequestTask;
import app.storage2.Response2;
import app.cipher.AuthResult;
import app.wallet2.WalletLockManager;

/**
 * A WalletOperation for the push path. It is also Activatable, and toValue hands out a
 * PushAuthenticationRequest wrapping this instance. The static counter fields are shared by all
 * instances and are moved on modulo 128 by most methods, so their parity changes from call to
 * call.
 */
public final class PushAuthenticator extends WalletOperation implements Activatable {

    /**
     * Table read by decodeName. initStatics sets it to an empty array. It is public and static, so
     * any code in the process can replace it.
     */
    public static byte[] decodeBytes = null;
    public static int decodeKey4 = 0;
    /**
     * Short table that decryptString reads instead of byteKeys when byteKeys is null.
     */
    private static short[] shortKeys;
    /**
     * counterA and counterB are moved on modulo 128 only inside the decoding helpers. The parity
     * of each sum picks between equal-looking branches there.
     */
    private static int counterA;
    private static int counterB;
    /**
     * stateA and stateB play the same role for the instance methods. Each method adds a constant
     * to one of them and stores the sum modulo 128 in the other.
     */
    private static int stateA;
    private static int stateB;
    /**
     * keyA, keyB, keyC and keyD are passed to the reflective helpers, or XORed with a long
     * constant and cut to int before being used as offsets.
     */
    private static int keyA;
    private static int keyB;
    private static byte[] byteKeys;
    private static int keyC;
    /**
     * When true, decryptChars decodes the byte form of its encoded argument instead of the text or
     * codes arguments.
     */
    private static boolean ready;
    private static int keyD;
    private static char[] charKeys;
    /**
     * Read only when ready is false. It then picks the text path of decryptChars over the codes
     * path.
     */
    private static boolean flagB;
    /**
     * Set by start when the wallet manager has to be obtained through a lock request. While it is
     * set, start refuses a second request and isProcessing stops returning false early; reset
     * clears it.
     */
    private WalletLockManager walletLock;
    /**
     * Decoded once in the constructor and interned.
     */
    private final String title;
    /**
     * Set by execute just before the hand-off and by getLastUserPresentEvent. Once true, every
     * later start, authenticate, runAuthentication or execute call is rejected, and isAborted
     * reports true.
     */
    private boolean finished;
    /**
     * Stored and returned as the same array reference, so a caller that changes the array changes
     * what this operation holds.
     */
    private byte[] payload;
    private final Date created;
    /**
     * Nullable Long. It is returned by getValidity and used as the key when values removes the
     * stored event.
     */
    private final Long sessionId;
    /**
     * Chosen at construction; it decides what authMode returns.
     */
    private final boolean flag;

    static {
        // Runs before the assignments below, so decodeBytes already holds its table before any
        // decoding call can happen.
        initStatics();
        counterA = 0;
        counterB = 1;
        stateA = 0;
        stateB = 1;
        keyA = -123829371;
        keyB = 637098805;
        byteKeys = new byte[]{};
        keyC = -1616421850;
        ready = true;
        keyD = 451464455;
        charKeys = new char[]{};
        flagB = true;
    }

    /**
     * Its only result is a fresh PushAuthenticationRequest from createRequest.
     */
    @Override
    public final Object toValue() {
        int i = stateA + 15;
        stateB = i % 128;
        if ((i % 2 == 0 ? 46 : 36) != 46) {
            return createRequest();
        }
        createRequest();
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Passes the application name, false and the label to WalletOperation. Every platform call
     * below is given zero or empty input and yields 0. The decode arguments are therefore -113, 0,
     * 580396864, 43 and -1731846026 (View.getDefaultSize(0, 0) returns its size 0 for an
     * unspecified spec).
     */
    public PushAuthenticator(final String applicationName, final byte[] payload,
                             final String label, final Date created, final Long sessionId, final boolean flag) {
        super(applicationName, false, label);
        int i = TextUtils.indexOf("", "") - 113;
        byte b = (byte) KeyEvent.normalizeMetaState(0);
        int i1 = View.combineMeasuredStates(0, 0) + 580396864;
        short s = (short) (43 - View.getDefaultSize(0, 0));
        int i2 = Gravity.getAbsoluteGravity(0, 0) - 1731846026;
        Object[] out = new Object[1];
        decryptString(i, b, i1, s, i2, out);
        // The decoded text is interned, so equal titles share one String instance.
        this.title = ((String) out[0]).intern();
        // A new flow always starts unfinished. Only execute or getLastUserPresentEvent turns this
        // on.
        this.finished = false;
        this.payload = payload;
        this.created = created;
        this.sessionId = sessionId;
        this.flag = flag;
    }

    /**
     * Synchronized on the instance, like execute, so the finished check and the inherited run
     * cannot interleave with execute on the same object. A finished flow throws AuthException with
     * reason WRONG_STATE instead of running.
     */
    @Override
    public final synchronized void runAuthentication(final Context context, final AuthResult result) throws AuthException {
        int i = stateB + 59;
        stateA = i % 128;
        rejected: {
            if ((i % 2 != 0 ? 1 : 0) != 1) {
                if (checkFinished()) {
                    break rejected;
                }
            } else {
                boolean done = checkFinished();
                try {
                    int i1 = 10 / 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (done) {
                    break rejected;
                }
            }
            // Only an unfinished flow reaches the inherited run. After it returns, the method only
            // moves the counters on.
            super.runAuthentication(context, result);
            int i1 = stateA + 21;
            stateB = i1 % 128;
            int i2 = i1 % 2;
            return;
        }
        throw new AuthException(AuthException.AuthExceptionReason.WRONG_STATE);
    }

    /**
     * Entry point for the callback-driven flow. A finished flow is refused with a
     * WalletValidationException of code WrongState, with describe() as its message. Otherwise the
     * context and callback go to the inherited startFlow.
     */
    public final void authenticate(final Context context, final AuthCallback callback) throws WalletValidationException {
        int i = stateA + 73;
        stateB = i % 128;
        rejected: {
            if ((i % 2 == 0 ? 77 : 50) != 77) {
                if (checkFinished()) {
                    break rejected;
                }
            } else {
                boolean done = checkFinished();
                try {
                    int i1 = 74 / 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (done) {
                    break rejected;
                }
            }
            startFlow(context, callback);
            int i1 = stateA + 53;
            stateB = i1 % 128;
            if ((i1 % 2 == 0 ? 7 : 28) != 7) {
                return;
            }
            try {
                ((Object) null).hashCode();
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        // The same rejection start uses, so callers see one error shape for a flow that has
        // already run.
        throw new WalletValidationException(WalletValidationErrorCode.WrongState, describe());
    }

    /**
     * Returns ENABLED when the flag given to the constructor is true and DISABLED when it is
     * false. The counter updates do not change the result.
     */
    @Override
    final AuthMode authMode() {
        int i = stateB + 91;
        stateA = i % 128;
        int i1 = i % 2;
        if ((flag ? 3 : 38) != 38) {
            AuthMode mode = AuthMode.ENABLED;
            int i2 = stateB + 1;
            stateA = i2 % 128;
            if ((i2 % 2 != 0 ? 0 : 1) != 1) {
                try {
                    int i3 = 69 / 0;
                    return mode;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return mode;
        }
        return AuthMode.DISABLED;
    }

    /**
     * Builds the message used for WrongState errors here and when start converts an AuthException.
     * When the elapsed CPU time is positive, the first argument is -113.
     */
    @Override
    public final String describe() {
        int i = stateA + 61;
        stateB = i % 128;
        int i1 = i % 2 == 0 ? 1 : 0;
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        Object result;
        if (i1 != 1) {
            // getPackedPositionGroup(0L) is 0 and getTrimmedLength("") is 0, so the byte is 0 and
            // the offset is 580396894. complexToFloat(0) is 0.0, so the short is 121.
            byte b = (byte) ExpandableListView.getPackedPositionGroup(0L);
            int i2 = TextUtils.getTrimmedLength("") + 580396894;
            float complexToFloat = TypedValue.complexToFloat(0);
            short s = (short) (121 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            // A packed child position has its top type bit set, so it is negative. The sign term
            // is -1, which makes the key -1731846019.
            int i3 = -1731846020 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
            Object[] out = new Object[1];
            decryptString(-112 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), b, i2, s, i3, out);
            result = out[0];
        } else {
            byte b = (byte) ExpandableListView.getPackedPositionGroup(0L);
            int i2 = 580396894 % TextUtils.getTrimmedLength("");
            float complexToFloat = TypedValue.complexToFloat(0);
            short s = (short) (114 / (complexToFloat > 2.0F ? 1 : complexToFloat == 2.0F ? 0 : -1));
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int i3 = -1731846020 % (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
            Object[] out = new Object[1];
            decryptString(71 << (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), b, i2, s, i3, out);
            result = out[0];
        }
        // Interned like every decoded string in this class.
        return ((String) result).intern();
    }

    @Override
    public final AuthStatus2 createStatus() {
        int i = stateA + 117;
        stateB = i % 128;
        int i1 = i % 2;
        // This operation always reports the PUSH status.
        AuthStatus2 status = AuthStatus2.PUSH;
        int i2 = stateA + 89;
        stateB = i2 % 128;
        if ((i2 % 2 == 0 ? 0 : 1) == 1) {
            return status;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final String getPatternName() {
        int i = stateB + 123;
        stateA = i % 128;
        if ((i % 2 != 0 ? 1 : 0) == 0) {
            return "";
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the stored reference itself, with no copy, and may return null if null was stored.
     */
    public final byte[] getPayload() {
        int i = stateA;
        int i1 = i + 19;
        stateB = i1 % 128;
        int i2 = i1 % 2;
        byte[] bytes = this.payload;
        int i3 = i + 35;
        stateB = i3 % 128;
        int i4 = i3 % 2;
        return bytes;
    }

    /**
     * Replaces the reference. The caller keeps sharing the given array with this operation.
     */
    public final void setPayload(final byte[] payload) {
        int i = stateA + 115;
        stateB = i % 128;
        int i1 = i % 2 == 0 ? 10 : 43;
        this.payload = payload;
        if (i1 == 43) {
            return;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns null; this operation gives no request type of its own.
     */
    @Override
    final String getRequestType() {
        int i = stateB + 81;
        stateA = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 0) {
            try {
                int i1 = 1 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return null;
    }

    /**
     * Returns null as its request data.
     */
    @Override
    final byte[] getRequestData() {
        int i = stateB + 21;
        int i1 = i % 128;
        stateA = i1;
        if ((i % 2 != 0 ? 1 : 0) != 1) {
            i1 += 27;
            stateB = i1 % 128;
            if ((i1 % 2 == 0 ? 25 : 3) == 3) {
                return null;
            }
            try {
                ((Object) null).hashCode();
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The session id passed to the constructor serves as the validity value. startAuthentication
     * forwards it to the inherited authenticate, and it may be null.
     */
    @Override
    public final Long getValidity() {
        int state = stateB;
        int i = state + 15;
        stateA = i % 128;
        if ((i % 2 != 0 ? 0 : 1) != 0) {
            Long id = this.sessionId;
            state += 49;
            stateA = state % 128;
            if ((state % 2 != 0 ? 1 : 0) != 1) {
                return id;
            }
            try {
                int i1 = 20 / 0;
                return id;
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
     * Delegates to WalletOperation.getName.
     */
    @Override
    public final String getName() {
        int i = stateB + 55;
        stateA = i % 128;
        if ((i % 2 != 0 ? 0 : 1) != 0) {
            return super.getName();
        }
        super.getName();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Each call makes a new request object around this operation; nothing is cached.
     */
    public final PushAuthenticationRequest createRequest() {
        PushAuthenticationRequest pushAuthenticationRequest = new PushAuthenticationRequest(this);
        int i = stateA + 15;
        stateB = i % 128;
        int i1 = i % 2;
        return pushAuthenticationRequest;
    }

    /**
     * Returns false when start has not created a lock manager. Otherwise the result follows the
     * parity of the counter sum.
     */
    @Override
    public final boolean isProcessing() {
        if ((walletLock != null ? 75 : 8) != 75) {
            int i = stateA + 47;
            stateB = i % 128;
            if (i % 2 != 0) {
                return false;
            }
            try {
                ((Object) null).hashCode();
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        int i = stateA + 93;
        stateB = i % 128;
        return (i % 2 == 0 ? 0 : 1) == 1;
    }

    /**
     * Reports the finished field, so a flow that has handed off or received a user-present error
     * counts as aborted.
     */
    @Override
    public final boolean isAborted() {
        int i = stateA;
        int i1 = i + 17;
        stateB = i1 % 128;
        int i2 = i1 % 2;
        boolean done = this.finished;
        int i3 = i + 77;
        stateB = i3 % 128;
        if ((i3 % 2 == 0 ? 0 : 1) != 1) {
            try {
                int i4 = 39 / 0;
                return done;
            } catch (Throwable e) {
                throw e;
            }
        }
        return done;
    }

    /**
     * Private read of finished, shared by all the entry-point guards. It advances stateA and
     * stateB as a side effect.
     */
    private boolean checkFinished() {
        int i = stateA;
        int i1 = 19;
        int i2 = i + 19;
        int i3 = i2 % 128;
        stateB = i3;
        if ((i2 % 2 == 0 ? 0 : 1) != 0) {
            boolean done = this.finished;
            i3 += 81;
            stateA = i3 % 128;
            if ((i3 % 2 == 0 ? 41 : i1) != 41) {
                try {
                    int i4 = 44 / 0;
                    return done;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return done;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The base class handles the error first. Marking the flow finished afterwards makes later
     * start, authenticate and runAuthentication calls fail with the wrong-state errors.
     */
    @Override
    public final void getLastUserPresentEvent(final SdkErrorDetails error) {
        int i = stateB + 71;
        stateA = i % 128;
        int i1 = i % 2;
        super.getLastUserPresentEvent(error);
        this.finished = true;
        int i2 = stateA + 83;
        stateB = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Called only from execute, after finished has been set. It hands the context, wallet and
     * provider registry to the inherited authenticate with a listener, true, and getValidity().
     */
    private void startAuthentication(final Context context, final WalletManager2 wallet,
                                     final ProviderRegistry registry) {
        final PushAuthenticator callback = this;
        authenticate(context, wallet, registry, new RequestTask.Listener() {
            private static int seqB;
            private static int seqA = 1;

            @Override
            public final void values(final String value) {
                int i = seqB + 30 - 1;
                seqA = i % 128;
                int i1 = i % 2;
            }

            @Override
            public final void values(final Response2 response) {
                int current = seqB;
                int i = (current & 0x21) + (current | 0x21);
                seqA = i % 128;
                int i1 = i % 2;
            }
        }, true, getValidity());
        int i = stateB + 67;
        stateA = i % 128;
        if ((i % 2 != 0 ? 98 : 81) == 81) {
            return;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Holds the inherited lock for all checks and for the direct execute call. The lock-manager
     * callback takes the same lock, so the two paths cannot overlap.
     */
    public final void start(final Context context) throws WalletValidationException {
        synchronized (lock) {
            Logger2.trace();
            // A null context is refused with code Mandatory and a decoded message, before any
            // state is read.
            if (context == null) {
                WalletValidationErrorCode code = WalletValidationErrorCode.Mandatory;
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                // The timeout is positive, so the sign term is 1 and the seed is -113.
                // getOffsetBefore("", 0) returns 0. getMaximumDrawingCacheSize() shifted right by
                // 24 is 0 for common cache sizes.
                int i = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 114;
                byte b = (byte) TextUtils.getOffsetBefore("", 0);
                int i1 = 580396927 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                short s = (short) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 83);
                int i2 = Color.blue(0) - 1731846032;
                Object[] out = new Object[1];
                decryptString(i, b, i1, s, i2, out);
                String message = ((String) out[0]).intern();
                throw new WalletValidationException(code, message);
            }
            // Refused with WrongState and describe() when isInitialized() is true, when the flow
            // is finished, or when isActive() is false. These are checked in that order, so the
            // later checks are skipped once one matches.
            if (isInitialized() || checkFinished() || !isActive()) {
                WalletValidationErrorCode code = WalletValidationErrorCode.WrongState;
                String message = describe();
                throw new WalletValidationException(code, message);
            }
            // With no wallet manager held yet, the wallet has to come from a lock manager instead
            // of being used directly.
            if (!isWalletUnlocked()) {
                // A lock manager already asked for by an earlier start means a request is pending,
                // so a second start is refused instead of creating another.
                if (walletLock != null) {
                    WalletValidationErrorCode code = WalletValidationErrorCode.WrongState;
                    int i = Color.red(0) + 127;
                    Object[] out = new Object[1];
                    decryptChars(null, null, i,
                            "",
                            out);
                    String message = ((String) out[0]).intern();
                    throw new WalletValidationException(code, message);
                }
                // The callback runs later with the wallet it was handed and repeats the state
                // checks through execute. An AuthException there has no caller to reach, so it is
                // sent to the callback as InternalError, or dropped when getCallback() is null.
                walletLock = createLockManager(context, null, (lockContext, wallet) -> {
                    synchronized (lock) {
                        Logger2.trace();
                        try {
                            execute(lockContext, wallet);
                        } catch (AuthException e) {
                            Logger2.trace();
                            if (getCallback() != null) {
                                getCallback().onError(new SdkErrorDetails(WelvivikErrorCode.InternalError));
                            }
                        }
                    }
                });
            } else {
                try {
                    // The direct path uses the wallet manager already held. An AuthException is
                    // turned into a WalletValidationException carrying describe() as its message.
                    execute(context, getWalletManager());
                } catch (AuthException f) {
                    throw f.toValidationException(describe());
                }
            }
        }
    }

    /** Whether this flow already holds the opened wallet, so it runs without taking the wallet lock. */
    private boolean isWalletUnlocked() {
        return getWalletManager() != null;
    }

    /**
     * Checks run in a fixed order: an uninitialized wallet gives WALLET_NOT_READY; then an
     * operation that is initialized, finished or inactive gives WRONG_STATE. The wallet must be
     * non-null, because isInitialized is called on it first.
     */
    private synchronized void execute(final Context context, final WalletManager2 wallet) throws AuthException {
        int i = stateB + 95;
        stateA = i % 128;
        int i1 = i % 2;
        int i2 = 0;
        notReady: {
            if ((i1 != 0 ? 0 : 1) != 0) {
                if (!wallet.isInitialized()) {
                    break notReady;
                }
            } else {
                boolean walletReady = wallet.isInitialized();
                try {
                    int i3 = 87 / 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (!walletReady) {
                    break notReady;
                }
            }
            if ((!isInitialized() ? 32 : 68) != 68) {
                int i3 = stateA + 119;
                stateB = i3 % 128;
                if ((i3 % 2 == 0 ? 67 : 63) != 63) {
                    checkFinished();
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                // With i2 at 0, the test is true exactly when the flow is not finished. isActive
                // is read only in that case.
                if ((!checkFinished() ? 1 : i2) != 0 && isActive()) {
                    // Set before the hand-off, so a re-entry through start, the lock callback or
                    // values during or after startAuthentication fails the finished check.
                    this.finished = true;
                    startAuthentication(context, wallet, providerRegistry);
                    int i4 = stateA + 31;
                    stateB = i4 % 128;
                    if (i4 % 2 != 0) {
                        return;
                    }
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            throw new AuthException(AuthException.AuthExceptionReason.WRONG_STATE);
        }
        throw new AuthException(AuthException.AuthExceptionReason.WALLET_NOT_READY);
    }

    /**
     * Static and independent of any instance. It uses the WalletManager2 singleton and makes an
     * AuthLoader only when that wallet is initialized; otherwise it throws WrongState.
     */
    public static void load(final Context context, final WelvivikCallback callback) throws WalletValidationException {
        int i = stateA + 63;
        stateB = i % 128;
        int i1 = i % 2;
        WalletManager2 wallet = WalletManager2.getInstance();
        if (wallet.isInitialized()) {
            new AuthLoader(context, new AuthLoader.Callback2() {
                private static int seqA = 1;
                private static int seqB;

                @Override
                public final void onReceive() {
                    int i6 = seqA + 43;
                    seqB = i6 % 128;
                    int i7 = i6 % 2;
                    // A received result is reported as success to the caller's callback.
                    callback.onSuccess();
                    int current = seqB;
                    int i8 = (current ^ 0x39) + ((current & 0x39) << 1);
                    seqA = i8 % 128;
                    if ((i8 % 2 == 0 ? 75 : 98) != 75) {
                        return;
                    }
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }

                @Override
                public final void valueOf(final Response2 response) {
                    int i6 = seqA + 46 - 1;
                    seqB = i6 % 128;
                    int i7 = i6 % 2;
                    // A failed response is turned into SDK error details and its error is passed
                    // to onError.
                    callback.onError(SdkErrorDetails.fromResponse(response).getWelvivikError());
                    int current = seqA;
                    int i8 = ((current | 0x2f) << 1) - (current ^ 0x2f);
                    seqB = i8 % 128;
                    int i9 = i8 % 2;
                }
            }, wallet).setKind(Kind.DEFAULT);
            int i2 = stateA + 47;
            stateB = i2 % 128;
            int i3 = i2 % 2;
            return;
        }
        WalletValidationErrorCode code = WalletValidationErrorCode.WrongState;
        // MeasureSpec.getSize(0) is 0, so decryptChars gets 127 as its offset.
        int i2 = View.MeasureSpec.getSize(0) + 127;
        Object[] out = new Object[1];
        decryptChars(null, null, i2, "", out);
        String message = ((String) out[0]).intern();
        float minVolume = AudioTrack.getMinVolume();
        // getMinVolume() returns 0.0, so the seed is -113. getBitsPerPixel(0) returns -1 for the
        // unknown format, so the offset is 580396934; the short is 92 and the key is -1731846012.
        int i3 = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) - 113;
        byte b = (byte) (KeyEvent.getMaxKeyCode() >> 16);
        int i4 = ImageFormat.getBitsPerPixel(0) + 580396935;
        float minVolume1 = AudioTrack.getMinVolume();
        short s1 = (short) (92 - (minVolume1 > 0.0F ? 1 : minVolume1 == 0.0F ? 0 : -1));
        int i5 = -1731846012 - TextUtils.getTrimmedLength("");
        Object[] detailOut = new Object[1];
        decryptString(i3, b, i4, s1, i5, detailOut);
        String detail = ((String) detailOut[0]).intern();
        // The exception carries both decoded texts, a message and a detail.
        throw new WalletValidationException(code, message, detail);
    }

    /**
     * Called with error details for this operation. For any error, the base handler runs next and
     * the session's stored event is removed.
     */
    @Override
    public final void values(final Context context, final SdkErrorDetails b) {
        int i = stateA + 115;
        stateB = i % 128;
        int i1 = i % 2;
        handled: {
            // The branch is taken only when the error code equals UserCancelled. In that case
            // execute is tried again with the held wallet manager.
            if ((b.getWelvivikError().getCode().equals(WelvivikErrorCode.UserCancelled) ? 0 : 1) != 1) {
                int i2 = stateB + 57;
                stateA = i2 % 128;
                failed: {
                    AuthException f;
                    if ((i2 % 2 != 0 ? 68 : 51) != 68) {
                        Logger2.trace();
                        try {
                            execute(context, getWalletManager());
                            break handled;
                        } catch (AuthException f1) {
                            f = f1;
                        }
                    } else {
                        Logger2.trace();
                        try {
                            execute(context, getWalletManager());
                        } catch (AuthException f1) {
                            f = f1;
                            break failed;
                        }
                        try {
                            try {
                                if (false) {
                                    throw (AuthException) null;
                                }
                                int i3 = 43 / 0;
                                break handled;
                            } catch (AuthException f1) {
                                f = f1;
                            }
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                }
                // An AuthException from the retry is only traced and never rethrown, so the
                // clean-up below still runs.
                Logger2.trace();
            }
        }
        // Reached on every path that does not throw: a retry that succeeds, a failed retry, and
        // any error other than UserCancelled.
        super.values(context, b);
        // Removes the event stored under this session id, so it is not used again.
        EventStore.removeId(context, this.sessionId);
    }

    /**
     * Returns the creation date in milliseconds since the epoch. The date passed to the
     * constructor must be non-null, or getTime throws NullPointerException.
     */
    public final long getCreationTime() {
        int i = stateB + 103;
        stateA = i % 128;
        long time;
        if ((i % 2 != 0 ? 1 : 0) != 0) {
            time = this.created.getTime();
            try {
                int i1 = 4 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            time = this.created.getTime();
        }
        return time;
    }

    /**
     * After the base reset, the lock manager reference is dropped so a later start may request a
     * new one. The finished field is left as it was.
     */
    @Override
    public final void reset() {
        int i = stateB + 57;
        stateA = i % 128;
        int i1 = i % 2;
        super.reset();
        this.walletLock = null;
        int i2 = stateA + 3;
        stateB = i2 % 128;
        if ((i2 % 2 == 0 ? 1 : 0) != 0) {
            try {
                int i3 = 96 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    // Decodes an obfuscated string from the key tables into decodeResult[0].
    private static void decryptString(final int seed, final byte mask, final int offset, final short delta,
                                      final int key, final Object[] decodeResult) {
        // Every Throwable, including checked ones from reflection, leaves through rethrow
        // unchanged.
        try {
            // Holds index, current, previous and step. These are shared between the reflective
            // call and the loop below.
            IndexPair state = new IndexPair();
            StringBuilder builder = new StringBuilder();
            int currentKeyA = keyA;
            int intValue;
            int i3;
            try {
                Object[] args = new Object[2];
                args[1] = currentKeyA;
                args[0] = seed;
                // Each reflective target is looked up once, from a class given by
                // PayloadLoader.loadClass and a name from decodeName, then cached under a fixed
                // key. Later calls skip the lookup.
                Object method = PayloadLoader.methodCache.get(-279486775);
                if (method == null) {
                    int i4 = 451 - ExpandableListView.getPackedPositionType(0L);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    Class c = (Class) PayloadLoader.loadClass(i4,
                            (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 11,
                            (char) (TextUtils.indexOf("", "") + 33976));
                    byte b1 = (byte) 0;
                    Object[] nameOut = new Object[1];
                    decodeName(b1, (byte) (b1 | 0x36), b1, nameOut);
                    method = c.getMethod((String) nameOut[0], int.class, int.class);
                    PayloadLoader.methodCache.put(-279486775, method);
                }
                // The first count comes from seed and keyA. A result of -1 is the only case that
                // can switch to the table-based count below.
                intValue = (Integer) ((Method) method).invoke(null, args);
                i3 = intValue == -1 ? 50 : 34;
            } catch (Throwable e) {
                // Method.invoke wraps a target failure in InvocationTargetException. Rethrowing
                // the cause lets callers see the original exception.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int i4;
            if (i3 != 34) {
                int i5 = counterA + 13;
                counterB = i5 % 128;
                if ((i5 % 2 == 0 ? 1 : 0) != 1) {
                    i4 = 1;
                } else {
                    i4 = 0;
                }
            } else {
                i4 = 0;
            }
            // On the table path, each byteKeys entry is first mapped through a second cached
            // reflective method into a fresh array.
            if (i4 != 0) {
                byte[] keys = byteKeys;
                if ((keys != null ? 73 : 19) != 19) {
                    int length = keys.length;
                    byte[] bs = new byte[length];
                    for (int i5 = 0; i5 < length; i5++) {
                        byte b1 = keys[i5];
                        byte byteValue;
                        try {
                            Object[] args = {(int) b1};
                            Object method = PayloadLoader.methodCache.get(-557063686);
                            if (method == null) {
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                int i6 = 280 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                                int i7 = 59 - AndroidCharacter.getMirror('0');
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                Class c = (Class) PayloadLoader.loadClass(i6, i7,
                                        (char) (33454 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)));
                                byte b2 = (byte) 0;
                                Object[] nameOut = new Object[1];
                                decodeName(b2, (byte) (b2 | 0x37), b2, nameOut);
                                method = c.getMethod((String) nameOut[0], int.class);
                                PayloadLoader.methodCache.put(-557063686, method);
                            }
                            byteValue = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        bs[i5] = byteValue;
                    }
                    keys = bs;
                }
                // keys is null only when byteKeys is null. In that case the count comes from
                // shortKeys at a keyB-shifted offset; otherwise it comes from byteKeys at a
                // reflectively computed index.
                if ((keys != null ? 1 : 0) != 1) {
                    intValue = (short) ((short) (int) (shortKeys[offset + (int) (keyB ^ 0xa2424b30f89e83f5L)]
                            ^ 0xa2424b30f89e83f5L) + (int) (keyA ^ 0xa2424b30f89e83f5L));
                } else {
                    byte[] storedKeys = byteKeys;
                    int currentKeyB = keyB;
                    int intValue1;
                    try {
                        Object[] args = new Object[2];
                        args[1] = currentKeyB;
                        args[0] = offset;
                        Object method = PayloadLoader.methodCache.get(-279486775);
                        if (method == null) {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class c = (Class) PayloadLoader.loadClass(452
                                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                    Color.argb(0, 0, 0, 0) + 11, (char) (TextUtils.lastIndexOf("", '0', 0) + 33977));
                            byte b1 = (byte) 0;
                            Object[] nameOut = new Object[1];
                            decodeName(b1, (byte) (b1 | 0x36), b1, nameOut);
                            method = c.getMethod((String) nameOut[0], int.class, int.class);
                            PayloadLoader.methodCache.put(-279486775, method);
                        }
                        intValue1 = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    intValue = (byte) ((byte) (int) (storedKeys[intValue1] ^ 0xa2424b30f89e83f5L)
                            + (int) (keyA ^ 0xa2424b30f89e83f5L));
                }
            }
            // intValue is the number of characters to produce. Zero or a negative count leaves the
            // builder empty, so the result is an empty string.
            if ((intValue > 0 ? 23 : 58) == 23) {
                // The start index is the offset plus the count, less 2, plus a keyB term. The
                // table path adds one more.
                int i5 = offset + intValue - 2 + (int) (keyB ^ 0xa2424b30f89e83f5L);
                int i6;
                if ((i4 != 0 ? 57 : 22) != 57) {
                    i6 = 0;
                } else {
                    int i7 = counterA + 97;
                    counterB = i7 % 128;
                    int i8 = i7 % 2;
                    i6 = 1;
                }
                state.index = i5 + i6;
                int currentKeyC = keyC;
                Object result;
                try {
                    Object[] args = new Object[4];
                    args[3] = builder;
                    args[2] = currentKeyC;
                    args[1] = key;
                    args[0] = state;
                    Object method = PayloadLoader.methodCache.get(-385017202);
                    if (method == null) {
                        method = ((Class) PayloadLoader.loadClass(542 - TextUtils.indexOf("", "", 0),
                                (ViewConfiguration.getTouchSlop() >> 8) + 11,
                                (char) (KeyEvent.keyCodeFromString("") + 34934)))
                                .getMethod("", Object.class, int.class, int.class, Object.class);
                        PayloadLoader.methodCache.put(-385017202, method);
                    }
                    // The cached method is given the state, key, keyC and the builder. Its return
                    // value is used as the builder that receives the first character.
                    result = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((StringBuilder) result).append(state.current);
                state.previous = state.current;
                // Only whether this XORed copy is null matters below. The loop reads byteKeys or
                // shortKeys directly.
                byte[] keys = byteKeys;
                if (keys != null) {
                    int i7 = counterA + 15;
                    counterB = i7 % 128;
                    int length;
                    byte[] bs;
                    int i8;
                    if (i7 % 2 == 0) {
                        length = keys.length;
                        bs = new byte[length];
                        i8 = 1;
                    } else {
                        length = keys.length;
                        bs = new byte[length];
                        i8 = 0;
                    }
                    for (; (i8 < length ? 1 : 0) == 1; i8++) {
                        int i9 = counterA + 85;
                        counterB = i9 % 128;
                        int i10 = i9 % 2;
                        bs[i8] = (byte) (int) (keys[i8] ^ 0xa2424b30f89e83f5L);
                    }
                    keys = bs;
                }
                int i7 = keys != null ? 1 : 0;
                // Step starts at 1 because the first character has already been appended. Each
                // pass adds ((entry + delta) ^ mask) to the previous character and moves index
                // down by one. For example, a previous 'a' (97) with entry 5, delta 0 and mask 0
                // gives 'f' (102).
                state.step = 1;
                while (state.step < intValue) {
                    if ((i7 != 0 ? 0 : 1) != 1) {
                        byte b1 = (byte) (int) (byteKeys[state.index--] ^ 0xa2424b30f89e83f5L);
                        state.current = (char) (state.previous + ((byte) (b1 + delta) ^ mask));
                    } else {
                        short s1 = (short) (int) (shortKeys[state.index--] ^ 0xa2424b30f89e83f5L);
                        state.current = (char) (state.previous + ((short) (s1 + delta) ^ mask));
                    }
                    builder.append(state.current);
                    state.previous = state.current;
                    state.step++;
                }
            }
            // The result goes into the first slot of the caller's array, which must have at least
            // one element.
            decodeResult[0] = builder.toString();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Decodes an obfuscated string through the char table into decodeResult[0].
    private static void decryptChars(final String text, final int[] codes, final int offset, final String encoded,
                                     final Object[] decodeResult) {
        // Any Throwable is passed on unchanged through rethrow, like in decryptString.
        try {
            // A non-null encoded string becomes a byte array, which only the path used when ready
            // is true reads.
            byte[] bs = (byte[]) ((encoded != null ? 63 : 90) == 63 ? encoded.getBytes("") : encoded);
            Object chars;
            if ((text != null ? 40 : 15) != 15) {
                int i1 = counterA + 109;
                counterB = i1 % 128;
                if ((i1 % 2 == 0 ? 30 : 78) == 30) {
                    text.toCharArray();
                    try {
                        ((Object) null).hashCode();
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                // A non-null text becomes a char array for the path used when flagB is true.
                chars = text.toCharArray();
            } else {
                chars = text;
            }
            char[] cs = (char[]) chars;
            CharState state = new CharState();
            // A non-null charKeys is mapped entry by entry through a cached reflective method
            // before any lookups use it.
            char[] table = charKeys;
            if ((table != null ? 1 : 0) != 0) {
                int i1 = counterB + 27;
                counterA = i1 % 128;
                int i2 = i1 % 2;
                int length = table.length;
                char[] cs1 = new char[length];
                int i3 = 0;
                while ((i3 < length ? 1 : 0) != 0) {
                    char c = table[i3];
                    char charValue;
                    try {
                        Object[] args = {(int) c};
                        Object method = PayloadLoader.methodCache.get(-1027096614);
                        if (method == null) {
                            method = ((Class) PayloadLoader.loadClass(574 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                    (ViewConfiguration.getScrollBarSize() >> 8) + 11,
                                    (char) (AndroidCharacter.getMirror('0') - 48))).getMethod("", int.class);
                            PayloadLoader.methodCache.put(-1027096614, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    cs1[i3] = charValue;
                    i3++;
                    int i4 = counterB + 79;
                    counterA = i4 % 128;
                    int i5 = i4 % 2;
                }
                table = cs1;
            }
            int currentKeyD = keyD;
            int intValue;
            try {
                Object[] args = {currentKeyD};
                Object method = PayloadLoader.methodCache.get(-1706948314);
                if (method == null) {
                    int i2 = 239 - TextUtils.getCapsMode("", 0, 0);
                    int i3 = 11 - (ViewConfiguration.getScrollBarSize() >> 8);
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    Class c = (Class) PayloadLoader.loadClass(i2, i3,
                            (char) (23973 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)));
                    byte b = (byte) 0;
                    byte b1 = (byte) b;
                    Object[] nameOut = new Object[1];
                    decodeName(b, b1, (byte) b1, nameOut);
                    method = c.getMethod((String) nameOut[0], int.class);
                    PayloadLoader.methodCache.put(-1706948314, method);
                }
                // This value is subtracted from every looked-up table entry in all three paths.
                intValue = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // When ready is true, the byte path further down is used. Otherwise flagB chooses
            // between the text path and the codes path.
            if ((ready ? 1 : 0) != 1) {
                if (flagB) {
                    state.length = cs.length;
                    char[] cs1 = new char[state.length];
                    state.index = 0;
                    while (state.index < state.length) {
                        // Output is built in reverse: position i reads input[length - 1 - i],
                        // subtracts offset and looks the result up in the table. With length 3,
                        // output 0 comes from input 2. The loop never increments index itself; it
                        // depends on the reflective call given the state.
                        cs1[state.index] = (char) (table[cs[state.length - 1 - state.index] - offset] - intValue);
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = PayloadLoader.methodCache.get(-833831694);
                            if (method == null) {
                                Class c = (Class) PayloadLoader.loadClass(ExpandableListView.getPackedPositionType(0L) + 485,
                                        Drawable.resolveOpacity(0, 0) + 12,
                                        (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1));
                                byte b = (byte) 0;
                                byte b1 = (byte) (b + 1);
                                Object[] nameOut = new Object[1];
                                decodeName(b, b1, (byte) (b1 - 1), nameOut);
                                method = c.getMethod((String) nameOut[0], Object.class, Object.class);
                                PayloadLoader.methodCache.put(-833831694, method);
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
                    decodeResult[0] = new String(cs1);
                    return;
                }
                // Codes path: the same reversed lookup, but over the int array, with index
                // advanced directly. codes must be non-null here.
                state.length = codes.length;
                char[] cs1 = new char[state.length];
                state.index = 0;
                int i2 = counterB + 7;
                counterA = i2 % 128;
                int i3 = i2 % 2;
                while ((state.index < state.length ? 1 : 0) == 1) {
                    cs1[state.index] = (char) (table[codes[state.length - 1 - state.index] - offset] - intValue);
                    state.index++;
                }
                decodeResult[0] = new String(cs1);
                return;
            }
            // Byte path: like the text path but adds offset to each byte before the table lookup.
            // Again, the reflective call is left to advance index.
            state.length = bs.length;
            char[] cs1 = new char[state.length];
            state.index = 0;
            while (state.index < state.length) {
                int i2 = counterB + 125;
                counterA = i2 % 128;
                int i3 = i2 % 2;
                cs1[state.index] = (char) (table[bs[state.length - 1 - state.index] + offset] - intValue);
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = PayloadLoader.methodCache.get(-833831694);
                    if (method == null) {
                        Class c = (Class) PayloadLoader.loadClass(TextUtils.indexOf("", "") + 485,
                                12 - (ViewConfiguration.getEdgeSlop() >> 16),
                                (char) (ViewConfiguration.getScrollDefaultDelay() >> 16));
                        byte b = (byte) 0;
                        byte b1 = (byte) (b + 1);
                        Object[] nameOut = new Object[1];
                        decodeName(b, b1, (byte) (b1 - 1), nameOut);
                        method = c.getMethod((String) nameOut[0], Object.class, Object.class);
                        PayloadLoader.methodCache.put(-833831694, method);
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
            decodeResult[0] = new String(cs1);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a reflective member name from decodeBytes into out[0].
    private static void decodeName(final short length, final byte start, final short position, final Object[] out) {
        // The output is length * 2 + 1 bytes long and starts from 120 - start. Every call in this
        // class passes length 0, so exactly one byte is written, and the loop returns before the
        // table is read.
        int value = 120 - start;
        int size = length * 2 + 1;
        byte[] table = decodeBytes;
        int pos = 4 - position * 3;
        byte[] chars = new byte[size];
        int last = size - 1;
        int index;
        if (table == null) {
            value = -value + pos;
            pos++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            chars[index] = (byte) value;
            if (index == last) {
                // The String(byte[], int) constructor uses 0 as the high byte, so each byte
                // becomes one char in the range 0 to 255.
                out[0] = new String(chars, 0);
                return;
            }
            index++;
            value = -table[pos] + value;
            pos++;
        }
    }

    /**
     * Called from the static initializer before the other static fields are set.
     */
    static void initStatics() {
        decodeBytes = new byte[]{};
        decodeKey4 = 122;
    }

    /**
     * Because of erasure, the cast to T is unchecked, so a checked exception can be thrown without
     * being declared. The RuntimeException return type lets callers write throw rethrow(e), so the
     * compiler treats the path as ending.
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
