/*
 * Picks which identity provider is active by reading an integer code from SharedPreferences and
 * taking the last entry of callbacks whose idType matches; if nothing matches, it throws. When the
 * match is not the last provider, resolve either switches to the last one and writes its code
 * back, or wraps the last one in a PendingSelection that the caller must commit and then apply.
 * The resolved flag makes resolve run once until reset clears the state. Preference names, keys
 * and messages come from decryptString, which transforms each character through methods fetched by
 * reflection from PayloadLoader and cached there.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

import app.codec2.IntPair;
import app.log.Logger2;
import app.reflect.PayloadLoader;
import app.wallet2.ActionType;
import app.wallet2.WalletLockManager;

/**
 * Picks the active {@link BaseIdProvider} from the strategy code stored in the preferences and may
 * move it to the last registered provider, either at once or through a {@link PendingSelection}.
 */
public final class StrategyPicker {

    /**
     * Table that decodeBytes reads from. initStringBytes swaps the null start value for an empty
     * array in the static block, before any decoding runs.
     */
    public static byte stringBytes[] = null;
    public static int stringOffset = 0;
    /**
     * Set by initKey during static initialisation. decryptString XORs it with a constant and
     * applies the result to every transformed character, so it must be set before the first
     * decode.
     */
    private static long XOR_KEY;
    /**
     * Shared counters, kept in 0..127 by the % 128 on each update. Several methods branch on
     * whether a sum of them is even; none of them feeds the values that are returned.
     */
    private static int seq;
    private static int seqAlt;
    private static int stepA;
    private static int stepB;

    /** All candidate sources; the last one is the migration target. */
    private static final List<BaseIdProvider> callbacks;

    /**
     * Built in the static block after callbacks, so the list already exists whenever resolve runs.
     */
    private static final StrategyPicker INSTANCE;

    /**
     * Becomes true only after resolve gets through every branch. An exception part-way leaves it
     * false, so the next call starts over.
     */
    private boolean resolved = false;

    /**
     * Null before the first successful resolve and after reset. resolve or PendingSelection.apply
     * can replace it.
     */
    private BaseIdProvider selected = null;

    /**
     * Non-null only after resolve takes the hasSim branch. It is cleared by reset, by the paths
     * that switch immediately, and by PendingSelection.apply.
     */
    private PendingSelection pending = null;

