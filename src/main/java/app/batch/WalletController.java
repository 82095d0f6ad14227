/*
 * Bridges the wallet SDK's public callback interface to the app's own session, lock, flow and
 * validation components. A caller constructs it with a context, a WalletManagerCallback and an
 * opaque userData, then connects through checkCredentials or connectWithoutCredentials;
 * WalletLockManager then drives this object through its listener methods, and onRequest marks it
 * started and builds the flow and validation controllers. The public operations check that
 * per-connection state first and throw WalletValidationException with WrongState, Mandatory or
 * InvalidFormat when a precondition fails. Many listener methods call release, which tears down
 * every per-connection component, before they report one AsyncRequestType outcome to the callback
 * with userData. Exception messages come from decodeString, which rebuilds them from a static
 * character table through reflectively loaded helpers.
 */
package app.batch;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.nfc.NfcAdapter;
import android.nfc.cardemulation.CardEmulation;
import android.os.Build;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import fr.welvivik.sdk.WelvivikError;
import fr.welvivik.sdk.WelvivikErrorCode;
import fr.welvivik.sdk.AsyncRequestType;
import fr.welvivik.sdk.Wallet;
import fr.welvivik.sdk.WalletLockReason;
import fr.welvivik.sdk.WalletManagerCallback;
import fr.welvivik.sdk.authentication.CustomerAuthenticationCredentials;
import fr.welvivik.sdk.authentication.CustomerAuthenticationMethodType;
import fr.welvivik.sdk.authentication.CustomerCredentialsRequiredReason;
import fr.welvivik.sdk.authentication.LocalAuthenticationErrorReason;
import fr.welvivik.sdk.exception.WalletValidationErrorCode;
import fr.welvivik.sdk.exception.WalletValidationException;
import fr.welvivik.sdk.transaction.hce.HceTransaction;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.base.ActionResolver;
import app.base.ProviderRegistry;
import app.channel.ChannelCallback;
import app.cipher.AuthResult;
import app.cipher.AuthResult2;
import app.codec2.CountBox;
import app.codec8.StringDecryptor2;
import o.auth.CredentialConverter;
import app.emv.format.Feature;
import app.emv.format.WalletManager2;
import app.hce.ChannelSessionHandler;
import app.hce.ReleaseGate;
import app.hce.viewmodel.TransactionsViewModel;
import app.keypad.AuthError;
import app.lock2.LockPresenter;
import app.log.AppUtils;
import app.log.Bootstrap;
import app.log.DeviceInfo2;
import app.log.Logger2;
import app.passcode10.PasscodeManager;
import app.prefs2.EncryptedPrefs;
import app.receiver.ServiceProxy;
import app.receiver2.ConnectionConfig;
import app.reflect.PayloadLoader;
import app.session2.SessionController;
import app.session2.SessionEvent;
import app.session2.WalletDeleteTask;
import app.session9.AuthMethodType;
import app.settings.FeatureSettings;
import app.state.Dispatcher;
import app.storage2.EventType;
import app.storage2.Response2;
import app.wallet.flow.SelectionView;
import app.wallet.pass.StringDecoder;
import app.wallet2.SessionListener;
import app.wallet2.WalletLockManager;
import wallet.validation.ValidationController;
import wallet.validation.ValidationListener;

public final class WalletController implements SessionController.SessionListener, LockPresenter.Callback2, PasscodeManager.Listener, ChannelCallback, ValidationListener, SelectionView, SessionListener {
    /**
     * Byte steps that decodeBytes adds one by one after the starting value; initConstants assigns
     * it during class initialization, before doWork runs, so decodeBytes never sees it unassigned.
     */
    public static byte[] decodeKey;
    /**
     * Masked with 5 in decodeString to get the first argument for decodeBytes; with the value 251
     * set by initConstants, 251 & 5 is 1, so the second argument becomes 0.
     */
    public static int keyOffset;
    /**
     * Fixed by doWork and passed unchanged, together with the character position and the per-call
     * key, to every mixing call in decodeString.
     */
    private static long seed;
    /**
     * Table of 2696 chars filled by doWork; decodeString reads charTable[offset + i] for i from 0
     * to length - 1, so every offset + length passed to it must stay within 2696.
     */
    private static char[] charTable;
    /**
     * flagA and flagB are only touched inside decodeString, flagC and flagD everywhere else. Each
     * update writes (partner flag + constant) % 128 into the other flag, so with starting values 0
     * and 1 both stay in 0..127, and the parity of the sum picks which branch a method takes.
     */
    private static int flagA;
    private static int flagB;
    private static int flagC;
    private static int flagD;
    /**
     * Static, so shared by every instance in the process. While it is false, onSessionReady sets
     * and release clears the preferred card emulation service; while true, both skip that step.
     * toggleReady is the only writer after class initialization.
     */
    private static final AtomicBoolean ready;
    /**
     * Created on the first onSessionReady and used by bindCredentials, updateCredentials and
     * updateAuthMethod; release resets and nulls it, so those methods throw WrongState until a new
     * connection reaches onRequest again.
     */
    private app.wallet.flow.WalletController flowController;
    /**
     * Created alongside flowController and used by addAuthMethod and removeAuthMethod; release
     * stops and nulls it, after which both methods throw WrongState.
     */
    private ValidationController validationController;
    /**
     * Set to true only by onRequest and back to false only by release; logout and
     * verifyCredentials require it, and release does the preference saving and card emulation
     * cleanup only when it is true.
     */
    private boolean started;
    /**
     * Created lazily by checkCredentials and kept across calls until release releases and nulls
     * it; ensureReady and lock require it, and onWalletDeleted chooses between a local delete task
     * and this manager depending on whether it is set.
     */
    private WalletLockManager lockManager;
    /**
     * Set by the constructor and nulled by onDestroy; the session thread in onSessionReady and the
     * card emulation helpers read it when they run, not when they were scheduled.
     */
    private Context context;
    /**
     * May be null from the start. Every notification copies it into a local and skips the call
     * when it is null, so after onDestroy no further outcomes are reported.
     */
    private WalletManagerCallback callback;
    /**
     * Opaque value handed back unchanged as the last argument of every callback notification; this
     * class never reads it otherwise.
     */
    private Object userData;

