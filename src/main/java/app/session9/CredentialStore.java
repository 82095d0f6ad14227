/*
 * Derives the session's ActionType entry from what the secure storage provider reports, and keeps
 * a wrapped key encrypted under ScmCipher so it can be handed back to the provider. resolveAction
 * is the shared rule: NOT_AVAILABLE when storage is unsupported, DISABLED without a secure lock,
 * TRANSPARENT when the key is valid, otherwise CONFIRM. The lifecycle callbacks turn a TRANSPARENT
 * verdict into CONFIRM unless their flag allows it, then most of them call restoreKey, and a
 * failed restore forces CONFIRM. loadKey and deleteKey wrap StorageException in WrappedException,
 * building the message with private static decoders that find helper methods by reflection through
 * PayloadLoader and cache them.
 */
package app.session9;

import android.content.Context;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import app.codec10.JSONObject;
import app.codec2.IntPair;
import app.codec2.TripleInt;
import app.codec6.HexCodec;
import app.crypto3.ScmCipher;
import app.keystore.SecureStorage;
import app.keystore.StorageException;
import app.log.Logger2;
import app.reflect.PayloadLoader;
import app.storage2.Response2;

public abstract class CredentialStore<Provider extends SecureStorage> extends AuthenticationSession {

    /**
     * Set once in the constructor; every state decision queries it, and restoreKey loads the
     * wrapped key back into it.
     */
    private final Provider storage;
    /** The wrapped key as hex, encrypted under the app key (ScmCipher); empty while none is kept. */
    private String storageKey = "";

    CredentialStore(AuthMethodType method, Provider storage) {
        super(method);
        this.storage = storage;
    }

    /**
     * Checks run in order, so an unsupported provider returns NOT_AVAILABLE before the lock is
     * examined; isKeyValid is only consulted when a secure lock exists.
     */
    private ActionType resolveAction(Context context) {
        if (!storage.isSupported(context)) {
            Logger2.trace();
            return ActionType.NOT_AVAILABLE;
        }
        ActionType actionType;
        if (storage.hasSecureLock(context)) {
            actionType = storage.isKeyValid() ?
                    ActionType.TRANSPARENT :
                    ActionType.CONFIRM;
        } else {
            actionType = ActionType.DISABLED;
        }
        Logger2.trace();
        return actionType;
    }

    @Override
    final public boolean applyResponse(Context context, boolean isScanner, Response2 response) {
        // The superclass runs first and its access result is returned unchanged; the rest only
        // updates the entry.
        boolean access = super.applyResponse(context, isScanner, response);

        ActionType actionType = resolveAction(context);

        // A non-TRANSPARENT verdict is kept as is; TRANSPARENT survives only for a scanner
        // response and otherwise becomes CONFIRM.
        if (actionType != ActionType.TRANSPARENT) {
            this.setEntry(actionType);
        } else if (isScanner) {
            this.setEntry(ActionType.TRANSPARENT);
        } else {
            this.setEntry(ActionType.CONFIRM);
        }

        // Must follow setEntry, because restoreKey only loads the key when the entry just set is
        // TRANSPARENT; a failed load falls back to CONFIRM.
        if (!restoreKey(context)) {
            this.setEntry(ActionType.CONFIRM);
        }

        Logger2.trace();
        return access;
    }

    @Override
    final public void applyResult(Context context, boolean fingerprint, JSONObject accessDenied) {
        super.applyResult(context, fingerprint, accessDenied);

        ActionType actionType = resolveAction(context);

        // Same choice as applyResponse with the fingerprint flag deciding TRANSPARENT, but no key
        // restore follows here.
        if (actionType != ActionType.TRANSPARENT) {
            this.setEntry(actionType);
        } else if (fingerprint) {
            this.setEntry(ActionType.TRANSPARENT);
        } else {
            this.setEntry(ActionType.CONFIRM);
        }

        Logger2.trace();
    }