    static {
        // The table and key are set first so that any decode run during class setup finds them
        // ready.
        initStringBytes();
        seq = 0;
        seqAlt = 1;
        stepA = 0;
        stepB = 1;
        initKey();
        ViewConfiguration.getJumpTapTimeout();
        // Arrays.asList gives a fixed-size list in array order, so TelephonyIdProvider is always
        // the last element and therefore the target that resolve may switch to.
        callbacks = Arrays.asList(new BaseIdProvider[]{new SimIdentityReader(), new TelephonyIdProvider()});
        INSTANCE = new StrategyPicker();
        int step = stepA + 71;
        stepB = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Always returns the one INSTANCE; the counter updates do not change the result.
     */
    public static StrategyPicker instance() {
        int current = stepB;
        int step = current + 29;
        stepA = step % 128;
        StrategyPicker instance = INSTANCE;
        int next = current + 79;
        stepA = next % 128;
        return instance;
    }

    private StrategyPicker() {
    }

    /**
     * context must be non-null, because it supplies the preferences and WalletLockManager's state.
     * The flags are checked in a fixed order: enableMutation first, then hasSim, then the wallet
     * state.
     */
    public final void resolve(Context context, boolean hasSim, boolean enableMutation) {
        TextUtils.indexOf("", '0', 0);
        if (resolved) return;
        Logger2.trace();

        // View.getDefaultSize(0, 0) sees mode UNSPECIFIED and returns the size 0, so the seed is
        // 43633.
        int prefsSeed = 43633 - View.getDefaultSize(0, 0);
        Object[] prefsName = new Object[1];
        decryptString("", prefsSeed, prefsName);
        SharedPreferences prefs = context.getSharedPreferences(((String) prefsName[0]).intern(), Context.MODE_PRIVATE);
        int keySeed = 31957 - TextUtils.indexOf("", "");
        Object[] keyName = new Object[1];
        decryptString("", keySeed, keyName);
        // -1 marks a missing entry; every stored code is compared against idType values instead.
        int wasAim = prefs.getInt(((String) keyName[0]).intern(), -1);
        // A missing code becomes 1 or 0 depending on whether stepA + 101 is even. Nothing is
        // written here, so a later resolve after reset repeats this choice.
        if (wasAim == -1) {
            int step = stepA + 101;
            stepB = step % 128;
            if (step % 2 == 0) {
                Logger2.trace();
                wasAim = 1;
            } else {
                Logger2.trace();
                wasAim = 0;
            }
        } else {
            Logger2.trace();
        }

        // The last provider with the stored code wins.
        selected = null;
        // Every provider is checked without breaking early, so if two share an idType the later
        // one wins.
        for (BaseIdProvider callback : callbacks) {
            if (callback.idType() == wasAim)
                selected = callback;
        }
        // No provider has the code. resolved stays false, so a later call reads the preferences
        // again and retries.
        if (selected == null) {
            // getJumpTapTimeout() >> 16 is 0 for any timeout below 65536, which gives seed 25523.
            int messageSeed = (ViewConfiguration.getJumpTapTimeout() >> 16) + 25523;
            Object[] message = new Object[1];
            decryptString("", messageSeed, message);
            throw new RuntimeException(((String) message[0]).intern());
        }

        // With two providers this is index 1, the switch target.
        BaseIdProvider last = callbacks.get(callbacks.size() - 1);
        // Already on the target: selected is kept, and pending keeps its earlier value, which is
        // null on a first resolve or one after reset.
        if (selected.idType() == last.idType()) {
            int step = stepB + 77;
            stepA = step % 128;
            if (step % 2 != 0) {
                Logger2.trace();
                ((Object) null).hashCode();
                throw null;
            }
            Logger2.trace();
        } else {
            Logger2.trace();
            // Immediate switch. commit() writes synchronously, so the new code is stored before
            // resolve returns.
            if (enableMutation) {
                int step = stepA + 13;
                stepB = step % 128;
                Logger2.trace();
                selected = last;
                SharedPreferences.Editor editor = prefs.edit();
                // resolveSizeAndState(0, 0, 0) returns size 0 with no state bits, so the seed is
                // 31957.
                int seed = View.resolveSizeAndState(0, 0, 0) + 31957;
                Object[] key = new Object[1];
                decryptString("", seed, key);
                editor.putInt(((String) key[0]).intern(), selected.idType()).commit();
                pending = null;
            } else if (hasSim) {
                Logger2.trace();
                pending = new PendingSelection(this, last);
                int step = stepB + 91;
                stepA = step % 128;
            } else if (WalletLockManager.readState(context) == ActionType.APPLY) {
                Logger2.trace();
                selected = last;
                SharedPreferences.Editor editor = prefs.edit();
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                // getPackedPositionForGroup(0) is 0L, so the sign term is 0 and the seed is again
                // 31957.
                int seed = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 31957;
                Object[] key = new Object[1];
                decryptString("", seed, key);
                editor.putInt(((String) key[0]).intern(), selected.idType()).commit();
                pending = null;
            } else {
                Logger2.trace();
            }
        }

        resolved = true;
    }

    /**
     * Clears the state so the next resolve reads the preferences again. A PendingSelection the
     * caller still holds can still apply and set selected afterwards.
     */
    public final void reset() {
        int step = stepA + 65;
        stepB = step % 128;
        Logger2.trace();
        resolved = false;
        selected = null;
        pending = null;
        int next = stepB + 69;
        stepA = next % 128;
    }

    /**
     * Returns the current provider without resolving; it is null if resolve has not finished.
     */
    public final BaseIdProvider getSelected() {
        int current = stepB;
        int step = current + 47;
        stepA = step % 128;
        BaseIdProvider result = selected;
        int next = current + 99;
        stepA = next % 128;
        if (next % 2 == 0) {
            return result;
        }
        throw null;
    }

    /**
     * Non-null only after the hasSim branch of resolve and until apply or reset clears it.
     */
    public final PendingSelection getPending() {
        int step = stepB + 15;
        stepA = step % 128;
        if (step % 2 == 0) {
            return pending;
        }
        throw null;
    }

    /** Decodes an obfuscated string; each character step runs through reflectively loaded helpers. */
    private static void decryptString(String encoded, int seed, Object[] out) {
        // The result goes into out[0] instead of being returned. A null encoded leaves
        // encodedChars null, so reading its length throws NullPointerException, which the outer
        // catch rethrows.
        try {
            char[] encodedChars;
            if (encoded != null) {
                int step = seqAlt + 83;
                seq = step % 128;
                encodedChars = encoded.toCharArray();
            } else {
                encodedChars = null;
            }
            // Holds the seed and the current index; both reflected methods receive it and share
            // its state.
            IntPair decryptor = new IntPair();
            decryptor.seed = seed;
            int length = encodedChars.length;
            long[] longArr = new long[length];
            decryptor.index = 0;
            // This loop never increments decryptor.index itself. It relies on the method fetched
            // at 624724294 to advance the index, and without that it would never end.
            while (decryptor.index < encodedChars.length) {
                int step = seqAlt + 51;
                seq = step % 128;
                int index = decryptor.index;
                char charVal = encodedChars[decryptor.index];
                long mixed;
                try {
                    Object[] args = new Object[3];
                    args[2] = decryptor;
                    args[1] = decryptor;
                    args[0] = (int) charVal;
                    // Looked up once by integer id and cached. The first call loads the class via
                    // loadClass and resolves its name through decodeBytes; later calls reuse the
                    // cached Method.
                    Object method = PayloadLoader.cache.get(-311674080);
                    if (method == null) {
                        // getEdgeSlop() >> 16 and MeasureSpec.getSize(0) are both 0 here, and
                        // getOffsetBefore("", 0) returns 0, giving arguments 439, 12 and char 0.
                        Class type = (Class) PayloadLoader.loadClass((ViewConfiguration.getEdgeSlop() >> 16) + 439,
                                12 - View.MeasureSpec.getSize(0), (char) TextUtils.getOffsetBefore("", 0));
                        byte zero = (byte) 0;
                        byte nameOffset = (byte) zero;
                        Object[] name = new Object[1];
                        decodeBytes(zero, nameOffset, (byte) nameOffset, name);
                        method = type.getMethod((String) name[0], int.class, Object.class, Object.class);
                        PayloadLoader.cache.put(-311674080, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Each transformed value is XORed with the same combined key before it is stored
                // at this character's index.
                longArr[index] = mixed ^ (XOR_KEY ^ 0x986500ddf4598a4dL);
                try {
                    Object[] args = new Object[2];
                    args[1] = decryptor;
                    args[0] = decryptor;
                    // Both loops look up the same id, so whichever runs first caches the method
                    // and the other's loader arguments go unused.
                    Object method = PayloadLoader.cache.get(624724294);
                    if (method == null) {
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        Class type = (Class) PayloadLoader.loadClass((convertQuartSecToDecDegrees > 0.0 ? 1
                                : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 291,
                                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 11,
                                (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()));
                        byte zero = (byte) 0;
                        byte nameOffset = (byte) zero;
                        Object[] name = new Object[1];
                        decodeBytes(zero, nameOffset, (byte) (nameOffset + 1), name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        PayloadLoader.cache.put(624724294, method);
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
            // Second pass: each stored long is narrowed to its low 16 bits, so only those bits of
            // the XOR result reach the string.
            char[] decodedChars = new char[length];
            decryptor.index = 0;
            while (decryptor.index < encodedChars.length) {
                decodedChars[decryptor.index] = (char) (int) longArr[decryptor.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = decryptor;
                    args[0] = decryptor;
                    Object method = PayloadLoader.cache.get(624724294);
                    if (method == null) {
                        int first = 290 - ExpandableListView.getPackedPositionChild(0L);
                        int second = TextUtils.indexOf("", "", 0) + 11;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class type = (Class) PayloadLoader.loadClass(first, second,
                                (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)));
                        byte zero = (byte) 0;
                        byte nameOffset = (byte) zero;
                        Object[] name = new Object[1];
                        decodeBytes(zero, nameOffset, (byte) (nameOffset + 1), name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        PayloadLoader.cache.put(624724294, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Updates a counter only; it does not affect decodedChars.
                int step = seq + 81;
                seqAlt = step % 128;
            }
            out[0] = new String(decodedChars);
        } catch (Throwable undeclared) {
            // sneakyThrow rethrows checked throwables without a throws clause, so callers see the
            // original exception type.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Builds a string of count * 2 + 1 bytes, starting from 105 - shift * 3 and adding each later
     * delta from source. When count is 0 the single byte is written and the method returns before
     * source is read, so the empty table is never indexed.
     */
    private static void decodeBytes(int count, int offset, int shift, Object[] out) {
        byte[] source = stringBytes;
        int pos = 4 - offset * 3;
        int length = count * 2 + 1;
        int value = 105 - shift * 3;
        byte[] result = new byte[length];
        int last = length - 1;
        int i;
        if (source == null) {
            int step = pos;
            i = 0;
            pos++;
            value += step;
        } else {
            i = 0;
        }
        while (true) {
            result[i] = (byte) value;
            if (i == last) {
                // String(byte[], int hibyte) puts 0 in the high byte of each char, so each char is
                // the byte's value in the range 0..255.
                out[0] = new String(result, 0);
                return;
            }
            i++;
            byte delta = source[pos];
            pos++;
            value += delta;
        }
    }

    /**
     * Runs from the static block before INSTANCE exists.
     */
    static void initStringBytes() {
        stringBytes = new byte[]{};
        stringOffset = 23;
    }

    /**
     * Runs from the static block after the counters are reset.
     */
    static void initKey() {
        XOR_KEY = -2535328333816446895L;
    }

    /**
     * The cast to T is erased, so any Throwable passes through unchecked. The declared return type
     * lets callers write throw sneakyThrow(...) and satisfy flow analysis.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Offer holding the last provider until the caller accepts it and then applies it.
     */
    public static final class PendingSelection {
        /**
         * Same decoding and counter state as the outer class, but separate. Its own XOR_KEY means
         * identical seeds here need not decode to the outer class's strings.
         */
        public static byte stringBytes[] = null;
        public static int stringOffset = 0;
        private static long XOR_KEY;
        private static int seq;
        private static int seqAlt;
        private static int stepA;
        private static int stepB;
        /**
         * Set by commit; it means the offer has been accepted.
         */
        private boolean applied = false;
        /**
         * Set by apply just before the write. Later apply calls then return early, even if the
         * write threw.
         */
        private boolean requested = false;
        private final StrategyPicker owner;
        private final BaseIdProvider callback;

        static {
            initStringBytes();
            seq = 0;
            seqAlt = 1;
            stepA = 0;
            stepB = 1;
            initKey();
            MotionEvent.axisFromString("");
            int step = stepB + 21;
            stepA = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
        }

        /**
         * Built only by StrategyPicker.resolve on the hasSim branch. owner is the picker whose
         * selected and pending apply overwrites.
         */
        public PendingSelection(StrategyPicker owner, BaseIdProvider callback) {
            this.owner = owner;
            this.callback = callback;
        }

        /**
         * Returns the provider that apply would install, which is the last registered one.
         */
        public final BaseIdProvider getCallback() {
            int step = stepB + 81;
            int current = stepA = step % 128;
            BaseIdProvider result = this.callback;
            int next = current + 105;
            stepB = next % 128;
            if (next % 2 != 0) {
                return result;
            }
            ((Object) null).hashCode();
            throw null;
        }

        /**
         * True once commit has run, whether or not apply has written anything.
         */
        public final boolean isApplied() {
            int current = stepB;
            int step = current + 69;
            stepA = step % 128;
            boolean result = this.applied;
            int next = current + 3;
            stepA = next % 128;
            return result;
        }

        /** Accepts the offer unless it was already accepted or applied. */
        public final void commit() {
            // Repeated calls do nothing after the first accept. apply only sets requested once
            // applied is true, so the early returns keep the two flags consistent.
            int step = stepA + 111;
            stepB = step % 128;
            Logger2.trace();
            if (applied) {
                int next = stepB + 107;
                stepA = next % 128;
                Logger2.trace();
                int after = stepA + 103;
                stepB = after % 128;
                return;
            }
            if (!requested) {
                applied = true;
                return;
            }
            Logger2.trace();
        }

        /** Persists the accepted provider's code once and makes it the owner's selection. */
        public final void apply(Context context) {
            // Does nothing until commit has run, and nothing on a second call. Only the first call
            // after commit writes the code and moves the owner to callback.
            int step = stepB + 57;
            stepA = step % 128;
            if (step % 2 != 0) {
                Logger2.trace();
                boolean wasApplied = this.applied;
                int fault = 31 / 0;
                if (!wasApplied) {
                    Logger2.trace();
                    return;
                }
            } else {
                Logger2.trace();
                if (!this.applied) {
                    Logger2.trace();
                    return;
                }
            }
            if (requested) {
                Logger2.trace();
                int next = stepB + 49;
                stepA = next % 128;
                if (next % 2 != 0) {
                    int fault = 4 / 0;
                    return;
                }
                return;
            }
            requested = true;
            // Color.blue(0) and Color.red(0) are both 0, so the seeds are 7963 and 31033.
            int prefsSeed = Color.blue(0) + 7963;
            Object[] prefsName = new Object[1];
            decryptString("", prefsSeed, prefsName);
            SharedPreferences.Editor editor = context.getSharedPreferences(((String) prefsName[0]).intern(), Context.MODE_PRIVATE).edit();
            int keySeed = Color.red(0) + 31033;
            Object[] key = new Object[1];
            decryptString("", keySeed, key);
            // commit() writes synchronously, so the stored code has changed before the owner's
            // fields are updated.
            editor.putInt(((String) key[0]).intern(), callback.idType()).commit();
            // Writes the owner's fields directly and leaves owner.resolved unchanged. After a
            // reset, the next resolve reads the stored code again and may replace this choice.
            owner.selected = callback;
            owner.pending = null;
        }

        /** Decodes an obfuscated string; each character step runs through reflectively loaded helpers. */
        private static void decryptString(String encoded, int seed, Object[] out) {
            // Same scheme as the outer decryptString, with this class's XOR_KEY. It uses the same
            // PayloadLoader.cache ids, so methods cached by either class serve both.
            try {
                char[] encodedChars;
                if (encoded != null) {
                    int step = seq + 97;
                    seqAlt = step % 128;
                    if (step % 2 == 0) {
                        encodedChars = encoded.toCharArray();
                        int fault = 23 / 0;
                    } else {
                        encodedChars = encoded.toCharArray();
                    }
                } else {
                    encodedChars = null;
                }
                IntPair decryptor = new IntPair();
                decryptor.seed = seed;
                int length = encodedChars.length;
                long[] longArr = new long[length];
                decryptor.index = 0;
                // As in the outer loop, the index only advances inside the method fetched at
                // 624724294.
                while (decryptor.index < encodedChars.length) {
                    int index = decryptor.index;
                    char charVal = encodedChars[decryptor.index];
                    long mixed;
                    try {
                        Object[] args = new Object[3];
                        args[2] = decryptor;
                        args[1] = decryptor;
                        args[0] = (int) charVal;
                        Object method = PayloadLoader.cache.get(-311674080);
                        if (method == null) {
                            Class type = (Class) PayloadLoader.loadClass(439 - View.resolveSizeAndState(0, 0, 0),
                                    ImageFormat.getBitsPerPixel(0) + 13, (char) View.resolveSizeAndState(0, 0, 0));
                            byte zero = (byte) 0;
                            byte nameOffset = (byte) zero;
                            Object[] name = new Object[1];
                            decodeBytes(zero, nameOffset, (byte) nameOffset, name);
                            method = type.getMethod((String) name[0], int.class, Object.class, Object.class);
                            PayloadLoader.cache.put(-311674080, method);
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The inner XOR_KEY makes this mix differ from the outer class's for the same
                    // input.
                    longArr[index] = mixed ^ (XOR_KEY ^ 0x986500ddf4598a4dL);
                    try {
                        Object[] args = new Object[2];
                        args[1] = decryptor;
                        args[0] = decryptor;
                        Object method = PayloadLoader.cache.get(624724294);
                        if (method == null) {
                            Class type = (Class) PayloadLoader.loadClass((ViewConfiguration.getJumpTapTimeout() >> 16) + 291,
                                    AndroidCharacter.getMirror('0') - 37,
                                    (char) (ViewConfiguration.getWindowTouchSlop() >> 8));
                            byte zero = (byte) 0;
                            byte nameOffset = (byte) zero;
                            Object[] name = new Object[1];
                            decodeBytes(zero, nameOffset, (byte) (nameOffset + 1), name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            PayloadLoader.cache.put(624724294, method);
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
                char[] decodedChars = new char[length];
                decryptor.index = 0;
                while (decryptor.index < encodedChars.length) {
                    // Keeps the low 16 bits of each stored value.
                    decodedChars[decryptor.index] = (char) (int) longArr[decryptor.index];
                    try {
                        Object[] args = new Object[2];
                        args[1] = decryptor;
                        args[0] = decryptor;
                        Object method = PayloadLoader.cache.get(624724294);
                        if (method == null) {
                            Class type = (Class) PayloadLoader.loadClass((ViewConfiguration.getMinimumFlingVelocity() >> 16)
                                    + 291, (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 11,
                                    (char) (ViewConfiguration.getScrollDefaultDelay() >> 16));
                            byte zero = (byte) 0;
                            byte nameOffset = (byte) zero;
                            Object[] name = new Object[1];
                            decodeBytes(zero, nameOffset, (byte) (nameOffset + 1), name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            PayloadLoader.cache.put(624724294, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int step = seqAlt + 39;
                    seq = step % 128;
                }
                out[0] = new String(decodedChars);
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        /**
         * Mirrors the outer decodeBytes but subtracts each delta and sizes the result as 1 -
         * sizeFactor * 3. With sizeFactor 0 that is one byte of value 105 - shift * 3, written
         * before source is read.
         */
        private static void decodeBytes(byte count, short sizeFactor, int shift, Object[] out) {
            int pos = count * 2 + 4;
            byte[] source = stringBytes;
            int size = 1 - sizeFactor * 3;
            int value = 105 - shift * 3;
            byte[] result = new byte[size];
            int i;
            if (source == null) {
                pos++;
                i = 0;
                value = -size + value;
            } else {
                i = 0;
            }
            while (true) {
                int next = i + 1;
                result[i] = (byte) value;
                if (next == size) {
                    out[0] = new String(result, 0);
                    return;
                }
                byte delta = source[pos];
                pos++;
                i = next;
                value = -delta + value;
            }
        }

        /**
         * Called from the nested static block, so the table exists before any decode in this
         * class.
         */
        static void initStringBytes() {
            stringBytes = new byte[]{};
            stringOffset = 97;
        }

        /**
         * Gives this class its own key, separate from the outer one.
         */
        static void initKey() {
            XOR_KEY = -8758161806979316829L;
        }

        /**
         * Same unchecked rethrow helper as the outer class, kept local to the nested class.
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
