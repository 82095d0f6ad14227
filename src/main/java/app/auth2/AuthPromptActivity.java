/*
 * Hosts an authentication prompt screen that a caller opens through start, which stores the
 * session, callback and cancellation signal in a shared static registry so that only the request
 * id travels in the intent. The activity reads that id back, fetches the session and signal,
 * connects a wallet manager on resume and, on the first window focus, asks the session to
 * authenticate into its container view. Each result goes through a wrapping callback that removes
 * the registry entry before it reaches the caller's callback. Back-press cancels the signal and
 * reports an error instead. The ready flag limits the prompt to once per launch or new intent, and
 * the name of the intent extra is built at run time by the static helpers.
 */
package app.auth2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.ExpandableListView;

import androidx.appcompat.app.AppCompatActivity;

import fr.welvivik.sdk.R;
import fr.welvivik.sdk.WalletManager;
import fr.welvivik.sdk.exception.WalletValidationException;
import fr.welvivik.sdk.ui.LocaleManager;

import java.lang.reflect.Method;

import app.log.Logger2;
import app.cipher.AuthResult;
import app.codec2.BitPermuter;
import app.reflect.PayloadLoader;

public final class AuthPromptActivity extends AppCompatActivity {

    /**
     * Byte table walked by decodeString; it is filled by initKeyBytes in the static initializer,
     * before any string is built.
     */
    public static byte[] keyBytes;
    public static int keyOffset;
    private static int slotA;
    private static int slotB;
    private static int stateA;
    private static int stateB;
    private static char charKey;
    private static long seedLong;
    private static int intKey;
    /**
     * Mixed into the permutation in decryptString and passed to each per-character helper call; it
     * is assigned in initConstants.
     */
    private static long keyLong;

    static {
        // The table and constants must exist before start or loadIntent calls decryptString, so
        // they are set when the class loads.
        initKeyBytes();
        slotA = 0;
        slotB = 1;
        stateA = 0;
        stateB = 1;
        initConstants();
        View.combineMeasuredStates(0, 0);
        ExpandableListView.getPackedPositionGroup(0L);
        KeyEvent.keyCodeFromString("");
    }

    /* ================================ Launch ================================ */

    public static void start(
        final Context context,
        final AuthSession session,
        final AuthCallback callback,
        final CancellationSignal cancelSignal
    ) {
        Logger2.trace();
        final Intent intent = new Intent(context, AuthPromptActivity.class);
        // decryptString returns its result through slot 0 of this array; Color.red(0) is 0, the
        // same start index that loadIntent passes, so both build the same extra name.
        final Object[] keyHolder = new Object[1];
        decryptString("", Color.red(0), keyHolder);
        intent.putExtra(((String) keyHolder[0]).intern(), session.id());
        // The session, callback and signal are live objects, so they stay in the static registry
        // and the activity finds them again by id.
        registry.register(session, callback, cancelSignal);
        // If this activity is already on top, a new launch arrives through onNewIntent instead of
        // creating a second instance.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        final boolean fromApp = context instanceof Activity;
        // A context that is not an activity has no task to join, so startActivity needs NEW_TASK.
        if (!fromApp) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /* ================================ Members ================================ */

    private static final SessionRegistry registry = new SessionRegistry();
    private AuthSession session;
    private CancellationSignal cancelSignal;
    private WalletManager wallet;
    /**
     * Id read from the intent, or -1 when the extra is missing; every registry lookup and removal
     * uses it, even after session is cleared.
     */
    private long requestId;
    /**
     * Gates the lifecycle hooks and showPrompt; it is cleared once the prompt is shown so that
     * later focus changes do not show it again.
     */
    private boolean ready = true;

    /* ================================ Overrides ================================ */

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context so resources resolve in the locale chosen by LocaleManager.
        super.attachBaseContext(
            LocaleManager.getInstance().getLocalizedContext(newBase)
        );
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        Logger2.trace();
        // Lets the prompt appear over the lock screen, wake the display, dismiss a non-secure
        // keyguard and keep the screen on.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);
        // Keeps this window's content out of screenshots and non-secure displays.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        // On API 26 the orientation is left as it is; every other level is locked to portrait.
        final boolean isOreo = Build.VERSION.SDK_INT == Build.VERSION_CODES.O;
        if (!isOreo) setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // loadIntent runs before setContentView, so the theme it may set is in place when the
        // layout inflates.
        loadIntent(getIntent());
        setContentView(R.layout.welvivik_activity_authentication_method_prompt);
        ready = true;
    }