    @Override
    final public void notifyState(Context context, boolean is) {
        // Captures the entry as it was before this call changes it, so a transition into
        // TRANSPARENT can be detected below.
        ActionType previousActionType = onDigitPressed();

        ActionType actionType = resolveAction(context);

        if (actionType != ActionType.TRANSPARENT) {
            this.setEntry(actionType);
        } else {
            if (is) {
                this.setEntry(ActionType.TRANSPARENT);
            } else {
                this.setEntry(ActionType.CONFIRM);
            }
        }

        // The key is reloaded only on a change into TRANSPARENT; a repeated notification while
        // already TRANSPARENT leaves the provider's key alone.
        if (this.onDigitPressed() == ActionType.TRANSPARENT && previousActionType != ActionType.TRANSPARENT) {
            Logger2.trace();
            if (!restoreKey(context)) {
                this.setEntry(ActionType.CONFIRM);
            }
        }
        Logger2.trace();
    }

    /**
     * Reverses setStorageKey: decrypts the kept value, turns the hex back into bytes and passes
     * them to the provider. Returns false only when an IllegalArgumentException is thrown; any
     * other entry returns true without touching the provider.
     */
    private boolean restoreKey(Context context) {
        if (this.onDigitPressed() == ActionType.TRANSPARENT) {

            Logger2.trace();

            String packedPair = new ScmCipher(context).decrypt(getStorageKey());

            byte[] password = null;
            // Both the hex conversion and setWrappedKey sit inside the try, so an
            // IllegalArgumentException from either is reported as a failed restore rather than
            // propagating.
            try {
                password = HexCodec.hexToBytes(packedPair);
                storage.setWrappedKey(password);
            } catch (IllegalArgumentException e) {
                Logger2.trace();
                return false;
            }
            return true;
        } else {
            Logger2.trace();
            return true;
        }
    }

    @Override
    final void notifyClosed(Context context) {
        super.notifyClosed(context);
        // After the superclass handles closing, the key is restored again; failure downgrades the
        // entry to CONFIRM.
        if (!restoreKey(context)) {
            this.setEntry(ActionType.CONFIRM);
        }
    }

    /**
     * Returns whatever key bytes the provider generates; a StorageException is never rethrown
     * directly but becomes the cause of a WrappedException.
     */
    final byte[] loadKey(Context context) throws WrappedException {
        try {
            return storage.generateKey(context);
        } catch (StorageException e) {
            // The message is built into a one-slot array by decodeLongs, then interned so equal
            // messages share one String instance.
            int key = 21377 - TextUtils.getOffsetBefore("", 0);
            Object[] message = new Object[1];
            decodeLongs("", key, message);
            throw new WrappedException(((String) message[0]).intern(), e);
        }
    }

    /**
     * Removes the provider's key; failure is reported the same way as in loadKey, but the message
     * comes from decodeChars.
     */
    final void deleteKey() throws WrappedException {
        try {
            storage.deleteKey();
        } catch (StorageException e) {
            // Each decodeChars argument is a constant adjusted by the sign of a platform value;
            // for example, with a maximum volume above zero the length is 20 - 1 = 19.
            float maxVolume = AudioTrack.getMaxVolume();
            int length = 20 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
            float minVolume = AudioTrack.getMinVolume();
            int offset = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 264;
            int rotation = 1 - View.resolveSize(0, 0);
            Object[] message = new Object[1];
            decodeChars(false, "", length, offset, rotation, message);
            throw new WrappedException(((String) message[0]).intern(), e);
        }
    }

    public final Provider getStorage() {
        return storage;
    }

    /** The kept wrapped key, as restoreKey decrypts it. */
    final String getStorageKey() {
        return storageKey;
    }

    /** Keeps the wrapped key for restoreKey: its hex, encrypted under the app key. */
    final void setStorageKey(Context context, byte[] wrappedKey) {
        // The bytes to hex to encrypt order here must mirror the decrypt to hex to bytes order in
        // restoreKey, or restoreKey fails and the entry drops to CONFIRM.
        storageKey = new ScmCipher(context).encrypt(HexCodec.toHex(wrappedKey));
    }

    /**
     * Byte table that decodeKeyed subtracts from, one entry per step; set by initKeyState.
     */
    public static byte[] keyBytes;
    /**
     * Only used masked with 0x37 as the first decodeKeyed argument in decodeLongs; with 217 that
     * gives 17.
     */
    public static int keyIndex;
    /**
     * Passed with each character to the reflective mapping method in decodeChars.
     */
    private static int charKey;
    /**
     * Mixed into each decoded long in decodeLongs together with a fixed constant.
     */
    private static long longKey;

