/*
 * Runs three wallet flows, each gated on the wallet manager being initialized, by handing a
 * PasscodeValidator a listener and a pass-through processor and then calling its values method.
 * validate forwards a caller-given proxy, check passes none, and apply builds one from the first
 * PRIMARY auth result in the registry. Each flow's listener maps the validator's two callbacks
 * onto different SelectionView methods, and reset detaches the view so later callbacks are
 * dropped. Error message texts come from decryptString, which runs a 16-round pair cipher over
 * char data using the static keys, with its core step and position advance invoked through cached
 * reflective methods.
 */
package app.wallet.flow;

import android.content.Context;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import fr.welvivik.sdk.exception.WalletValidationErrorCode;
import fr.welvivik.sdk.exception.WalletValidationException;

import java.lang.reflect.Method;
import java.util.Iterator;

import app.receiver.ServiceProxy;
import app.storage2.EventType;
import app.storage2.Response2;
import app.log.Logger2;
import app.session9.AuthMethodType;
import app.base.ProviderRegistry;
import app.emv.format.WalletManager2;
import app.cipher.AuthResult;
import app.screen.PasscodeValidator;
import app.screen.Processor;
import app.reflect.PayloadLoader;
import app.codec2.IntBox;
import app.codec10.DataObject;
import app.codec10.DataException;
import app.events.StateNotifier;

public final class WalletController {
    /**
     * Delta table read by buildText; initData sets it in the static initializer before any name is
     * built.
     */
    public static byte[] nameData = null;
    public static int nameDataCount = 0;
    /**
     * Four round keys for decryptText, assigned by initKeys; key0 and key2 are XORed with a 64-bit
     * constant and cut to 16 bits by a char cast, while key1 and key3 go straight to the
     * reflective step.
     */
    private static char key1;
    private static char key0;
    private static char key2;
    private static char key3;

    private final Context context;
    private final WalletManager2 walletManager;
    /**
     * Not final because reset clears it; every listener callback checks it for null before use.
     */
    private SelectionView selection;

    static {
        // Runs once at class load, so the table and keys are ready before any flow calls
        // decryptString for its error texts.
        initData();
        initKeys();
    }

    /**
     * Stores the collaborators; the view may later be detached by reset, but the context and
     * manager stay fixed for the instance's life.
     */
    public WalletController(Context ctx, SelectionView view, WalletManager2 manager) {
        context = ctx;
        selection = view;
        walletManager = manager;
    }

    /**
     * Validation flow: a result from the validator goes to onUpdate, while the no-argument
     * callback first notifies StateNotifier's shared instance and then dismisses the view. The
     * supplied proxy is passed through unchanged.
     */
    public final void validate(final ProviderRegistry registry, final ServiceProxy proxy) throws WalletValidationException {
        // ctrl captures this so the anonymous listeners read the selection field as it is when a
        // callback fires, not as it was at setup.
        final WalletController ctrl = this;
        Logger2.trace();
        // Fails fast with WrongState before any validator is created, so no callback can fire for
        // an uninitialized manager.
        if (!walletManager.isInitialized()) {
            throw new WalletValidationException(WalletValidationErrorCode.WrongState,
                    decryptString("", 6),
                    decryptString("", 42));
        }

        PasscodeValidator.Listener listener = new PasscodeValidator.Listener() {
            @Override
            public final void values(Response2 resp) {
                // Callbacks may arrive after reset has cleared the view; they are then ignored.
                if (ctrl.selection != null) {
                    Logger2.trace();
                    ctrl.selection.onUpdate(resp);
                }
            }

            @Override
            public final void values() {
                if (ctrl.selection != null) {
                    Logger2.trace();
                    // Observers are notified before the view is dismissed.
                    StateNotifier.getInstance().notifyChanged();
                    ctrl.selection.onDismiss();
                }
            }
        };

        // Pass-through processor: responses come back unchanged and parse yields null, so the
        // validator gets no parsed data object from this controller.
        Processor processor = new Processor() {
            @Override
            public final Response2 process(Response2 resp) {
                return resp;
            }

            @Override
            public final DataObject parse() throws DataException {
                return null;
            }
        };

        PasscodeValidator validator = new PasscodeValidator(context, listener, walletManager);
        // Starts validation; results come back only through the listener above.
        validator.values(registry, proxy, processor);
    }