    @Override
    protected void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        Logger2.trace();
        // ready is raised so that showPrompt runs for the new session, then cleared so the next
        // focus gain does not show the prompt a second time.
        ready = true;
        loadIntent(intent);
        showPrompt();
        ready = false;
    }

    private void loadIntent(final Intent intent) {

        final Intent data = getIntent();
        final boolean valid = data != null;
        if (!valid) {
            Logger2.trace();
            ready = false;
            finish();
        }

        final float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        final Object[] keyHolder = new Object[1];
        // complexToFraction of 0 is 0.0, so the sign expression gives 0, the same start index as
        // start(), and the same extra name is rebuilt.
        decryptString("", fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1, keyHolder);
        final long id = requestId = intent.getLongExtra(((String) keyHolder[0]).intern(), -1L);
        session = registry.getSession(id);
        final boolean expired = session == null;
        // With no session registered under this id, there is nothing to prompt for, so the
        // activity closes.
        if (expired) {
            Logger2.trace();
            ready = false;
            finish();
            return;
        }

        final boolean hasFragment = session.isReady();
        // The prompt theme is set and also forced onto the current theme object, so its attributes
        // override the ones already applied.
        if (hasFragment) {
            Logger2.trace();
            setTheme(R.style.Theme_Welvivik_Sdk_Prompt);
            getTheme().applyStyle(R.style.Theme_Welvivik_Sdk_Prompt, true);
        }

        cancelSignal = registry.getSignal(requestId);
        final boolean hasSignal = cancelSignal != null;

        // Cancelling the caller's signal closes the prompt; onDestroy detaches this listener so
        // that a later cancel does not reach a destroyed activity.
        if (hasSignal) {
            cancelSignal.setOnCancelListener(() -> {
                Logger2.trace();
                finish();
            });
        }
    }


    @Override
    protected void onStart() {
        super.onStart();
        Logger2.trace();
        if (!ready) return;
        // Zero resource ids turn off the pending enter and exit animations.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Logger2.trace();
        if (!ready) return;
        final boolean notConnected = wallet == null;
        // The wallet manager is created and connected at most once per instance; on a validation
        // failure the error is logged and wallet stays null, so the next resume tries again.
        if (notConnected) {
            try {
                wallet = new WalletManager(this, null, null);
                wallet.connect();
            } catch (WalletValidationException error) {
                Logger2.trace();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        Logger2.trace();
        if (!ready) return;
        overridePendingTransition(0, 0);
    }

    @Override
    public void onWindowFocusChanged(final boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        Logger2.trace();
        if (!ready) return;
        // The prompt waits for the first focus gain, when the window is visible.
        if (hasFocus) {
            showPrompt();
            ready = false;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        Logger2.trace();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Logger2.trace();
        // Releases the wallet and drops the listener and registry entry tied to this request, so
        // nothing keeps the activity alive.
        if (wallet != null) {
            wallet.disconnect();
            wallet = null;
        }
        final boolean hasSignal = cancelSignal != null;
        if (hasSignal) cancelSignal.setOnCancelListener(null);
        registry.removeSession(requestId);
        session = null;
        cancelSignal = null;
    }

    /* ================================ Private ================================ */

    private void showPrompt() {
        if (!ready) return;
        Logger2.trace();
        final AuthPromptActivity activity = this;
        // The session draws into R.id.container; this wrapper looks up the caller's callback again
        // by requestId, so a request that is already removed (for example by back-press) reports
        // nothing further.
        session.onAuthenticate(this, R.id.container, cancelSignal, new AuthCallback() {
            @Override
            public void onSuccess(final AuthResult result, final AuthSession session) {
                final AuthCallback next = registry.getCallback(activity.requestId);
                final boolean lost = next == null;
                if (lost) return;
                // The entry is removed and the activity finished before the caller is told, so the
                // caller sees the registry already cleared.
                registry.removeSession(activity.requestId);
                activity.finish();
                next.onSuccess(result, session);
            }
            @Override
            public void onError(final AuthError error, final AuthSession session) {
                final AuthCallback next = registry.getCallback(activity.requestId);
                final boolean lost = next == null;
                if (lost) return;
                registry.removeSession(activity.requestId);
                activity.finish();
                next.onError(error, session);
            }
            @Override
            public void onFailure(final AuthSession session) {
                final AuthCallback next = registry.getCallback(activity.requestId);
                final boolean lost = next == null;
                if (lost) return;
                // On failure the entry is removed and the caller told, but this wrapper does not
                // finish the activity.
                registry.removeSession(activity.requestId);
                next.onFailure(session);
            }
        });
    }

    @Override
    public void onBackPressed() {
        Logger2.trace();
        // Removing the registration first makes the wrappers in showPrompt find no callback, so
        // the caller gets a single result: the default error below.
        final SessionRegistry.Registration registration = registry.removeSession(requestId);
        // Cancelling also fires the listener set in loadIntent, which finishes the activity.
        if (cancelSignal != null && !cancelSignal.isCanceled()) {
            cancelSignal.cancel();
        }
        if (registration != null) {
            registration.getCallback().onError(AuthError.DEFAULT, registration.getSession());
        }
    }

    // Decodes an obfuscated string through reflectively loaded helper methods.
    private static void decryptString(final String obfuscatedString, final int keyStartIndex, final Object[] result) {
        try {
            slotA = (slotB + 15) % 128;
            final char[] cipherChars;
            // A null input passes a null array to the permutation.
            if (obfuscatedString != null) {
                cipherChars = obfuscatedString.toCharArray();
                slotA = (slotB + 33) % 128;
            } else {
                cipherChars = null;
            }
            final BitPermuter bitPermuter = new BitPermuter();
            // The output starts with four header characters; each later character is mixed with
            // header character index % 4 (index 6 uses chars[2], delta 2) and replaced by a helper
            // loaded at run time.
            char[] chars = BitPermuter.permute(keyLong ^ 0xa1aefd821f6b49e3L, cipherChars, keyStartIndex);
            bitPermuter.index = 4;
            while (bitPermuter.index < chars.length) {
                bitPermuter.delta = bitPermuter.index - 4;
                final int position = bitPermuter.index;
                final long mixed = chars[bitPermuter.index] ^ chars[bitPermuter.index % 4];
                final long delta = bitPermuter.delta;
                final long key = keyLong;
                try {
                    final Object[] args = new Object[]{mixed, delta, key};
                    // The looked-up Method is cached under a fixed id, so the class load and
                    // reflection happen only on the first call.
                    Object obj = PayloadLoader.cache.get(-2076653421);
                    if (obj == null) {
                        obj = ((Class) PayloadLoader.loadClass(View.combineMeasuredStates(0, 0) + 8, TextUtils.indexOf("", "", 0) + 11, (char) View.resolveSize(0, 0))).getMethod("", Long.TYPE, Long.TYPE, Long.TYPE);
                        PayloadLoader.cache.put(-2076653421, obj);
                    }
                    chars[position] = (Character) ((Method) obj).invoke(null, args);
                } catch (Throwable t) {
                    // Reflection wraps a helper's exception; its cause is rethrown so the original
                    // error surfaces.
                    final Throwable cause = t.getCause();
                    if (cause != null)
                        throw cause;
                    throw t;
                }
                try {
                    Object obj2 = PayloadLoader.cache.get(536655305);
                    if (obj2 == null) {
                        final float length = PointF.length(0.0f, 0.0f);
                        final Class target = (Class) PayloadLoader.loadClass(52 - (ViewConfiguration.getScrollBarSize() >> 8), 12 + TextUtils.lastIndexOf("", '0', 0), (char) (length > 0.0f ? 1 : (length == 0.0f ? 0 : -1)));
                        final Object[] nameHolder = new Object[1];
                        decodeString((byte) 0, (byte) 0, (byte) 0, nameHolder);
                        obj2 = target.getMethod((String) nameHolder[0], Object.class, Object.class);
                        PayloadLoader.cache.put(536655305, obj2);
                    }
                    ((Method) obj2).invoke(null, new Object[]{bitPermuter, bitPermuter});
                } catch (Throwable t2) {
                    final Throwable cause2 = t2.getCause();
                    if (cause2 != null)
                        throw cause2;
                    throw t2;
                }
            }
            // The four header characters are left out of the result.
            result[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a short string by walking the byte table.
    private static void decodeString(final byte indexSeed, final short lengthSeed, final byte valueSeed, final Object[] result) {
        // The output length is 1 - 3 * lengthSeed; each output byte is the running value, which
        // drops by the next table byte after each step.
        final int charLen = 1 - lengthSeed * 3;
        final byte[] bytes = keyBytes;
        int bi = 3 - indexSeed * 3;
        int value = valueSeed * 3 + 112;
        final byte[] buffer = new byte[charLen];
        final int last = charLen - 1;
        int pos = 0;
        if (bytes == null) {
            value = bi - last;
        }
        while (true) {
            bi++;
            buffer[pos] = (byte) value;
            if (pos == last) {
                // This String constructor takes each byte as the low 8 bits of a char, with 0 as
                // the high byte.
                result[0] = new String(buffer, 0);
                return;
            }
            pos++;
            value -= bytes[bi];
        }
    }

    /**
     * Called from the static initializer, before decryptString first reads keyLong.
     */
    static void initConstants() {
        charKey = '\u34b3';
        seedLong = -2228031016533923090L;
        intKey = 1458662126;
        keyLong = -116298306471763777L;
    }

    static void initKeyBytes() {
        keyBytes = new byte[]{};
        keyOffset = 29;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable escape without a throws clause; the
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