    /**
     * Builds a String of the given length: each input char plus offset is mapped through a
     * reflectively loaded method, then the result is optionally rotated left by rotation and
     * reversed. The result is written to objArr[0].
     */
    private static void decodeChars(boolean reverse, String message, int length, int offset, int rotation, Object[] objArr) {
        try {
            char[] chars = message != null ? message.toCharArray() : null;
            TripleInt n = new TripleInt();
            char[] message3 = new char[length];
            n.index = 0;
            // The loaded helper methods advance n.index
            while (n.index < length) {
                n.value = chars[n.index];
                // The sum is cast to char, so it wraps modulo 65536 before the mapping method sees
                // it.
                message3[n.index] = (char) (offset + n.value);
                int index = n.index;
                char current = message3[index];
                int key = CredentialStore.charKey;
                char mapped;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) current;
                    // Resolved methods are cached by an int key, so loadClass, getMethod and the
                    // name decoding run only on the first call for that key.
                    Object method = PayloadLoader.methodCache.get(-94186748);
                    if (method == null) {
                        int classId = TextUtils.indexOf("", "", 0, 0) + 585;
                        int classGroup = 11 - View.resolveSizeAndState(0, 0, 0);
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = ((Class) PayloadLoader.loadClass(classId, classGroup,
                                (char) (62140 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1))))
                                .getMethod("", int.class, int.class);
                        PayloadLoader.methodCache.put(-94186748, method);
                    }
                    // The reflective result is unboxed as Character; the helper must return one or
                    // the cast throws.
                    mapped = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable throwable) {
                    // Method.invoke wraps the helper's exception in an InvocationTargetException,
                    // so the cause is rethrown to surface the helper's own exception.
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                message3[index] = mapped;
                try {
                    Object[] args = new Object[2];
                    args[1] = n;
                    args[0] = n;
                    // This second helper receives the shared TripleInt and is what moves n.index
                    // forward; the loop depends on it to terminate.
                    Object method = PayloadLoader.methodCache.get(-441572938);
                    if (method == null) {
                        int classId = 439 - TextUtils.indexOf("", "", 0, 0);
                        long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class loaded = (Class) PayloadLoader.loadClass(classId,
                                (timeout < 0L ? -1 : timeout == 0L ? 0 : 1) + 11,
                                (char) TextUtils.getOffsetBefore("", 0));
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeKeyed(zero, zero, (byte) zero, name);
                        method = loaded.getMethod((String) name[0], Object.class, Object.class);
                        PayloadLoader.methodCache.put(-441572938, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
            }
            // Left rotation by n.shift: the first shift chars move to the end. With length 5 and
            // shift 2, positions 0..4 holding abcde become cdeab.
            if (rotation > 0) {
                n.shift = rotation;
                char[] toOneChar = new char[length];
                System.arraycopy(message3, 0, toOneChar, 0, length);
                System.arraycopy(toOneChar, 0, message3, length - n.shift, n.shift);
                System.arraycopy(toOneChar, n.shift, message3, 0, length - n.shift);
            }
            // Builds a reversed copy, position i taking position length - i - 1; the index still
            // advances through the same cached helper.
            if (reverse) {
                char[] characters = new char[length];
                n.index = 0;
                while (n.index < length) {
                    characters[n.index] = message3[length - n.index - 1];
                    try {
                        Object[] args = new Object[2];
                        args[1] = n;
                        args[0] = n;
                        Object method = PayloadLoader.methodCache.get(-441572938);
                        if (method == null) {
                            int classId = TextUtils.indexOf("", '0') + 440;
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class loaded = (Class) PayloadLoader.loadClass(classId,
                                    12 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                    (char) KeyEvent.keyCodeFromString(""));
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeKeyed(zero, zero, (byte) zero, name);
                            method = loaded.getMethod((String) name[0], Object.class, Object.class);
                            PayloadLoader.methodCache.put(-441572938, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                }
                message3 = characters;
            }
            objArr[0] = new String(message3);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Decodes valueOf into a String of the same length in two passes: each char is turned into a
     * long by a reflective helper that also sees IntPair n (carrying i as its offset), then each
     * long is narrowed back to a char. The result goes into objArr[0].
     */
    private static void decodeLongs(String valueOf, int i, Object[] objArr) {
        try {
            char[] strings = valueOf != null ? valueOf.toCharArray() : null;
            IntPair n = new IntPair();
            // The helper reads this offset from the IntPair shared across every call.
            n.offset = i;
            int length = strings.length;
            long[] longs = new long[length];
            n.index = 0;
            // The loaded helper methods advance n.index
            while (n.index < strings.length) {
                int a = n.index;
                char current = strings[n.index];
                long mixed;
                try {
                    Object[] args = new Object[3];
                    args[2] = n;
                    args[1] = n;
                    args[0] = (int) current;
                    Object method = PayloadLoader.methodCache.get(-311674080);
                    if (method == null) {
                        Class loaded = (Class) PayloadLoader.loadClass(438 - TextUtils.indexOf("", '0', 0, 0),
                                12 - ExpandableListView.getPackedPositionGroup(0L),
                                (char) TextUtils.indexOf("", "", 0, 0));
                        // The masked keyIndex picks which helper name decodeKeyed produces for
                        // this lookup.
                        byte first = (byte) (keyIndex & 0x37);
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeKeyed(first, zero, (byte) zero, name);
                        method = loaded.getMethod((String) name[0], int.class, Object.class, Object.class);
                        PayloadLoader.methodCache.put(-311674080, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                // Each long is XORed with both longKey and a fixed constant before being stored.
                longs[a] = mixed ^ (CredentialStore.longKey ^ 0x986500ddf4598a4dL);
                try {
                    Object[] args = new Object[2];
                    args[1] = n;
                    args[0] = n;
                    Object method = PayloadLoader.methodCache.get(624724294);
                    if (method == null) {
                        int classId = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 291;
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class loaded = (Class) PayloadLoader.loadClass(classId,
                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 10,
                                (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeKeyed((byte) 20, zero, (byte) zero, name);
                        method = loaded.getMethod((String) name[0], Object.class, Object.class);
                        PayloadLoader.methodCache.put(624724294, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
            }
            char[] message1 = new char[length];
            n.index = 0;
            while (n.index < strings.length) {
                // The cast keeps only the low 16 bits of each long as the character.
                message1[n.index] = (char) (int) longs[n.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = n;
                    args[0] = n;
                    Object method = PayloadLoader.methodCache.get(624724294);
                    if (method == null) {
                        Class loaded = (Class) PayloadLoader.loadClass((android.os.Process.getThreadPriority(0) + 20 >> 6)
                                + 291, 11 - ExpandableListView.getPackedPositionGroup(0L),
                                (char) (ViewConfiguration.getEdgeSlop() >> 16));
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeKeyed((byte) 20, zero, (byte) zero, name);
                        method = loaded.getMethod((String) name[0], Object.class, Object.class);
                        PayloadLoader.methodCache.put(624724294, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
            }
            objArr[0] = new String(message1);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Values for charKey and longKey; the static initializer runs this before any decoder can be
     * called.
     */
    static void initKeys() {
        charKey = -1524952733;
        longKey = -4471699719016826656L;
    }

    /**
     * Builds a name of i3 * 4 + 1 chars: the first byte is 122 - i and each later byte is the
     * previous one minus keyBytes[kIndex], with kIndex starting past 3 - i1 * 4. With i3 of 0 only
     * that first byte is written and keyBytes is never read.
     */
    private static void decodeKeyed(int i, int i1, short i3, Object[] objArr) {
        byte[] bys = keyBytes;
        int kIndex = 3 - i1 * 4;
        int size = i3 * 4 + 1;
        int key = 122 - i;
        byte[] newArr = new byte[size];
        int limit = size - 1;
        int i2 = 0;
        // When no table is set, the starting byte is lowered by the number of remaining steps.
        if (bys == null) {
            key += -limit;
        }
        while (true) {
            newArr[i2] = (byte) key;
            if (i2 == limit) {
                // This String constructor uses each byte as the low half of a char with a zero
                // high half, so no charset is involved.
                objArr[0] = new String(newArr, 0);
                return;
            }
            kIndex++;
            i2++;
            key += -bys[kIndex];
        }
    }

    /**
     * Sets the table and index decodeKeyed and decodeLongs read; runs from the static initializer.
     */
    static void initKeyState() {
        keyBytes = new byte[]{};
        keyIndex = 217;
    }

    /**
     * Rethrows any Throwable, checked or not, without wrapping, because the generic cast is
     * erased; the RuntimeException return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Both initializers run when the class loads, so the static keys are set before any
        // instance can reach the decoders.
        initKeyState();
        initKeys();
    }
}
