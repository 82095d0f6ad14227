/*
 * Runs a passcode step for one card application and checks whether the card may take that step. A
 * caller first passes a callback and display data to values(), which gives the callback to the
 * launcher and starts the inherited flow. runPrompt then asks a PasscodeController to verify the
 * pattern key against the stored card data. It sends the controller's error text to the launcher
 * and its responses to the callback. onCardActive throws a WrongState exception depending on the
 * receiving flag and the card record type, and its message texts come from decryptString, which
 * builds each character through two helper methods looked up by reflection and kept in
 * PayloadLoader's shared method cache.
 */
package app.wallet7;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.auth.flow.AuthCallback;
import app.base.ProviderRegistry;
import app.batch.SdkErrorDetails;
import app.card.launch.ActivityLauncher;
import app.card.launch.CardDisplayData;
import app.codec2.IntPair;
import app.emv.format.WalletManager2;
import app.log.Logger2;
import app.reflect.PayloadLoader;
import app.security.lock.PasscodeController;
import app.storage2.EventType;
import app.storage2.Response2;
import app.wallet6.CardApplication;
import app.wallet6.CardData;

import fr.welvivik.sdk.exception.WalletValidationErrorCode;
import fr.welvivik.sdk.exception.WalletValidationException;

import java.lang.reflect.Method;

public final class WalletValidator extends CardStatusCheck {
    /**
     * When false, onCardActive always throws; when true, it throws only for one card record type.
     */
    private final boolean receiving;
    private final CardData cardData;
    private final ActivityLauncher launcher;
    /**
     * Set by values() and read later by the error listener in runPrompt, so it stays null until
     * values() has run.
     */
    private CardDisplayData displayData;

    public static byte[] keyBytes8;
    public static int keySeed;
    private static long xorKey;

    static void initKeyBytes() {
        keyBytes8 = new byte[]{};
        keySeed = 61;
    }

    static {
        // keySeed is set to 0 and then overwritten with 61 by initKeyBytes, so after class loading
        // it is 61; decryptString later uses keySeed & 3.
        keySeed = 0;
        initKeyBytes();
        initXorKey();
        ExpandableListView.getPackedPositionChild(0L);
    }

    public WalletValidator(String str, CardApplication cardApplication, boolean receiving, ActivityLauncher activityLauncher, CardData cardData) {
        super(str, cardApplication);
        this.receiving = receiving;
        this.launcher = activityLauncher;
        this.cardData = cardData;
    }

    /**
     * Writes 2*length+1 bytes and places the resulting string in resultArray[0]. The first byte is
     * 3*valueSeed+102, and each later byte is the previous one minus the next key byte. Key bytes
     * are read from index 4-4*keyByteIndex upward, because keyPos is incremented before it is
     * used. For length 1, three bytes are produced: the start value, then that value less each of
     * two successive key bytes.
     */
    private static void decodeName(int valueSeed, int keyByteIndex, short length, Object[] resultArray) {
        int keyByteStart = 3 - (keyByteIndex * 4);
        int decodedLength = (length * 2) + 1;
        byte[] result = new byte[decodedLength];
        int value = (valueSeed * 3) + 102;
        byte[] keyBytes = keyBytes8;
        int resultIndex = 0;
        int keyPos = keyByteStart;
        int finalLimit = decodedLength - 1;
        if (keyBytes == null) {
            value = -value + finalLimit;
        }
        while (true) {
            result[resultIndex] = (byte) value;
            if (resultIndex == finalLimit) {
                // String(byte[], int) puts the second argument into the high byte of each char, so
                // with 0 every char equals its byte read as unsigned.
                resultArray[0] = new String(result, 0);
                return;
            }
            keyPos++;
            resultIndex++;
            value = -keyBytes[keyPos] + value;
        }
    }

    static void initXorKey() {
        xorKey = -5535439702821143710L;
    }