    /**
     * Selection-check flow: runs the validator with no proxy, so only the registry drives it.
     */
    public final void check(ProviderRegistry registry) throws WalletValidationException {
        final WalletController ctrl = this;
        Logger2.trace();
        if (!walletManager.isInitialized()) {
            throw new WalletValidationException(WalletValidationErrorCode.WrongState,
                    decryptString("", 6),
                    decryptString("", 42));
        }

        PasscodeValidator.Listener listener = new PasscodeValidator.Listener() {
            @Override
            public final void values(Response2 resp) {
                // An ALREADY_SELECTED response marks the view selected without passing the
                // response on; any other type is forwarded to onSelect.
                if (resp.getType() == EventType.ALREADY_SELECTED) {
                    if (ctrl.selection != null) {
                        Logger2.trace();
                        ctrl.selection.setSelected();
                    }
                } else if (ctrl.selection != null) {
                    Logger2.trace();
                    ctrl.selection.onSelect(resp);
                }
            }

            @Override
            public final void values() {
                if (ctrl.selection != null) {
                    Logger2.trace();
                    // Here the no-argument callback asks the view to refresh instead of dismissing
                    // it.
                    ctrl.selection.onRefresh();
                }
            }
        };

        Processor processor = new Processor() {
            @Override
            public final Response2 process(Response2 resp) {
                return resp;
            }

            @Override
            public final DataObject parse() throws DataException {
                return null;
            }
        };

        PasscodeValidator validator = new PasscodeValidator(context, listener, walletManager);
        // The null proxy is what sets this flow apart from validate and apply.
        validator.values(registry, null, processor);
    }

    /**
     * Apply flow: needs a PRIMARY auth result in the registry; results go to onDisplay and the
     * no-argument callback to setNotSelected.
     */
    public final void apply(ProviderRegistry registry) throws WalletValidationException {
        final WalletController ctrl = this;
        Logger2.trace();
        if (!walletManager.isInitialized()) {
            throw new WalletValidationException(WalletValidationErrorCode.WrongState,
                    decryptString("", 6),
                    decryptString("", 42));
        }

        ServiceProxy proxy = null;
        // Linear scan for the first result of type PRIMARY; the break ignores any later PRIMARY
        // entries, and an empty result list leaves proxy null.
        Iterator<AuthResult> it = registry.getResults().iterator();
        while (it.hasNext()) {
            AuthResult res = it.next();
            if (res.getType() == AuthMethodType.PRIMARY) {
                proxy = new ServiceProxy(res);
                break;
            }
        }

        // No PRIMARY result means no proxy, reported as Unexpected before any validator is built.
        if (proxy == null) {
            throw new WalletValidationException(WalletValidationErrorCode.Unexpected,
                    decryptString("", 33));
        }

        PasscodeValidator.Listener listener = new PasscodeValidator.Listener() {
            @Override
            public final void values(Response2 resp) {
                if (ctrl.selection != null) {
                    Logger2.trace();
                    ctrl.selection.onDisplay(resp);
                }
            }

            @Override
            public final void values() {
                if (ctrl.selection != null) {
                    Logger2.trace();
                    ctrl.selection.setNotSelected();
                }
            }
        };

        Processor processor = new Processor() {
            @Override
            public final Response2 process(Response2 resp) {
                return resp;
            }

            @Override
            public final DataObject parse() throws DataException {
                return null;
            }
        };

        // Same validator setup as the other flows, but with the proxy built from the registry.
        PasscodeValidator validator = new PasscodeValidator(context, listener, walletManager);
        validator.values(registry, proxy, processor);
    }