    static {
        // initConstants has to run before doWork and before any decodeString call, because
        // decodeString reads keyOffset and, through decodeBytes, decodeKey.
        keyOffset = 0;
        initConstants();
        flagA = 0;
        flagB = 1;
        flagC = 0;
        flagD = 1;
        // Fills charTable and seed; an exception here is rethrown unchecked, which makes
        // initialization of the whole class fail.
        doWork();
        SystemClock.elapsedRealtime();
        ViewConfiguration.getPressedStateDuration();
        TextUtils.indexOf("", "", 0, 0);
        TextUtils.getOffsetBefore("", 0);
        TextUtils.getOffsetAfter("", 0);
        Gravity.getAbsoluteGravity(0, 0);
        SystemClock.elapsedRealtimeNanos();
        android.os.Process.getElapsedCpuTime();
        android.os.Process.getElapsedCpuTime();
        TextUtils.indexOf("", "", 0, 0);
        ViewConfiguration.getTouchSlop();
        PointF.length(0.0F, 0.0F);
        ImageFormat.getBitsPerPixel(0);
        ViewConfiguration.getKeyRepeatTimeout();
        KeyEvent.getModifierMetaStateMask();
        Gravity.getAbsoluteGravity(0, 0);
        KeyEvent.keyCodeFromString("");
        ViewConfiguration.getGlobalActionKeyTimeout();
        // Created after the table is loaded, so the card emulation checks start with ready false
        // until toggleReady is called.
        ready = new AtomicBoolean(false);
        // At this point flagD is 1, so next is 82 and flagC becomes 82; 82 is even, the ternary
        // yields 42, and class initialization finishes normally.
        int next = flagD + 81;
        flagC = next % 128;
        if ((next % 2 != 0 ? 32 : 42) == 32) {
            try {
                ((Object) null).hashCode();
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Sets ready from the parity of flagC + 39 and stores that sum modulo 128 in flagD. An even
     * flagC gives an odd sum and ready becomes true; an odd flagC gives false. Straight after
     * class initialization flagC is 82, so the sum is 121 and ready becomes true.
     */
    public static void toggleReady() {
        int next = flagC + 39;
        flagD = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 0) {
            ready.set(false);
        } else {
            ready.set(true);
        }
    }

    /**
     * Stores the three arguments only when context is non-null; callback and userData may be null,
     * in which case later notifications are skipped. A null context throws Mandatory with a
     * message decoded from offset 29, key 24945 and length 7: the touch slop shifted right by 8 is
     * 0 for any slop below 256, a positive elapsed realtime adds 1 to 24944, and
     * getPackedPositionGroup(0) is 0.
     */
    public WalletController(Context context, WalletManagerCallback callback, Object userData) throws WalletValidationException {
        Logger2.trace();
        if (context != null) {
            this.context = context;
            this.callback = callback;
            this.userData = userData;
            Logger2.trace();
            Logger2.traceInit();
            return;
        }
        WalletValidationErrorCode code = WalletValidationErrorCode.Mandatory;
        int offset = (ViewConfiguration.getTouchSlop() >> 8) + 29;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        char key = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 24944);
        int length = 7 - ExpandableListView.getPackedPositionGroup(0L);
        Object[] result = new Object[1];
        decodeString(offset, key, length, result);
        String message = ((String) result[0]).intern();
        throw new WalletValidationException(code, message);
    }

    /**
     * Connects with neither current nor new credentials, so checkCredentials opens the lock
     * manager with a null registry and a null service proxy. A WalletValidationException raised on
     * the way is only traced and never reaches the caller; results arrive later through the
     * listener methods.
     */
    public final void connectWithoutCredentials() {
        int next = flagC + 51;
        flagD = next % 128;
        int branch = next % 2 == 0 ? 92 : 37;
        try {
            if (branch != 92) {
                checkCredentials((CustomerAuthenticationCredentials) null, (CustomerAuthenticationCredentials) null);
                return;
            }
            checkCredentials((CustomerAuthenticationCredentials) null, (CustomerAuthenticationCredentials) null);
            ((Object) null).hashCode();
            throw null;
        } catch (WalletValidationException e) {
            Logger2.trace();
        }
    }

    /**
     * Starts a connection: makes sure a lock manager exists, releases the wallet held by the
     * WalletManager2 singleton, turns each non-null credential set into the form lockManager.open
     * expects and opens with this object as the listener. Either credential argument may be null;
     * the matching open argument is then null.
     */
    public final void checkCredentials(CustomerAuthenticationCredentials credentials,
                                       CustomerAuthenticationCredentials newCredentials) throws WalletValidationException {
        // Lazy creation, so repeated calls reuse one manager until release nulls it; the lock
        // manager is built from the context stored by the constructor.
        if (lockManager == null) {
            Logger2.trace();
            lockManager = new WalletLockManager(context);
            int next = flagD + 37;
            flagC = next % 128;
            int parity = next % 2;
        }
        new CredentialConverter();
        // Runs on every call, before the registry is built and before open, whether or not an
        // earlier connection exists.
        WalletLockManager.releaseWallet(WalletManager2.getInstance(), context);
        ServiceProxy serviceProxy = null;
        ProviderRegistry providerRegistry;
        // Current credentials are converted to an AuthResult and resolved by StringDecoder into a
        // fresh ProviderRegistry; the registry is the only thing open receives from them.
        if (credentials != null) {
            AuthResult authResult = CredentialConverter.toAuthResult(credentials);
            ActionResolver resolver = new StringDecoder();
            providerRegistry = new ProviderRegistry();
            resolver.resolve(context, providerRegistry, authResult, null);
        } else {
            providerRegistry = null;
        }
        // New credentials are not resolved into a registry; their AuthResult is wrapped in a
        // ServiceProxy instead.
        if (newCredentials != null) {
            AuthResult authResult = CredentialConverter.toAuthResult(newCredentials);
            serviceProxy = new ServiceProxy(authResult);
            int next = flagD + 13;
            flagC = next % 128;
            int parity = next % 2;
        }
        // A new StatusResolver is built per call; this object is passed as the listener, so its
        // interface methods receive the session's results.
        lockManager.open(context, this, new StatusResolver(), providerRegistry, serviceProxy);
    }

    /**
     * Runs only from onRequest, after started has been set. Existing controllers are kept, so a
     * second onRequest without an intervening release reuses them rather than building new ones.
     */
    private void onSessionReady(WalletManager2 walletManager) {
        int next = flagD + 7;
        flagC = next % 128;
        int parity = next % 2;
        Logger2.trace();
        if (flowController == null) {
            // Both controllers get this object as their listener and share the same walletManager
            // passed to onRequest.
            flowController = new app.wallet.flow.WalletController(context, this, walletManager);
            int next2 = flagC + 69;
            flagD = next2 % 128;
            int parity2 = next2 % 2;
        }
        if (validationController == null) {
            validationController = new ValidationController(context, this, walletManager);
        }
        // Only while the static ready flag is false; release undoes this under the same condition,
        // keeping set and unset paired.
        if ((!ready.get() ? 77 : 3) == 77) {
            setPreferredCardEmulationService();
        }
        // The callback is told before the feature refresh starts, and receives a new Wallet
        // wrapping walletManager on every connection.
        WalletManagerCallback callback = this.callback;
        if (callback != null) {
            callback.onConnectionSuccess(new Wallet(walletManager), userData);
        }
        // The feature refresh runs on its own unnamed thread so the caller of onRequest does not
        // wait for it; the thread reads this.context when it runs, not when it was started.
        new Thread(() -> {
            int next3 = flagC + 23;
            flagD = next3 % 128;
            int parity3 = next3 % 2 == 0 ? 0 : 1;
            FeatureSettings features = walletManager.getConfiguration().getFeatures();
            if (parity3 != 1) {
                features.refresh(context);
                try {
                    int crash = 66 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                features.refresh(context);
            }
        }).start();
    }

    /**
     * Tears down everything tied to one connection. The started-only part clears started, unsets
     * the card emulation preference and saves dirty preferences; the rest runs every time. A
     * second call finds started false and every component field null, so it only traces.
     */
    public final void release() {
        Logger2.trace();
        boolean started = this.started;
        int zero = 0;
        if (started) {
            int next = flagD + 81;
            flagC = next % 128;
            int parity = next % 2;
            this.started = false;
            Logger2.trace();
            // Unsets only while ready is false, the same condition under which onSessionReady set
            // the preference.
            if ((!ready.get() ? 33 : 78) != 78) {
                int next2 = flagD + 45;
                flagC = next2 % 128;
                int parity2 = next2 % 2;
                unsetPreferredCardEmulationService();
            }
            // Preferences are touched only when the WalletManager2 singleton reports itself
            // initialized, and written only when they are dirty, so a clean release does no
            // storage work.
            if (WalletManager2.getInstance().isInitialized()) {
                int next2 = flagD + 39;
                flagC = next2 % 128;
                if ((next2 % 2 != 0 ? 0 : 1) != 1) {
                    WalletManager2.getInstance().getPreferences().isDirty();
                    try {
                        ((Object) null).hashCode();
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                // Saving uses the stored context, which is why onDestroy calls release before
                // nulling context.
                EncryptedPrefs prefs = WalletManager2.getInstance().getPreferences();
                if (prefs.isDirty()) {
                    prefs.save(context);
                }
            }
        }
        // Runs even when started was false, so a connection opened by checkCredentials that never
        // reached onRequest still has its lock manager released.
        WalletLockManager lockManager = this.lockManager;
        if ((lockManager == null ? 1 : zero) != 1) {
            lockManager.release();
            int next = flagC + 49;
            flagD = next % 128;
            int parity = next % 2;
        }
        this.lockManager = null;
        // Reset then null, so bindCredentials, updateCredentials and updateAuthMethod report
        // WrongState until the next onRequest.
        app.wallet.flow.WalletController flowController = this.flowController;
        if (flowController != null) {
            flowController.reset();
            int next = flagD + 85;
            flagC = next % 128;
            int parity = next % 2;
        }
        this.flowController = null;
        // Stop then null, so addAuthMethod and removeAuthMethod report WrongState until the next
        // onRequest.
        ValidationController validationController = this.validationController;
        if (validationController != null) {
            int next = flagC + 57;
            flagD = next % 128;
            if (next % 2 == 0) {
                validationController.stop();
                try {
                    ((Object) null).hashCode();
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            validationController.stop();
        }
        this.validationController = null;
        Logger2.trace();
    }

    /**
     * Final teardown: release runs first, while context is still set, because saving preferences
     * and unsetting the card emulation preference need it; afterwards the three stored references
     * are dropped and any later listener call skips its notification.
     */
    public final void onDestroy() {
        int next = flagC + 45;
        flagD = next % 128;
        int parity = next % 2;
        Logger2.trace();
        release();
        context = null;
        this.callback = null;
        userData = null;
        int next2 = flagC + 31;
        flagD = next2 % 128;
        if ((next2 % 2 == 0 ? 1 : 0) != 1) {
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
     * Checks the flow controller before the argument, so a missing connection reports WrongState
     * even when credentials are also null. Valid credentials are resolved into a ProviderRegistry
     * exactly as checkCredentials does and handed to flowController.check.
     */
    public final void bindCredentials(CustomerAuthenticationCredentials credentials) throws WalletValidationException {
        int next = flagD + 25;
        flagC = next % 128;
        int parity = next % 2;
        if (flowController != null) {
            if (credentials != null) {
                ProviderRegistry providerRegistry = new ProviderRegistry();
                ActionResolver resolver = new StringDecoder();
                new CredentialConverter();
                AuthResult authResult = CredentialConverter.toAuthResult(credentials);
                resolver.resolve(context, providerRegistry, authResult, null);
                flowController.check(providerRegistry);
                int next2 = flagC + 7;
                flagD = next2 % 128;
                if ((next2 % 2 == 0 ? 69 : 60) == 60) {
                    return;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            // Null credentials: message decoded from offset 267, key 63223 and length 33, because
            // the positive scroll friction adds 1 to 266, indexOf("", "") is 0 and the packed
            // position for group 0 is 0.
            WalletValidationErrorCode code = WalletValidationErrorCode.Mandatory;
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int offset = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 266;
            char key = (char) (TextUtils.indexOf("", "") + 63223);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int length = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 33;
            Object[] result = new Object[1];
            decodeString(offset, key, length, result);
            String message = ((String) result[0]).intern();
            throw new WalletValidationException(code, message);
        }
        // No flow controller: message from offset 223, key 53598, length 13 and detail from offset
        // 236, key 62898, length 31. resolveSize(0, 0) and Color.green(0) are 0, a thread time
        // above -1 adds 1 to 235, and Drawable.resolveOpacity returns 0 when both arguments are 0.
        // Every WrongState throw in this class decodes these same two triples.
        WalletValidationErrorCode code = WalletValidationErrorCode.WrongState;
        int offset = 223 - View.resolveSize(0, 0);
        char key = (char) (Color.green(0) + 53598);
        int length = 13 - ExpandableListView.getPackedPositionGroup(0L);
        Object[] result = new Object[1];
        decodeString(offset, key, length, result);
        String message = ((String) result[0]).intern();
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        int offset2 = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 235;
        char key2 = (char) (Drawable.resolveOpacity(0, 0) + 62898);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int length2 = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 31;
        Object[] result2 = new Object[1];
        decodeString(offset2, key2, length2, result2);
        String detail = ((String) result2[0]).intern();
        throw new WalletValidationException(code, message, detail);
    }

    /**
     * Changes credentials through the flow controller. Checks run in the order flow controller,
     * current credentials, new credentials; only when all are present is the current set resolved
     * into a registry and the new set wrapped in a ServiceProxy, then both go to
     * flowController.validate.
     */
    public final void updateCredentials(CustomerAuthenticationCredentials credentials,
                                        CustomerAuthenticationCredentials newCredentials) throws WalletValidationException {
        int next = flagD + 93;
        flagC = next % 128;
        checkState: {
            if ((next % 2 != 0 ? 1 : 0) != 0) {
                app.wallet.flow.WalletController flowController = this.flowController;
                try {
                    int crash = 93 / 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (flowController == null) {
                    break checkState;
                }
            } else if (this.flowController == null) {
                break checkState;
            }
            // Nesting means a null current credential is reported before the new one is even
            // looked at.
            if (credentials != null) {
                if (newCredentials != null) {
                    new CredentialConverter();
                    AuthResult newAuthResult = CredentialConverter.toAuthResult(newCredentials);
                    AuthResult authResult = CredentialConverter.toAuthResult(credentials);
                    ActionResolver resolver = new StringDecoder();
                    ProviderRegistry providerRegistry = new ProviderRegistry();
                    resolver.resolve(context, providerRegistry, authResult, null);
                    ServiceProxy serviceProxy = new ServiceProxy(newAuthResult);
                    this.flowController.validate(providerRegistry, serviceProxy);
                    int next2 = flagD + 85;
                    flagC = next2 % 128;
                    if ((next2 % 2 != 0 ? 96 : 11) != 96) {
                        return;
                    }
                    try {
                        int crash = 91 / 0;
                        return;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                // Null new credentials: offset 268 minus 1 for the positive maximum volume gives
                // 267, the tap timeout shifted right by 16 is 0 for any timeout below 65536, and
                // Color.red(0) is 0, so the arguments equal bindCredentials' missing-credentials
                // case: 267, 63223, 33.
                WalletValidationErrorCode code = WalletValidationErrorCode.Mandatory;
                float maxVolume = AudioTrack.getMaxVolume();
                int offset = 268 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                char key = (char) (63223 - (ViewConfiguration.getTapTimeout() >> 16));
                int length = 33 - Color.red(0);
                Object[] result = new Object[1];
                decodeString(offset, key, length, result);
                String message = ((String) result[0]).intern();
                throw new WalletValidationException(code, message);
            }
            // Null current credentials decode the same triple: getAbsoluteGravity(0, 0) is 0 and
            // the edge slop shifted right by 16 is 0, giving 267, 63223 and 33.
            WalletValidationErrorCode code = WalletValidationErrorCode.Mandatory;
            int offset = Gravity.getAbsoluteGravity(0, 0) + 267;
            char key = (char) (63223 - (ViewConfiguration.getEdgeSlop() >> 16));
            int length = (ViewConfiguration.getTapTimeout() >> 16) + 33;
            Object[] result = new Object[1];
            decodeString(offset, key, length, result);
            String message = ((String) result[0]).intern();
            throw new WalletValidationException(code, message);
        }
        // No flow controller: 223, 53598 and 13 again, since lastIndexOf on an empty text returns
        // -1 and 53597 - (-1) is 53598; the detail's 31 holds because Linux process ids stay below
        // 2^22, so myPid() >> 22 is 0.
        WalletValidationErrorCode code = WalletValidationErrorCode.WrongState;
        int offset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 223;
        char key = (char) (53597 - TextUtils.lastIndexOf("", '0'));
        int length = Color.red(0) + 13;
        Object[] result = new Object[1];
        decodeString(offset, key, length, result);
        String message = ((String) result[0]).intern();
        int offset2 = TextUtils.getOffsetAfter("", 0) + 236;
        char key2 = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 62898);
        int length2 = (android.os.Process.myPid() >> 22) + 31;
        Object[] result2 = new Object[1];
        decodeString(offset2, key2, length2, result2);
        String detail = ((String) result2[0]).intern();
        throw new WalletValidationException(code, message, detail);
    }

    /**
     * Activates an authentication method through the validation controller. Requires a validation
     * controller and a type; credentials are optional and, when given, are resolved into a
     * ProviderRegistry, otherwise setActivation gets a null registry.
     */
    public final void addAuthMethod(CustomerAuthenticationMethodType type, CustomerAuthenticationCredentials credentials)
            throws WalletValidationException {
        int next = flagC + 13;
        flagD = next % 128;
        checkState: {
            if ((next % 2 == 0 ? 69 : 21) != 69) {
                if (this.validationController == null) {
                    break checkState;
                }
            } else {
                ValidationController validationController = this.validationController;
                try {
                    int crash = 20 / 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (validationController == null) {
                    break checkState;
                }
            }
            if (type != null) {
                new CredentialConverter();
                ProviderRegistry providerRegistry = null;
                if (credentials != null) {
                    ActionResolver resolver = new StringDecoder();
                    providerRegistry = new ProviderRegistry();
                    AuthResult authResult = CredentialConverter.toAuthResult(credentials);
                    resolver.resolve(context, providerRegistry, authResult, null);
                    int next2 = flagC + 103;
                    flagD = next2 % 128;
                    int parity = next2 % 2;
                }
                // The SDK enum is mapped to the internal AuthMethodType before the call; true
                // marks activation, and removeAuthMethod uses the same call with false.
                AuthMethodType methodType = AuthMethodType.fromSdkType(type);
                this.validationController.setActivation(methodType, true, providerRegistry);
                return;
            }
            // Null type: getMinVolume is 0, so the offset stays 300; a child packed position has
            // its type bit set and is negative, so 58564 - (-1) gives key 58565; length 28.
            WalletValidationErrorCode code = WalletValidationErrorCode.Mandatory;
            float minVolume = AudioTrack.getMinVolume();
            int offset = 300 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            char key = (char) (58564 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
            int length = Color.red(0) + 28;
            Object[] result = new Object[1];
            decodeString(offset, key, length, result);
            String message = ((String) result[0]).intern();
            throw new WalletValidationException(code, message);
        }
        // No validation controller: argb(0, 0, 0, 0) is 0, getPackedPositionChild of a group
        // position is -1 so 53597 + 1 is 53598, and the double tap timeout shifted right by 16 is
        // 0, giving the shared WrongState triples.
        WalletValidationErrorCode code = WalletValidationErrorCode.WrongState;
        int offset = 223 - Color.argb(0, 0, 0, 0);
        char key = (char) (53597 - ExpandableListView.getPackedPositionChild(0L));
        int length = 13 - View.MeasureSpec.getSize(0);
        Object[] result = new Object[1];
        decodeString(offset, key, length, result);
        String message = ((String) result[0]).intern();
        int offset2 = TextUtils.indexOf("", "", 0) + 236;
        char key2 = (char) (Color.alpha(0) + 62898);
        int length2 = 31 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        Object[] result2 = new Object[1];
        decodeString(offset2, key2, length2, result2);
        String detail = ((String) result2[0]).intern();
        throw new WalletValidationException(code, message, detail);
    }

    /**
     * Deactivation counterpart of addAuthMethod with the same order of checks: validation
     * controller, then type, then optional credentials.
     */
    public final void removeAuthMethod(CustomerAuthenticationMethodType type, CustomerAuthenticationCredentials credentials)
            throws WalletValidationException {
        int next = flagC + 1;
        flagD = next % 128;
        int branch = next % 2 == 0 ? 1 : 0;
        ProviderRegistry providerRegistry = null;
        if (branch != 1) {
            if (validationController != null) {
                if (type != null) {
                    new CredentialConverter();
                    if (credentials != null) {
                        AuthResult authResult = CredentialConverter.toAuthResult(credentials);
                        ActionResolver resolver = new StringDecoder();
                        providerRegistry = new ProviderRegistry();
                        resolver.resolve(context, providerRegistry, authResult, null);
                        int next2 = flagD + 77;
                        flagC = next2 % 128;
                        int parity = next2 % 2;
                    }
                    AuthMethodType methodType = AuthMethodType.fromSdkType(type);
                    validationController.setActivation(methodType, false, providerRegistry);
                    return;
                }
                // Null type decodes 300, 58565 and 28 (299 minus the -1 from lastIndexOf on an
                // empty text), the same arguments as addAuthMethod's null-type case.
                WalletValidationErrorCode code = WalletValidationErrorCode.Mandatory;
                int offset = 299 - TextUtils.lastIndexOf("", '0');
                char key = (char) (58565 - View.MeasureSpec.getSize(0));
                int length = (ViewConfiguration.getFadingEdgeLength() >> 16) + 28;
                Object[] result = new Object[1];
                decodeString(offset, key, length, result);
                String message = ((String) result[0]).intern();
                throw new WalletValidationException(code, message);
            }
            WalletValidationErrorCode code = WalletValidationErrorCode.WrongState;
            int offset = 223 - View.getDefaultSize(0, 0);
            char key = (char) (53597 - TextUtils.indexOf("", '0'));
            int length = Drawable.resolveOpacity(0, 0) + 13;
            Object[] result = new Object[1];
            decodeString(offset, key, length, result);
            String message = ((String) result[0]).intern();
            int offset2 = 236 - (ViewConfiguration.getJumpTapTimeout() >> 16);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            char key2 = (char) (62899 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
            int length2 = TextUtils.getOffsetBefore("", 0) + 31;
            Object[] result2 = new Object[1];
            decodeString(offset2, key2, length2, result2);
            String detail = ((String) result2[0]).intern();
            throw new WalletValidationException(code, message, detail);
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Locks the session with the passcode flow; lockManager.lockWithPasscode gets this object as
     * its listener. Only allowed after onRequest has set started; otherwise WrongState.
     */
    public final void logout() throws WalletValidationException {
        int next = flagC + 115;
        flagD = next % 128;
        int parity = next % 2;
        Logger2.trace();
        if (started) {
            lockManager.lockWithPasscode(context, this);
            int next2 = flagD + 101;
            flagC = next2 % 128;
            int parity2 = next2 % 2;
            return;
        }
        WalletValidationErrorCode code = WalletValidationErrorCode.WrongState;
        // complexToFraction(0, 0, 0) is 0 and indexOf of a char in an empty text is -1, so offset
        // 223 and key 53598 match the other WrongState throws.
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int offset = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 223;
        char key = (char) (TextUtils.indexOf("", '0', 0) + 53599);
        int length = TextUtils.indexOf("", "") + 13;
        Object[] result = new Object[1];
        decodeString(offset, key, length, result);
        String message = ((String) result[0]).intern();
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int offset2 = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 235;
        char key2 = (char) (62898 - (ViewConfiguration.getTapTimeout() >> 16));
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int length2 = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 30;
        Object[] result2 = new Object[1];
        decodeString(offset2, key2, length2, result2);
        String detail = ((String) result2[0]).intern();
        throw new WalletValidationException(code, message, detail);
    }

    /**
     * Hands resolved credentials to flowController.apply. Checks run in the order flow controller,
     * type, credentials, and each failure throws before anything is resolved.
     */
    public final void updateAuthMethod(CustomerAuthenticationMethodType type, CustomerAuthenticationCredentials credentials)
            throws WalletValidationException {
        int next = flagD + 67;
        flagC = next % 128;
        if ((next % 2 != 0 ? 1 : 0) == 0) {
            if (flowController != null) {
                if (type != null) {
                    if (credentials != null) {
                        AuthMethodType.fromSdkType(type);
                        new CredentialConverter();
                        AuthResult authResult = CredentialConverter.toAuthResult(credentials);
                        ActionResolver resolver = new StringDecoder();
                        ProviderRegistry providerRegistry = new ProviderRegistry();
                        resolver.resolve(context, providerRegistry, authResult, null);
                        flowController.apply(providerRegistry);
                        int next2 = flagD + 109;
                        flagC = next2 % 128;
                        int parity = next2 % 2;
                        return;
                    }
                    // Null credentials: a scroll default delay and pressed state duration far
                    // below 65536 both shift to 0, and 27 - (-1) gives length 28, so the arguments
                    // are 300, 58565, 28.
                    WalletValidationErrorCode code = WalletValidationErrorCode.Mandatory;
                    int offset = 300 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                    char key = (char) (58565 - (ViewConfiguration.getPressedStateDuration() >> 16));
                    int length = 27 - TextUtils.indexOf("", '0', 0);
                    Object[] result = new Object[1];
                    decodeString(offset, key, length, result);
                    String message = ((String) result[0]).intern();
                    throw new WalletValidationException(code, message);
                }
                // Null type: '0' has no mirror character, so getMirror returns 48 and 348 - 48 is
                // 300; with a positive elapsed realtime the key is 58565 and the group packed type
                // 0 gives length 28, the same as the null-credentials case above.
                WalletValidationErrorCode code = WalletValidationErrorCode.Mandatory;
                int offset = 348 - AndroidCharacter.getMirror('0');
                long elapsedRealtime = SystemClock.elapsedRealtime();
                char key = (char) (58566 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                int length = ExpandableListView.getPackedPositionType(0L) + 28;
                Object[] result = new Object[1];
                decodeString(offset, key, length, result);
                String message = ((String) result[0]).intern();
                throw new WalletValidationException(code, message);
            }
            WalletValidationErrorCode code = WalletValidationErrorCode.WrongState;
            int offset = 223 - View.MeasureSpec.getMode(0);
            char key = (char) (Color.argb(0, 0, 0, 0) + 53598);
            int length = 12 - TextUtils.indexOf("", '0');
            Object[] result = new Object[1];
            decodeString(offset, key, length, result);
            String message = ((String) result[0]).intern();
            int offset2 = 235 - TextUtils.lastIndexOf("", '0', 0);
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            char key2 = (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 62897);
            // Color.rgb(0, 0, 0) is opaque black, 0xFF000000 or -16777216, so -16777185 -
            // (-16777216) is 31, the shared detail length.
            int length2 = -16777185 - Color.rgb(0, 0, 0);
            Object[] result2 = new Object[1];
            decodeString(offset2, key2, length2, result2);
            String detail = ((String) result2[0]).intern();
            throw new WalletValidationException(code, message, detail);
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Static and independent of any connection: builds a TransactionsViewModel over the
     * WalletManager2 singleton with the given offset and limit and returns its LiveData of HCE
     * transactions.
     */
    public static LiveData<List<HceTransaction>> transactions(Application application, int offset, int limit) {
        MutableLiveData<List<HceTransaction>> data = new TransactionsViewModel(application, WalletManager2.getInstance(), offset, limit).getTransactions();
        int next = flagD + 5;
        flagC = next % 128;
        int parity = next % 2;
        return data;
    }

    /**
     * Checks credentials locally through StringDecryptor2 against its shared registry, with this
     * object as listener. Returns true for the first mapped outcome and false for the second and
     * third, after telling the callback Forbidden; the fourth and fifth throw Unexpected and
     * Unknown, and any outcome mapped to no case throws WrongState.
     */
    public final boolean verifyCredentials(CustomerAuthenticationCredentials credentials) throws WalletValidationException {
        int next = flagC + 57;
        flagD = next % 128;
        int parity = next % 2;
        boolean started = this.started;
        boolean verified = true;
        if (started) {
            Logger2.trace();
            new CredentialConverter();
            // credentials are converted without a null check; started is the only precondition
            // checked here.
            AuthResult authResult = CredentialConverter.toAuthResult(credentials);
            AuthResult2 outcome = new StringDecryptor2().resolve(context, StringDecryptor2.getRegistry(), authResult, this);
            switch (EnumSwitchMap.authResult[outcome.ordinal()]) {
                case 1:
                    {
                        int next2 = flagD + 121;
                        flagC = next2 % 128;
                        int parity2 = next2 % 2;
                        break;
                    }
                case 2:
                case 3:
                    {
                        // The rejection is reported through onLocalAuthenticationError with the
                        // method type of the attempted credentials and no extra detail, even
                        // though the method also returns false.
                        WalletManagerCallback callback = this.callback;
                        if ((callback != null ? 10 : 25) != 25) {
                            int next2 = flagD + 105;
                            flagC = next2 % 128;
                            if (next2 % 2 != 0) {
                                callback.onLocalAuthenticationError(authResult.getMethodType()
                                        .toSdkType(), LocalAuthenticationErrorReason.Forbidden, null,
                                        userData);
                                try {
                                    throw null;
                                } catch (Throwable e) {
                                    throw e;
                                }
                            }
                            callback.onLocalAuthenticationError(authResult.getMethodType()
                                    .toSdkType(), LocalAuthenticationErrorReason.Forbidden, null, userData);
                        }
                        verified = false;
                        break;
                    }
                case 4:
                    {
                        WalletValidationErrorCode code = WalletValidationErrorCode.Unexpected;
                        int offset = View.resolveSizeAndState(0, 0, 0) + 300;
                        char key = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 58565);
                        int length = (byte) KeyEvent.getModifierMetaStateMask() + 29;
                        Object[] result = new Object[1];
                        decodeString(offset, key, length, result);
                        String message = ((String) result[0]).intern();
                        throw new WalletValidationException(code, message);
                    }
                case 5:
                    {
                        WalletValidationErrorCode code = WalletValidationErrorCode.Unknown;
                        int offset = View.MeasureSpec.getSize(0) + 300;
                        char key = (char) (58564 - (byte) KeyEvent.getModifierMetaStateMask());
                        int length = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 28;
                        Object[] result = new Object[1];
                        decodeString(offset, key, length, result);
                        String message = ((String) result[0]).intern();
                        throw new WalletValidationException(code, message);
                    }
                // Any outcome that EnumSwitchMap sends to none of the listed case values lands
                // here.
                default:
                    {
                        WalletValidationErrorCode code = WalletValidationErrorCode.WrongState;
                        int offset = 300 - (KeyEvent.getMaxKeyCode() >> 16);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        char key = (char) (58566
                                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                        int length = 28 - Color.red(0);
                        Object[] result = new Object[1];
                        decodeString(offset, key, length, result);
                        String message = ((String) result[0]).intern();
                        throw new WalletValidationException(code, message);
                    }
            }
            // Only a verified result notifies the ReleaseGate singleton; rejected attempts leave
            // it untouched.
            if (verified) {
                ReleaseGate.getInstance().onAuthenticated();
            }
            return verified;
        }
        // Not started: lastIndexOf("", '0', 0) is -1, so 224 - 1 gives 223, with key 53598 and
        // length 13 as in the other WrongState throws.
        WalletValidationErrorCode code = WalletValidationErrorCode.WrongState;
        int offset = TextUtils.lastIndexOf("", '0', 0) + 224;
        char key = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 53598);
        int length = TextUtils.indexOf("", "", 0, 0) + 13;
        Object[] result = new Object[1];
        decodeString(offset, key, length, result);
        String message = ((String) result[0]).intern();
        int offset2 = (byte) KeyEvent.getModifierMetaStateMask() + 237;
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        char key2 = (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 62897);
        int length2 = -16777185 - Color.rgb(0, 0, 0);
        Object[] result2 = new Object[1];
        decodeString(offset2, key2, length2, result2);
        String detail = ((String) result2[0]).intern();
        throw new WalletValidationException(code, message, detail);
    }

    /**
     * Requires a lock manager, then initializes its services, resets the ReleaseGate singleton and
     * stops the channel session handler, in that order.
     */
    public final void ensureReady() throws WalletValidationException {
        int next = flagC + 33;
        flagD = next % 128;
        int parity = next % 2;
        Logger2.trace();
        if (lockManager != null) {
            WalletLockManager.initServices();
            ReleaseGate.getInstance().reset();
            ChannelSessionHandler.stop();
            int next2 = flagD + 1;
            flagC = next2 % 128;
            if ((next2 % 2 != 0 ? 14 : 88) != 14) {
                return;
            }
            try {
                int crash = 26 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
        WalletValidationErrorCode code = WalletValidationErrorCode.WrongState;
        int offset = 223 - TextUtils.getOffsetBefore("", 0);
        char key = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 53598);
        int length = (ViewConfiguration.getJumpTapTimeout() >> 16) + 13;
        Object[] result = new Object[1];
        decodeString(offset, key, length, result);
        String message = ((String) result[0]).intern();
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int offset2 = 236 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        float maxVolume = AudioTrack.getMaxVolume();
        char key2 = (char) (62899 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
        float maxVolume2 = AudioTrack.getMaxVolume();
        int length2 = 32 - (maxVolume2 > 0.0F ? 1 : maxVolume2 == 0.0F ? 0 : -1);
        Object[] result2 = new Object[1];
        decodeString(offset2, key2, length2, result2);
        String detail = ((String) result2[0]).intern();
        throw new WalletValidationException(code, message, detail);
    }

    /**
     * Locks for a given reason through lockManager.lockWithPresenter. Checks run in the order
     * reason present, lock manager present, reason accepted.
     */
    public final void lock(WalletLockReason reason) throws WalletValidationException {
        int next = flagC + 63;
        flagD = next % 128;
        int parity = next % 2;
        if (reason != null) {
            if (lockManager != null) {
                // Only FraudulentUseSuspected and StopService pass; every other reason throws
                // InvalidFormat before the lock manager is used.
                if ((reason != WalletLockReason.FraudulentUseSuspected ? 99 : 4) != 4
                        && reason != WalletLockReason.StopService) {
                    // Thread ids, like process ids, stay below 2^22, so myTid() >> 22 is 0: offset
                    // 429, key 0 (Color.alpha(0)), length 16.
                    WalletValidationErrorCode code = WalletValidationErrorCode.InvalidFormat;
                    int offset = (android.os.Process.myTid() >> 22) + 429;
                    char key = (char) Color.alpha(0);
                    int length = (android.os.Process.myPid() >> 22) + 16;
                    Object[] result = new Object[1];
                    decodeString(offset, key, length, result);
                    String message = ((String) result[0]).intern();
                    throw new WalletValidationException(code, message);
                }
                lockManager.lockWithPresenter(context, this, reason);
                int next2 = flagD + 47;
                flagC = next2 % 128;
                if ((next2 % 2 != 0 ? 26 : 8) != 8) {
                    try {
                        int crash = 6 / 0;
                        return;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return;
            }
            WalletValidationErrorCode code = WalletValidationErrorCode.WrongState;
            int offset = 223 - KeyEvent.getDeadChar(0, 0);
            float complexToFloat = TypedValue.complexToFloat(0);
            char key = (char) (53598 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
            int length = Color.red(0) + 13;
            Object[] result = new Object[1];
            decodeString(offset, key, length, result);
            String message = ((String) result[0]).intern();
            int offset2 = 236 - (ViewConfiguration.getScrollBarSize() >> 8);
            char key2 = (char) (TextUtils.indexOf("", "", 0) + 62898);
            int length2 = 31 - TextUtils.getTrimmedLength("");
            Object[] result2 = new Object[1];
            decodeString(offset2, key2, length2, result2);
            String detail = ((String) result2[0]).intern();
            throw new WalletValidationException(code, message, detail);
        }
        // Null reason: a jump tap timeout and maximum fling velocity below 65536 shift to 0, so
        // the arguments are 429, 0 and 16, the same as the InvalidFormat message.
        WalletValidationErrorCode code = WalletValidationErrorCode.Mandatory;
        int offset = 429 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        char key = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        int length = Color.alpha(0) + 16;
        Object[] result = new Object[1];
        decodeString(offset, key, length, result);
        String message = ((String) result[0]).intern();
        throw new WalletValidationException(code, message);
    }

    /**
     * Deletes the wallet. Without a lock manager a WalletDeleteTask runs with SessionEvent.DELETE
     * and its completion callback reports Delete success; with one, the event is dispatched
     * through the lock manager with this object as listener.
     */
    public final void onWalletDeleted() {
        int next = flagD + 117;
        flagC = next % 128;
        if ((next % 2 != 0 ? 0 : 1) != 0) {
            if (lockManager == null) {
                Logger2.trace();
                new WalletDeleteTask(context, () -> {
                    int next3 = flagC + 9;
                    flagD = next3 % 128;
                    int parity3 = next3 % 2;
                    // The completion lambda reads this.callback when the task finishes, so an
                    // onDestroy in the meantime suppresses the notification.
                    WalletManagerCallback callback = this.callback;
                    if ((callback != null ? 1 : 0) == 1) {
                        callback.onAsyncRequestSuccess(AsyncRequestType.Delete, userData);
                        int next4 = flagD + 47;
                        flagC = next4 % 128;
                        int parity4 = next4 % 2;
                    }
                }).execute(SessionEvent.DELETE);
                return;
            }
            Logger2.trace();
            lockManager.dispatchEvent(context, this);
            int next2 = flagD + 57;
            flagC = next2 % 128;
            int parity2 = next2 % 2;
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Logout failed: tears the connection down only when Dispatcher says the response requires it,
     * then reports a Logout error built from the response.
     */
    @Override
    public final void onLogoutError(Response2 response) {
        int next = flagD + 19;
        flagC = next % 128;
        if (next % 2 == 0) {
            Logger2.trace();
            if ((Dispatcher.requiresRelease(response) ? 30 : 96) == 30) {
                release();
                int next2 = flagC + 27;
                flagD = next2 % 128;
                int parity = next2 % 2;
            }
            WalletManagerCallback callback = this.callback;
            if (callback != null) {
                int next2 = flagC + 89;
                flagD = next2 % 128;
                if (next2 % 2 == 0) {
                    callback.onAsyncRequestError(AsyncRequestType.Logout, SdkErrorDetails.fromResponse(response).toWelvivikError(), userData);
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                callback.onAsyncRequestError(AsyncRequestType.Logout, SdkErrorDetails.fromResponse(response).toWelvivikError(), userData);
            }
            return;
        }
        Logger2.trace();
        Dispatcher.requiresRelease(response);
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Logout completed: always releases, then reports Logout success.
     */
    @Override
    public final void finish() {
        int next = flagC + 41;
        flagD = next % 128;
        int parity = next % 2;
        Logger2.trace();
        release();
        WalletManagerCallback callback = this.callback;
        if ((callback != null ? 27 : 15) == 27) {
            int next2 = flagC + 85;
            flagD = next2 % 128;
            int parity2 = next2 % 2;
            callback.onAsyncRequestSuccess(AsyncRequestType.Logout, userData);
            int next3 = flagD + 23;
            flagC = next3 % 128;
            int parity3 = next3 % 2;
        }
    }

    /**
     * The session is up: marks the controller started before onSessionReady so that a later
     * release knows to do its started-only cleanup.
     */
    @Override
    public final void onRequest(WalletManager2 walletManager, Response2 response, ActionBatch actionBatch) {
        int next = flagC + 91;
        flagD = next % 128;
        int parity = next % 2;
        Logger2.trace();
        started = true;
        onSessionReady(walletManager);
        int next2 = flagC + 27;
        flagD = next2 % 128;
        if ((next2 % 2 != 0 ? 0 : 1) != 0) {
            try {
                int crash = 40 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Connection ended without a session: releases first, then reports onProvisioningRequired when
     * the response type is NOT_PROVISIONED and onConnectionError with an error built from the
     * response for any other type.
     */
    @Override
    public final void onResponse(Response2 response) {
        Logger2.trace();
        Logger2.trace();
        release();
        if ((response.getType() == EventType.NOT_PROVISIONED ? 30 : 50) != 50) {
            int next = flagC + 111;
            flagD = next % 128;
            int parity = next % 2;
            int zero = 0;
            if ((parity == 0 ? 0 : 1) != 1) {
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            WalletManagerCallback callback = this.callback;
            if ((callback == null ? 1 : zero) != 1) {
                callback.onProvisioningRequired(userData);
                return;
            }
        } else {
            WalletManagerCallback callback = this.callback;
            if (callback != null) {
                int next = flagC + 33;
                flagD = next % 128;
                int parity = next % 2;
                WelvivikError error = SdkErrorDetails.fromResponse(response).toWelvivikError();
                if (parity == 0) {
                    callback.onConnectionError(error, userData);
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                callback.onConnectionError(error, userData);
            }
        }
    }

    /**
     * Credentials are needed: releases the current connection, maps authError to an error detail
     * and asks the callback for credentials with the reason from config. config must be non-null
     * because its reason is read on every path.
     */
    @Override
    public final void onConnect(ConnectionConfig config, AuthError authError, Response2 response) {
        int next = flagD + 43;
        flagC = next % 128;
        int parity = next % 2;
        Logger2.trace();
        release();
        WelvivikError noError = null;
        SdkErrorDetails details;
        if ((authError != null ? 1 : 0) != 0) {
            int next2 = flagC + 65;
            flagD = next2 % 128;
            if ((next2 % 2 == 0 ? 0 : 1) == 0) {
                Logger2.trace();
                authError.ordinal();
                try {
                    ((Object) null).hashCode();
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            Logger2.trace();
            // Case 1 becomes CustomerCredentialsInvalid and case 2
            // InvalidCustomerCredentialsFormat, each with -1 as the second SdkErrorDetails
            // argument; other values and a null authError send a null error.
            switch (EnumSwitchMap.authError[authError.ordinal()]) {
                case 1:
                    {
                        WelvivikErrorCode code = WelvivikErrorCode.CustomerCredentialsInvalid;
                        float complexToFloat = TypedValue.complexToFloat(0);
                        // complexToFloat(0) is 0, so the offset stays 815; a group position gives
                        // 0 for getPackedPositionGroup and getPackedPositionType, so key 19758 and
                        // length 85.
                        int offset = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 815;
                        char key = (char) (19758 - ExpandableListView.getPackedPositionGroup(0L));
                        int length = 85 - ExpandableListView.getPackedPositionType(0L);
                        Object[] result = new Object[1];
                        decodeString(offset, key, length, result);
                        String message = ((String) result[0]).intern();
                        details = new SdkErrorDetails(code, -1, message);
                        break;
                    }
                case 2:
                    {
                        WelvivikErrorCode code = WelvivikErrorCode.InvalidCustomerCredentialsFormat;
                        // The scroll default delay and edge slop shift to 0, and the positive
                        // global action key timeout subtracts 1, giving offset 900, key 42670 and
                        // length 67.
                        int offset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 900;
                        char key = (char) (42670 - (ViewConfiguration.getEdgeSlop() >> 16));
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int length = 68 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                        Object[] result = new Object[1];
                        decodeString(offset, key, length, result);
                        String message = ((String) result[0]).intern();
                        details = new SdkErrorDetails(code, -1, message);
                        break;
                    }
                default:
                    details = null;
                    break;
            }
        } else {
            details = null;
        }
        CustomerCredentialsRequiredReason reason = config.getReason();
        WalletManagerCallback callback = this.callback;
        if (callback != null) {
            int next2 = flagD + 41;
            flagC = next2 % 128;
            int parity2 = next2 % 2;
            callback.onCredentialsRequired(reason, details != null ? details.toWelvivikError() : noError, userData);
        }
    }

    /**
     * Only traces; no state changes and no callback.
     */
    @Override
    public final void onStart() {
        int next = flagC + 65;
        flagD = next % 128;
        int parity = next % 2;
        Logger2.trace();
        int next2 = flagD + 29;
        flagC = next2 % 128;
        int parity2 = next2 % 2;
    }

    /**
     * Only traces; no state changes and no callback.
     */
    @Override
    public final void onFinish() {
        int next = flagD + 125;
        flagC = next % 128;
        int parity = next % 2;
        Logger2.trace();
        int next2 = flagC + 27;
        flagD = next2 % 128;
        if ((next2 % 2 == 0 ? 69 : 82) != 82) {
            try {
                int crash = 16 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Always releases, then reports Lock success.
     */
    @Override
    public final void onError() {
        int next = flagC + 1;
        flagD = next % 128;
        if ((next % 2 == 0 ? 42 : 53) == 53) {
            Logger2.trace();
            release();
            WalletManagerCallback callback = this.callback;
            if ((callback != null ? 44 : 58) != 58) {
                callback.onAsyncRequestSuccess(AsyncRequestType.Lock, userData);
            }
            int next2 = flagD + 101;
            flagC = next2 % 128;
            int parity = next2 % 2;
            return;
        }
        Logger2.trace();
        release();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Releases only when Dispatcher requires it, then reports a Lock error built from the
     * response.
     */
    @Override
    public final void onSuccess(Response2 response) {
        Logger2.trace();
        boolean mustRelease = Dispatcher.requiresRelease(response);
        int zero = 0;
        if ((mustRelease ? 0 : 1) != 1) {
            release();
            int next = flagC + 67;
            flagD = next % 128;
            int parity = next % 2;
        }
        WalletManagerCallback callback = this.callback;
        if ((callback != null ? 1 : zero) == 1) {
            int next = flagD + 51;
            flagC = next % 128;
            int parity = next % 2;
            callback.onAsyncRequestError(AsyncRequestType.Lock, SdkErrorDetails.fromResponse(response).toWelvivikError(), userData);
        }
    }

    /**
     * Releases and reports Delete success; the lock manager path of onWalletDeleted has this
     * object as its listener.
     */
    @Override
    public final void getLastUserPresentEvent() {
        Logger2.trace();
        release();
        WalletManagerCallback callback = this.callback;
        if (callback != null) {
            callback.onAsyncRequestSuccess(AsyncRequestType.Delete, userData);
            int next = flagD + 3;
            flagC = next % 128;
            int parity = next % 2;
        }
        int next = flagD + 111;
        flagC = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 1) {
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
     * Reports CheckCredentials success without releasing, so the connection stays usable.
     */
    @Override
    public final void onRefresh() {
        int next = flagC + 27;
        flagD = next % 128;
        if ((next % 2 == 0 ? 45 : 90) != 90) {
            Logger2.trace();
            WalletManagerCallback callback = this.callback;
            try {
                int crash = 39 / 0;
            } catch (Throwable e) {
                throw e;
            }
            if (callback != null) {
                this.callback.onAsyncRequestSuccess(AsyncRequestType.CheckCredentials, userData);
            }
        } else {
            Logger2.trace();
            if ((this.callback != null ? 33 : 2) != 2) {
                this.callback.onAsyncRequestSuccess(AsyncRequestType.CheckCredentials, userData);
            }
        }
        int next2 = flagD + 67;
        flagC = next2 % 128;
        int parity = next2 % 2;
    }

    /**
     * Reports a CheckCredentials error with CustomerCredentialsInvalid and a decoded message,
     * without releasing.
     */
    @Override
    public final void setSelected() {
        int next = flagD + 51;
        flagC = next % 128;
        if ((next % 2 != 0 ? 97 : 77) != 97) {
            Logger2.trace();
            WalletManagerCallback callback = this.callback;
            if (callback != null) {
                AsyncRequestType type = AsyncRequestType.CheckCredentials;
                WelvivikErrorCode code = WelvivikErrorCode.CustomerCredentialsInvalid;
                int offset = android.os.Process.getGidForName("") + 1209;
                // Thread priorities run from -20 to 19, so adding 20 gives 0..39 and shifting
                // right by 6 gives 0, leaving key 48217; a positive uptime makes the length 36.
                char key = (char) (48217 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                long uptimeMillis = SystemClock.uptimeMillis();
                int length = 37 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                Object[] result = new Object[1];
                decodeString(offset, key, length, result);
                String message = ((String) result[0]).intern();
                callback.onAsyncRequestError(type, new SdkErrorDetails(code, message).toWelvivikError(), userData);
                int next2 = flagD + 29;
                flagC = next2 % 128;
                int parity = next2 % 2;
            }
            return;
        }
        Logger2.trace();
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Releases only when Dispatcher requires it, then reports a CheckCredentials error built from
     * the response.
     */
    @Override
    public final void onSelect(Response2 response) {
        Logger2.trace();
        boolean mustRelease = Dispatcher.requiresRelease(response);
        int zero = 0;
        if ((mustRelease ? 0 : 34) == 0) {
            int next = flagD + 69;
            flagC = next % 128;
            if (next % 2 != 0) {
                release();
                try {
                    int crash = 52 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                release();
            }
        }
        WalletManagerCallback callback = this.callback;
        if ((callback != null ? 0 : 1) == 0) {
            int next = flagD + 37;
            flagC = next % 128;
            if ((next % 2 != 0 ? 1 : zero) != 0) {
                callback.onAsyncRequestError(AsyncRequestType.CheckCredentials, SdkErrorDetails.fromResponse(response).toWelvivikError(), userData);
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            callback.onAsyncRequestError(AsyncRequestType.CheckCredentials, SdkErrorDetails.fromResponse(response).toWelvivikError(), userData);
        }
    }

    /**
     * Reports ChangeCredentials success without releasing.
     */
    @Override
    public final void onDismiss() {
        Logger2.trace();
        WalletManagerCallback callback = this.callback;
        if ((callback != null ? 1 : 0) != 0) {
            int next = flagD + 31;
            flagC = next % 128;
            if ((next % 2 != 0 ? 35 : 4) == 35) {
                callback.onAsyncRequestSuccess(AsyncRequestType.ChangeCredentials, userData);
                try {
                    ((Object) null).hashCode();
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            callback.onAsyncRequestSuccess(AsyncRequestType.ChangeCredentials, userData);
            int next2 = flagC + 39;
            flagD = next2 % 128;
            int parity = next2 % 2;
        }
    }

    /**
     * Releases only when Dispatcher requires it, then reports a ChangeCredentials error built from
     * the response.
     */
    @Override
    public final void onUpdate(Response2 response) {
        int next = flagC + 111;
        flagD = next % 128;
        int parity = next % 2;
        Logger2.trace();
        if ((Dispatcher.requiresRelease(response) ? 1 : 0) == 1) {
            int next2 = flagD + 23;
            flagC = next2 % 128;
            int parity2 = next2 % 2;
            release();
        }
        WalletManagerCallback callback = this.callback;
        if (callback != null) {
            int next2 = flagD + 103;
            flagC = next2 % 128;
            int parity2 = next2 % 2;
            callback.onAsyncRequestError(AsyncRequestType.ChangeCredentials, SdkErrorDetails.fromResponse(response).toWelvivikError(), userData);
            int next3 = flagC + 99;
            flagD = next3 % 128;
            int parity3 = next3 % 2;
        }
    }

    /**
     * Reports SynchronizeAuthenticationMethod success without releasing.
     */
    @Override
    public final void setNotSelected() {
        int next = flagD + 107;
        flagC = next % 128;
        if (next % 2 == 0) {
            Logger2.trace();
            WalletManagerCallback callback = this.callback;
            if ((callback != null ? 99 : 57) != 57) {
                callback.onAsyncRequestSuccess(AsyncRequestType.SynchronizeAuthenticationMethod, userData);
            }
            int next2 = flagC + 27;
            flagD = next2 % 128;
            if (next2 % 2 != 0) {
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        Logger2.trace();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Releases only when Dispatcher requires it, then reports a SynchronizeAuthenticationMethod
     * error built from the response.
     */
    @Override
    public final void onDisplay(Response2 response) {
        Logger2.trace();
        if ((Dispatcher.requiresRelease(response) ? 48 : 83) != 83) {
            release();
        }
        WalletManagerCallback callback = this.callback;
        if ((callback != null ? 20 : 66) == 20) {
            int next = flagC + 73;
            flagD = next % 128;
            if (next % 2 == 0) {
                callback.onAsyncRequestError(AsyncRequestType.SynchronizeAuthenticationMethod,
                        SdkErrorDetails.fromResponse(response).toWelvivikError(), userData);
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            callback.onAsyncRequestError(AsyncRequestType.SynchronizeAuthenticationMethod, SdkErrorDetails.fromResponse(response).toWelvivikError(),
                    userData);
        }
        int next = flagC + 63;
        flagD = next % 128;
        if (next % 2 != 0) {
            return;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Registers the SDK's card emulation service as the preferred one for the current activity.
    private void setPreferredCardEmulationService() {
        int next = flagC + 55;
        flagD = next % 128;
        int parity = next % 2;
        android.os.Process.getElapsedCpuTime();
        ViewConfiguration.getJumpTapTimeout();
        CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // Skips only when the singleton is initialized and has card emulation switched off; an
        // uninitialized singleton is treated as allowing it.
        if (WalletManager2.getInstance().isInitialized()
                && !WalletManager2.getInstance().getConfiguration().getFeatures().isEnabled(Feature.CARD_EMULATION)) {
            Logger2.trace();
            return;
        }
        boolean enabled;
        try {
            Context context = this.context;
            // Offset 1456, key 50882 and length 39, because getOffsetAfter at position 0 of an
            // empty text is 0, getMaxKeyCode() >> 16 is 0 and a group packed type is 0;
            // unsetPreferredCardEmulationService decodes the same triple.
            int offset = 1456 - TextUtils.getOffsetAfter("", 0);
            char key = (char) (50882 - (KeyEvent.getMaxKeyCode() >> 16));
            int length = 39 - ExpandableListView.getPackedPositionType(0L);
            Object[] result = new Object[1];
            decodeString(offset, key, length, result);
            // Boolean.parseBoolean yields true only for a case-insensitive "true", so a null or
            // any other value disables the preference.
            enabled = Boolean.parseBoolean(AppUtils.resolveAppName(context, ((String) result[0]).intern()));
        } catch (PackageManager.NameNotFoundException e) {
            Logger2.trace();
            // When the lookup cannot find the package, the preference is assumed enabled rather
            // than skipped.
            enabled = true;
        }
        try {
            fallback: {
                Class serviceClass = Feature.CARD_EMULATION.getServiceClass();
                // Nothing is registered when the setting is off or the feature has no service
                // class.
                if ((enabled ? 1 : 0) != 1 || serviceClass == null) {
                    break fallback;
                }
                int next2 = flagC + 57;
                flagD = next2 % 128;
                int parity2 = next2 % 2;
                if (parity2 == 0 && (Build.VERSION.SDK_INT >= 55 ? 98 : 16) == 16) {
                    break fallback;
                }
                Context context = this.context;
                // CardEmulation.setPreferredService needs an Activity, so any other context type
                // ends without registering.
                if (!(context instanceof Activity)) {
                    break fallback;
                }
                int next3 = flagD + 15;
                flagC = next3 % 128;
                int parity3 = next3 % 2;
                Activity activity;
                NfcAdapter adapter;
                if (parity3 == 0) {
                    activity = (Activity) context;
                    Bootstrap.init();
                    adapter = DeviceInfo2.getNfcAdapter(this.context);
                } else {
                    activity = (Activity) context;
                    Bootstrap.init();
                    adapter = DeviceInfo2.getNfcAdapter(this.context);
                    try {
                        int crash = 6 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                // A device without an NFC adapter ends here with only a trace.
                if (adapter == null) {
                    int next4 = flagC + 9;
                    flagD = next4 % 128;
                    int parity4 = next4 % 2;
                    if ((parity4 == 0 ? 39 : 24) != 39) {
                        Logger2.trace();
                        return;
                    }
                    Logger2.trace();
                    try {
                        int crash = 91 / 0;
                        return;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                CardEmulation cardEmulation = CardEmulation.getInstance(adapter);
                if ((cardEmulation == null ? 33 : 81) != 81) {
                    Logger2.trace();
                    return;
                }
                // The component is built from this context and the feature's service class; the
                // category string checked next is decoded from offset 1713, key 0 and length 7,
                // since pid >> 22 and the jump tap timeout >> 16 are 0 and the elapsed realtime is
                // positive.
                ComponentName service = new ComponentName(this.context, serviceClass);
                int offset = 1713 - (android.os.Process.myPid() >> 22);
                char key = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                int length = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 6;
                Object[] result = new Object[1];
                decodeString(offset, key, length, result);
                // The preference is requested only when the category allows a foreground
                // preference; otherwise the method returns after a trace.
                if (!cardEmulation.categoryAllowsForegroundPreference(((String) result[0]).intern())) {
                    Logger2.trace();
                    return;
                }
                int next5 = flagD + 83;
                flagC = next5 % 128;
                int parity5 = next5 % 2;
                // A refused request is only traced; nothing is retried.
                if (!cardEmulation.setPreferredService(activity, service)) {
                    Logger2.trace();
                    return;
                }
                int next6 = flagD + 125;
                flagC = next6 % 128;
                int parity6 = next6 % 2;
                if ((parity6 != 0 ? 83 : 25) != 83) {
                    Logger2.trace();
                    return;
                }
                Logger2.trace();
                ((Object) null).hashCode();
                throw null;
            }
            Logger2.trace();
            return;
        } catch (IllegalStateException | IllegalArgumentException e) {
            Logger2.trace();
        }
    }

    // Removes the preferred card emulation service set for the current activity.
    private void unsetPreferredCardEmulationService() {
        int next = flagC + 19;
        flagD = next % 128;
        int parity = next % 2;
        SystemClock.elapsedRealtimeNanos();
        SystemClock.elapsedRealtime();
        ViewConfiguration.getDoubleTapTimeout();
        // Proceeds when the singleton is uninitialized or card emulation is enabled, the same
        // condition under which the preference is set.
        int initialized = WalletManager2.getInstance().isInitialized() ? 85 : 39;
        int zero = 0;
        if (initialized != 85 || WalletManager2.getInstance().getConfiguration().getFeatures().isEnabled(Feature.CARD_EMULATION)) {
            boolean enabled;
            try {
                Context context = this.context;
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                // The process has used CPU time by now, so the sign is 1 and the offset is 1456,
                // with key 50882 and length 39 (combineMeasuredStates(0, 0) is 0): the same
                // setting as the set path.
                int offset = 1457 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                char key = (char) (Color.green(0) + 50882);
                int length = 39 - View.combineMeasuredStates(0, 0);
                Object[] result = new Object[1];
                decodeString(offset, key, length, result);
                enabled = Boolean.parseBoolean(AppUtils.resolveAppName(context, ((String) result[0]).intern()));
            } catch (PackageManager.NameNotFoundException e) {
                Logger2.trace();
                enabled = true;
            }
            notActivity: {
                if (enabled) {
                    int next2 = flagD + 73;
                    flagC = next2 % 128;
                    int parity2 = next2 % 2;
                    adapterMissing: {
                        try {
                            Context context = this.context;
                            // A non-Activity context leaves the preference alone, matching the set
                            // path.
                            if (!(context instanceof Activity)) {
                                break notActivity;
                            }
                            Activity activity = (Activity) context;
                            Bootstrap.init();
                            NfcAdapter adapter = DeviceInfo2.getNfcAdapter(this.context);
                            // A missing NFC adapter is traced and nothing is unset.
                            if ((adapter == null ? 0 : 1) != 1) {
                                Logger2.trace();
                                break adapterMissing;
                            }
                            CardEmulation cardEmulation = CardEmulation.getInstance(adapter);
                            if ((cardEmulation == null ? 1 : 0) != 0) {
                                Logger2.trace();
                                return;
                            }
                            // A false result from unsetPreferredService is only traced.
                            if ((cardEmulation.unsetPreferredService(activity) ? 1 : zero) == 0) {
                                Logger2.trace();
                                return;
                            }
                        } catch (IllegalStateException | IllegalArgumentException e) {
                            Logger2.trace();
                            return;
                        }
                        int next3 = flagC + 73;
                        flagD = next3 % 128;
                        int parity3 = next3 % 2;
                        try {
                            Logger2.trace();
                            return;
                        } catch (IllegalStateException | IllegalArgumentException e) {
                            Logger2.trace();
                            return;
                        }
                    }
                    int next4 = flagC + 93;
                    flagD = next4 % 128;
                    if (next4 % 2 != 0) {
                        return;
                    }
                    try {
                        ((Object) null).hashCode();
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            try {
                Logger2.trace();
                return;
            } catch (IllegalStateException | IllegalArgumentException e) {
                // traced below
            }
            Logger2.trace();
            return;
        }
        Logger2.trace();
        int next5 = flagC + 67;
        flagD = next5 % 128;
        if (next5 % 2 == 0) {
            try {
                int crash = 20 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Reports ActivateAuthenticationMethod success when activated is true and
     * DeactivateAuthenticationMethod success otherwise.
     */
    @Override
    public final void onActivationChanged(boolean activated) {
        int next = flagD + 37;
        flagC = next % 128;
        int parity = next % 2;
        Logger2.trace();
        WalletManagerCallback callback = this.callback;
        if ((callback != null ? 1 : 0) != 0) {
            int next2 = flagD + 11;
            flagC = next2 % 128;
            int parity2 = next2 % 2;
            callback.onAsyncRequestSuccess((activated ? 65 : 56) != 56 ? AsyncRequestType.ActivateAuthenticationMethod
                    : AsyncRequestType.DeactivateAuthenticationMethod, userData);
        }
    }

    /**
     * Releases only when Dispatcher requires it, then reports an activation or deactivation error,
     * chosen by activated, built from the response.
     */
    @Override
    public final void onActivationError(Response2 response, boolean activated) {
        int next = flagD + 93;
        flagC = next % 128;
        int parity = next % 2;
        Logger2.trace();
        if ((Dispatcher.requiresRelease(response) ? 16 : 72) == 16) {
            int next2 = flagD + 85;
            flagC = next2 % 128;
            int parity2 = next2 % 2;
            release();
        }
        WalletManagerCallback callback = this.callback;
        if ((callback != null ? 0 : 1) != 1) {
            int next2 = flagD + 107;
            flagC = next2 % 128;
            if (next2 % 2 != 0) {
                try {
                    ((Object) null).hashCode();
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            callback.onAsyncRequestError(activated ? AsyncRequestType.ActivateAuthenticationMethod
                    : AsyncRequestType.DeactivateAuthenticationMethod, SdkErrorDetails.fromResponse(response).toWelvivikError(), userData);
        }
        int next3 = flagD + 107;
        flagC = next3 % 128;
        if ((next3 % 2 != 0 ? 48 : 89) != 48) {
            return;
        }
        try {
            int crash = 83 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Passes the method type, converted back to the SDK type, to onLocalAuthenticationSuccess.
     */
    @Override
    public final void onLocalAuthSuccess(AuthMethodType methodType) {
        int next = flagD + 123;
        flagC = next % 128;
        int parity = next % 2;
        Logger2.trace();
        WalletManagerCallback callback = this.callback;
        if ((callback != null ? 86 : 49) != 49) {
            callback.onLocalAuthenticationSuccess(methodType.toSdkType(), userData);
            int next2 = flagC + 15;
            flagD = next2 % 128;
            int parity2 = next2 % 2;
        }
    }

    /**
     * Converts both the method type and authError for the callback; methodType and authError must
     * be non-null when a callback is set.
     */
    @Override
    public final void onLocalAuthError(AuthMethodType methodType, AuthError authError) {
        Logger2.trace();
        WalletManagerCallback callback = this.callback;
        int one = 1;
        if ((callback != null ? 1 : 0) != 0) {
            callback.onLocalAuthenticationError(methodType.toSdkType(), authError.toReason(), null, userData);
            int next = flagD + 71;
            flagC = next % 128;
            int parity = next % 2;
        }
        int next = flagC + 11;
        flagD = next % 128;
        if ((next % 2 != 0 ? 0 : one) != 0) {
            try {
                int crash = 58 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    // Decodes a string from the character table through reflectively loaded helpers.
    private static void decodeString(int offset, char key, int length, Object[] out) {
        // Works in two passes over box.index. The first maps each table char through a reflective
        // lookup, then mixes it with its position, seed and key into codes; the second narrows
        // each code to a char. The result goes into out[0]; both loops end only when box.index
        // reaches length, and box.index changes only inside the reflective call made with box.
        try {
            CountBox box = new CountBox();
            // One slot per output character; a length of 0 skips both loops' work and yields a
            // zero-length string.
            long[] codes = new long[length];
            box.index = 0;
            while (true) {
                if ((box.index < length ? 1 : 0) != 1) {
                    char[] chars = new char[length];
                    box.index = 0;
                    int next = flagA + 95;
                    flagB = next % 128;
                    int parity = next % 2;
                    while (true) {
                        if ((box.index < length ? 0 : 1) != 0) {
                            String text = new String(chars);
                            int next2 = flagA + 47;
                            flagB = next2 % 128;
                            if (next2 % 2 == 0) {
                                try {
                                    int crash = 24 / 0;
                                    out[0] = text;
                                    return;
                                } catch (Throwable e) {
                                    throw e;
                                }
                            }
                            out[0] = text;
                            return;
                        }
                        // Narrowing keeps the low 16 bits of the mixed value as the output
                        // character.
                        chars[box.index] = (char) (int) codes[box.index];
                        try {
                            Object[] args = new Object[2];
                            args[1] = box;
                            args[0] = box;
                            // Each helper Method is loaded once and cached in PayloadLoader.cache
                            // under a fixed integer key, so later calls, from either loop or
                            // either branch, reuse the same object.
                            Object method = PayloadLoader.cache.get(-561576784);
                            if (method == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                method = ((Class) PayloadLoader.loadClass(554
                                        - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                        12 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                        (char) TextUtils.indexOf("", "", 0, 0)))
                                        .getMethod("", Object.class, Object.class);
                                PayloadLoader.cache.put(-561576784, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Exceptions thrown by the invoked helper arrive wrapped; their cause
                            // is rethrown so callers see the original exception.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                }
                int next = flagB + 91;
                flagA = next % 128;
                // Both branches do the same three steps for the current index: look up, mix,
                // advance. They differ only in how the class lookup arguments are built, and both
                // use the same cache keys.
                if (next % 2 != 0) {
                    int index = box.index;
                    // Reads the table at offset plus index; an offset + length past 2696 fails
                    // here with an index exception.
                    char encoded = charTable[offset + box.index];
                    long value;
                    try {
                        Object[] args = {(int) encoded};
                        Object method = PayloadLoader.cache.get(1642956616);
                        if (method == null) {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            int classOffset = 438 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                            int classLength = 11 - TextUtils.indexOf("", '0', 0, 0);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class loaded = (Class) PayloadLoader.loadClass(classOffset, classLength,
                                    (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                    - 1));
                            // The lookup helper's name comes from decodeBytes with all three
                            // arguments 0.
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeBytes(first, second, (byte) second, name);
                            method = loaded.getMethod((String) name[0], int.class);
                            PayloadLoader.cache.put(1642956616, method);
                        }
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    long position = box.index;
                    // The static seed is read per character, so every string is mixed with the
                    // same seed value set by doWork.
                    long seed = WalletController.seed;
                    long mixed;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = seed;
                        args[1] = position;
                        args[0] = value;
                        Object method = PayloadLoader.cache.get(-742196087);
                        if (method == null) {
                            Class loaded = (Class) PayloadLoader.loadClass(MotionEvent.axisFromString("") + 521,
                                    View.MeasureSpec.getSize(0) + 12,
                                    (char) (ViewConfiguration.getDoubleTapTimeout() >> 16));
                            // With keyOffset 251 the first argument is 1 and the other two are 0.
                            byte first = (byte) (keyOffset & 5);
                            byte second = (byte) (first - 1);
                            Object[] name = new Object[1];
                            decodeBytes(first, second, (byte) second, name);
                            method = loaded.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                            PayloadLoader.cache.put(-742196087, method);
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Stored at the index captured before the advance call, so the advance cannot
                    // shift where the value lands.
                    codes[index] = mixed;
                    try {
                        Object[] args = new Object[2];
                        args[1] = box;
                        args[0] = box;
                        Object method = PayloadLoader.cache.get(-561576784);
                        if (method == null) {
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            method = ((Class) PayloadLoader.loadClass(553
                                    - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                    12 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                    (char) TextUtils.indexOf("", ""))).getMethod("", Object.class, Object.class);
                            PayloadLoader.cache.put(-561576784, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                int index = box.index;
                char encoded = charTable[offset + box.index];
                long value;
                try {
                    Object[] args = {(int) encoded};
                    Object method = PayloadLoader.cache.get(1642956616);
                    if (method == null) {
                        Class loaded = (Class) PayloadLoader.loadClass((android.os.Process.myPid() >> 22) + 439,
                                (byte) KeyEvent.getModifierMetaStateMask() + 13,
                                (char) TextUtils.getOffsetBefore("", 0));
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeBytes(first, second, (byte) second, name);
                        method = loaded.getMethod((String) name[0], int.class);
                        PayloadLoader.cache.put(1642956616, method);
                    }
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long position = box.index;
                long seed = WalletController.seed;
                long mixed;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = seed;
                    args[1] = position;
                    args[0] = value;
                    Object method = PayloadLoader.cache.get(-742196087);
                    if (method == null) {
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class loaded = (Class) PayloadLoader.loadClass((convertQuartSecToDecDegrees > 0.0 ? 1
                                : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 520,
                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 11, (char) Color.green(0));
                        byte first = (byte) (keyOffset & 5);
                        byte second = (byte) (first - 1);
                        Object[] name = new Object[1];
                        decodeBytes(first, second, (byte) second, name);
                        method = loaded.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                        PayloadLoader.cache.put(-742196087, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                codes[index] = mixed;
                try {
                    Object[] args = new Object[2];
                    args[1] = box;
                    args[0] = box;
                    Object method = PayloadLoader.cache.get(-561576784);
                    if (method == null) {
                        int classOffset = TextUtils.indexOf("", '0', 0) + 554;
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        float minVolume = AudioTrack.getMinVolume();
                        method = ((Class) PayloadLoader.loadClass(classOffset,
                                (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 10,
                                (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                                .getMethod("", Object.class, Object.class);
                        PayloadLoader.cache.put(-561576784, method);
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
        } catch (Throwable thrown) {
            // Any failure during decoding, checked or not, leaves through rethrow as an unchecked
            // throw, so the public methods that build messages need no extra throws clauses.
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a byte string by running sums: the start value is first * 6 + 97, each later byte
     * adds the next entry of decodeKey, and reading starts one past 3 - second * 2; the output has
     * 1 - third * 4 bytes. For first = 2, second = -1 and third = -1 the start is 109, the index
     * starts at 5, five bytes are written and key[6] to key[9] are read. A length of 1 writes only
     * the start value and reads nothing from the key.
     */
    private static void decodeBytes(byte first, byte second, short third, Object[] out) {
        int index = 3 - second * 2;
        int length = 1 - third * 4;
        int value = first * 6 + 97;
        byte[] key = decodeKey;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int position;
        // Only a null key folds the starting index into the start value; in that case the loop
        // still reads the key whenever more than one byte is requested.
        if (key == null) {
            value += index;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            bytes[position] = (byte) value;
            if (position == last) {
                // The two-argument String constructor takes each char's low byte from the array
                // and its high byte from 0.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = key[index];
            position++;
            value += delta;
        }
    }

    /**
     * Loads charTable by reading 2696 chars as big-endian UTF-16 from the ISO-8859-1 bytes of the
     * literal, then fixes the seed used by decodeString. Any exception is rethrown unchecked
     * through rethrow, which makes class initialization fail.
     */
    static void doWork() {
        try {
            char[] chars = new char[2696];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 2696);
            charTable = chars;
            seed = 972472661083506251L;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Sets the byte steps used by decodeBytes and the value masked in decodeString; it has to run
     * before the first decodeString call.
     */
    static void initConstants() {
        decodeKey = new byte[]{};
        keyOffset = 251;
    }

    /**
     * Throws the given Throwable unchanged without it having to be declared; the RuntimeException
     * return type only lets callers write throw rethrow(thrown), and the method never returns
     * normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