    // Decodes an obfuscated string through helper methods that are looked up by reflection and cached
    private static void decryptString(String str, int seed, Object[] resultArray) {
        try {
            char[] chars = str == null ? null : str.toCharArray();
            IntPair intPair = new IntPair();
            // The pair carries the seed in peekService and the current character index in
            // getLastUserPresentEvent; both helpers receive this same instance, so they share that
            // state.
            intPair.peekService = seed;
            int length = chars.length;
            long[] result = new long[length];
            intPair.getLastUserPresentEvent = 0;
            // The loop body never increments the index itself; it advances only through the second
            // helper call below, which receives the pair.
            while (intPair.getLastUserPresentEvent < chars.length) {
                int index = intPair.getLastUserPresentEvent;
                char ch = chars[intPair.getLastUserPresentEvent];
                long longValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = intPair;
                    args[1] = intPair;
                    args[0] = (int) ch;
                    // Each helper is looked up once per cache key and stored in
                    // PayloadLoader.methodCache; later calls, including those from the other loop,
                    // reuse it without reflection.
                    Object method = PayloadLoader.methodCache.get(-311674080);
                    if (method == null) {
                        int classIndex = (ViewConfiguration.getWindowTouchSlop() >> 8) + 439;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class helperClass = (Class) PayloadLoader.peekService(classIndex,
                                13 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                (char) (ViewConfiguration.getPressedStateDuration() >> 16));
                        // keySeed is 61 after class initialization, so b is 61 & 3 = 1 and b1 is
                        // 0; these give decodeName its start value and key offset.
                        byte b = (byte) (keySeed & 3);
                        byte b1 = (byte) (b - 1);
                        Object[] nameHolder = new Object[1];
                        decodeName(b, b1, (byte) b1, nameHolder);
                        method = helperClass.getMethod((String) nameHolder[0], int.class, Object.class, Object.class);
                        PayloadLoader.methodCache.put(-311674080, method);
                    }
                    // Static invoke with the character code and the pair twice; the returned Long
                    // is unboxed.
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps an exception thrown inside the helper in an
                    // InvocationTargetException, so its cause is rethrown to surface the helper's
                    // own exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The mask is xorKey XOR a constant, so it is the same for every character.
                result[index] = longValue ^ (xorKey ^ 0x986500ddf4598a4dL);
                try {
                    Object[] args = new Object[2];
                    args[1] = intPair;
                    args[0] = intPair;
                    Object method = PayloadLoader.methodCache.get(624724294);
                    if (method == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class helperClass = (Class) PayloadLoader.peekService((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)
                                + 290, 11 - Gravity.getAbsoluteGravity(0, 0),
                                (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] nameHolder = new Object[1];
                        decodeName(b, b1, (byte) b1, nameHolder);
                        method = helperClass.getMethod((String) nameHolder[0], Object.class, Object.class);
                        PayloadLoader.methodCache.put(624724294, method);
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
            // The second pass narrows each long to its low 16 bits to form a char. It restarts the
            // index at 0 and steps it with the same advancing helper as the first pass.
            char[] chars2 = new char[length];
            intPair.getLastUserPresentEvent = 0;
            while (intPair.getLastUserPresentEvent < chars.length) {
                chars2[intPair.getLastUserPresentEvent] = (char) (int) result[intPair.getLastUserPresentEvent];
                try {
                    Object[] args = new Object[2];
                    args[1] = intPair;
                    args[0] = intPair;
                    Object method = PayloadLoader.methodCache.get(624724294);
                    if (method == null) {
                        // This uses the same cache key as the advancing helper in the first loop,
                        // so the lookup runs only if that entry is absent.
                        Class helperClass = (Class) PayloadLoader.peekService(291 - TextUtils.getOffsetBefore("", 0),
                                11 - KeyEvent.getDeadChar(0, 0), (char) View.MeasureSpec.makeMeasureSpec(0, 0));
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] nameHolder = new Object[1];
                        decodeName(b, b1, (byte) b1, nameHolder);
                        method = helperClass.getMethod((String) nameHolder[0], Object.class, Object.class);
                        PayloadLoader.methodCache.put(624724294, method);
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
            resultArray[0] = new String(chars2);
        } catch (Throwable undeclared) {
            // Rethrows any Throwable, checked or not, without declaring it.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final void runPrompt(Context context, WalletManager2 walletManager2, ProviderRegistry providerRegistry) {
        Logger2.peekService();
        // verify receives the provider registry, the pattern key, the card data and the card
        // application's value. The listener forwards results only while getCallback() is non-null;
        // otherwise they are dropped.
        new PasscodeController(context, new PasscodeController.PasscodeListener() {
            @Override
            public final void showError(String str) {
                Logger2.peekService();
                if (getCallback() != null) {
                    // displayData is whatever values() last stored.
                    WalletValidator.this.launcher.launch(context, displayData, str);
                }
            }

            @Override
            public final void showResponse(Response2 response2) {
                Logger2.peekService();
                if (getCallback() != null) {
                    // A response of type deleteDatabase clears state with reset() before reporting
                    // a declined authentication; any other response becomes an SDK error built
                    // from that response.
                    if (response2.peekService() == EventType.deleteDatabase) {
                        reset();
                        getCallback().onAuthenticationDeclined();
                    } else {
                        getCallback().onError(SdkErrorDetails.fromResponse(response2));
                    }
                }
            }
        }, walletManager2).verify(providerRegistry, getPatternKey(), cardData, cardApplication.valueOf());
    }

    @Override
    public final String describe() {
        // Linux thread ids stay below 2^22, so the shift gives 0 and the seed is 6029.
        int myTid = 6029 - (android.os.Process.myTid() >> 22);
        Object[] objArr = new Object[1];
        decryptString("", myTid, objArr);
        // intern() returns the canonical pooled instance of the decoded text.
        return ((String) objArr[0]).intern();
    }

    @Override
    final void onCardActive() throws WalletValidationException {
        // When receiving, only CardRecordType.valueOf is rejected; other record types return
        // normally.
        if (this.receiving) {
            if (this.cardData.values() == CardData.CardRecordType.valueOf) {
                Object[] objArr = new Object[1];
                // normalizeMetaState(0) returns 0, so the seed is 6029, the same as in describe().
                decryptString("", 6029 - KeyEvent.normalizeMetaState(0), objArr);
                throw new WalletValidationException(WalletValidationErrorCode.WrongState, ((String) objArr[0]).intern());
            }
            return;
        }
        Object[] objArr = new Object[1];
        // When not receiving, the method always throws, with a message decoded from a seed based
        // on 27527.
        decryptString("", (ViewConfiguration.getJumpTapTimeout() >> 16) + 27527, objArr);
        throw new WalletValidationException(WalletValidationErrorCode.WrongState, ((String) objArr[0]).intern());
    }

    /**
     * Stores the display data before starting, so the error listener in runPrompt can use it.
     * setProcessCallback runs before startFlow, so the launcher already holds the callback when
     * the flow begins.
     */
    public final void values(Context context, AuthCallback authCallback, CardDisplayData cardDisplayData) throws WalletValidationException {
        this.displayData = cardDisplayData;
        this.launcher.setProcessCallback(authCallback);
        startFlow(context, authCallback);
    }

    /** Whether the process runs without the server: never, the passcode is checked by the server (PasscodeController). */
    public final boolean isOffline() {
        return false;
    }

    /**
     * The cast to T is erased, so the argument is thrown unchanged. The RuntimeException return
     * type only lets callers write throw sneakyThrow(...); the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