    /**
     * Detaches the view; the flows' listeners keep running, but their null checks then skip every
     * callback. Nothing in this class attaches a view again.
     */
    public final void reset() {
        Logger2.trace();
        selection = null;
    }

    /**
     * Runs decryptText into a one-slot holder and interns the text, so repeated calls with the
     * same input share one String instance.
     */
    private static String decryptString(String encrypted, int length) {
        Object[] result = new Object[1];
        decryptText(encrypted, length, result);
        return ((String) result[0]).intern();
    }

    // Decodes an obfuscated string: each pair of chars goes through 16 cipher rounds whose
    // core step is a method looked up by reflection and cached.
    private static void decryptText(String encrypted, int length, Object[] result) {
        // Any Throwable from the body, checked or not, is rethrown unchanged by rethrowUnchecked
        // in the outer catch.
        try {
            char[] source = encrypted != null ? encrypted.toCharArray() : null;
            // position is a mutable box so the reflective helper can advance it in place.
            IntBox position = new IntBox();
            char[] decrypted = new char[source.length];
            position.value = 0;
            char[] block = new char[2];
            // Each pass treats source[position] and the char after it as one block; the advance
            // comes from the helper after the block is written back.
            while (position.value < source.length) {
                block[0] = source[position.value];
                block[1] = source[position.value + 1];
                // sum starts at 58224 and drops by 40503 per round in int arithmetic, so each of
                // the 16 rounds uses a different sum: 58224, 17721, -22782, and so on.
                int sum = 58224;
                int round = 0;
                while (round < 16) {
                    char right = block[1];
                    char left = block[0];
                    // Because + binds tighter than ^, this is (left + sum) XOR ((left << 4) + key
                    // term), where the key term is the low 16 bits of key0 XOR the constant.
                    int mixed = left + sum ^ (left << 4) + (char) (int) (key0 ^ 0x3dcbcf1fb125be59L);
                    int shifted = left >>> 5;
                    char firstKey = key1;
                    char newRight;
                    try {
                        // Arguments in order: the current right half, the mixed value, left >>> 5
                        // and key1; the returned char becomes the new right half.
                        Object[] args = new Object[4];
                        args[3] = (int) firstKey;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) right;
                        // Both half-steps share cache key -1795362261, so whichever lookup runs
                        // first resolves the method and the other reuses it.
                        Object method = PayloadLoader.methodCache.get(-1795362261);
                        if (method == null) {
                            int classId = (ViewConfiguration.getFadingEdgeLength() >> 16) + 207;
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class<?> cipherClass = (Class<?>) PayloadLoader.loadClass(classId,
                                    (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 10,
                                    (char) (TextUtils.lastIndexOf("", '0', 0) + 1));
                            byte offset = (byte) 0;
                            byte count = (byte) offset;
                            Object[] methodName = new Object[1];
                            // With count 0 the name is a single char computed from the seed alone,
                            // so nameData is never read here.
                            buildText(offset, count, (byte) (count + 1), methodName);
                            method = cipherClass.getMethod((String) methodName[0], int.class, int.class, int.class, int.class);
                            PayloadLoader.methodCache.put(-1795362261, method);
                        }
                        newRight = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    block[1] = newRight;
                    char leftAgain = block[0];
                    // Second half-step mirrors the first: the new right half is mixed with sum and
                    // key2, and the returned char replaces the left half, with key3 as the last
                    // argument.
                    int mixedAgain = newRight + sum ^ (newRight << 4) + (char) (int) (key2 ^ 0x3dcbcf1fb125be59L);
                    int shiftedAgain = newRight >>> 5;
                    char secondKey = key3;
                    char newLeft;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) secondKey;
                        args[2] = shiftedAgain;
                        args[1] = mixedAgain;
                        args[0] = (int) leftAgain;
                        Object method = PayloadLoader.methodCache.get(-1795362261);
                        if (method == null) {
                            Class<?> cipherClass = (Class<?>) PayloadLoader.loadClass(KeyEvent.normalizeMetaState(0) + 207,
                                    (android.os.Process.myTid() >> 22) + 10,
                                    (char) (ViewConfiguration.getScrollDefaultDelay() >> 16));
                            byte offset = (byte) 0;
                            byte count = (byte) offset;
                            Object[] methodName = new Object[1];
                            buildText(offset, count, (byte) (count + 1), methodName);
                            method = cipherClass.getMethod((String) methodName[0], int.class, int.class, int.class, int.class);
                            PayloadLoader.methodCache.put(-1795362261, method);
                        }
                        newLeft = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    block[0] = newLeft;
                    // sum changes only after both halves, so the two half-steps of a round see the
                    // same sum.
                    sum -= 40503;
                    round++;
                }
                // The finished pair is written to the same positions it was read from.
                decrypted[position.value] = block[0];
                decrypted[position.value + 1] = block[1];
                // Advances the position through a reflectively loaded helper.
                try {
                    Object[] args = new Object[2];
                    // The same box is passed twice; what the helper does to it decides how far the
                    // loop advances.
                    args[1] = position;
                    args[0] = position;
                    Object method = PayloadLoader.methodCache.get(-1826043161);
                    if (method == null) {
                        long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int classId = (timeout < 0L ? -1 : timeout == 0L ? 0 : 1) + 362;
                        int nameLength = (ViewConfiguration.getWindowTouchSlop() >> 8) + 11;
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class<?> counterClass = (Class<?>) PayloadLoader.loadClass(classId, nameLength,
                                (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 36294));
                        byte offset = (byte) 0;
                        byte count = (byte) offset;
                        Object[] methodName = new Object[1];
                        // The seed here is count itself (0) rather than count + 1, so this lookup
                        // builds a different one-char method name from the cipher step's.
                        buildText(offset, count, (byte) count, methodName);
                        method = counterClass.getMethod((String) methodName[0], Object.class, Object.class);
                        PayloadLoader.methodCache.put(-1826043161, method);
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
            // Only the first length chars are kept, so trailing chars of the final block are
            // dropped when length is smaller than the source.
            result[0] = new String(decrypted, 0, length);
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    // Builds a short name from the running differences stored in nameData.
    private static void buildText(int offset, byte count, short seed, Object[] result) {
        // Reading starts at nameData[offset * 2 + 4]; the text holds count * 4 + 1 bytes, each the
        // previous one minus the next delta. Example: offset 0 and count 0 give one byte of value
        // 111 - 4 * seed, and the loop returns before any delta is read.
        int index = offset * 2 + 4;
        int textLength = count * 4 + 1;
        int value = 111 - seed * 4;
        byte[] data = nameData;
        byte[] text = new byte[textLength];
        int last = textLength - 1;
        int pos;
        // With no table, the start index moves by one and the first value is lowered by last; with
        // count 0, last is 0, so the first value is unchanged.
        if (data == null) {
            index++;
            pos = 0;
            value = -last + value;
        } else {
            pos = 0;
        }
        while (true) {
            text[pos] = (byte) value;
            if (pos == last) {
                // The String(byte[], int hibyte) constructor with hibyte 0 turns each byte into a
                // char whose upper 8 bits are zero.
                result[0] = new String(text, 0);
                return;
            }
            pos++;
            byte delta = data[index];
            index++;
            value = -delta + value;
        }
    }

    /**
     * Runs once from the static initializer, before initKeys.
     */
    static void initData() {
        nameData = new byte[]{};
        nameDataCount = 92;
    }

    static void initKeys() {
        key2 = '\u3a8d';
        key3 = '\u17a1';
        key0 = '\ua00d';
        key1 = '\u2cf9';
    }

    /**
     * T is inferred as RuntimeException at the call site, so a checked Throwable passes through
     * without being declared; the return type lets the call follow throw and end the enclosing
     * method.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
