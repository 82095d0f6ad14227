/*
 * Budget tracks one allowance identified by a short type code: an optional money balance with a
 * running spent total, an optional count limit with a running count, and an optional cap named
 * limit. accumulate and copyInitial move spent and count forward, reset clears them, and
 * getRemaining turns the configuration and progress into the amount still available. save and
 * restore keep only spent and count in a JSONObject, under keys that decodeString and decodeWords
 * produce at run time. Those two decoders find helper methods through PayloadLoader by reflection
 * and cache each one in PayloadLoader.methodCache under a fixed integer id. The static counters
 * stateA and stateB are shifted modulo 128 by nearly every method, and their parity picks between
 * branches.
 */
package app.text;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.Objects;

import app.codec2.IntBox;
import app.codec2.IntPair;
import app.codec10.DataException;
import app.codec10.JSONObject;
import app.codec11.AmountValue;
import app.log.Logger2;
import app.reflect.PayloadLoader;
import app.session9.Listener;

public final class Budget implements StringProvider {
    /**
     * Char keys filled in by initKeys. decodeString XORs keyA and keyC with a long constant, and
     * uses keyB and keyD directly as round inputs.
     */
    private static char keyA;
    private static char keyB;
    private static char keyC;
    private static char keyD;
    /**
     * decodeWords XORs every per-character long with this value combined with a long constant.
     */
    private static long keyLong;
    /**
     * Byte table and offset set by initKeyBytes. buildKeyString walks keyBytes, and each decoder
     * derives its count from keyOffset - 2.
     */
    public static byte[] keyBytes;
    public static int keyOffset;
    /**
     * Shared zero used as the starting and reset value of spent, so every budget starts from the
     * same instance.
     */
    private static final BigDecimal zero;
    private short typeCode;
    /**
     * Upper cap that getRemaining applies to balance minus spent. When balance is null,
     * getRemaining returns this value as it stands, which may be null.
     */
    private BigDecimal limit;
    /**
     * A non-null balance switches on tracking of spent in accumulate, restore, save, copyInitial
     * and reset.
     */
    private BigDecimal balance;
    /**
     * A non-null countLimit switches on tracking of count. getRemaining returns zero once count
     * reaches it.
     */
    private Integer countLimit;
    private BigDecimal spent = zero;
    private Integer count = 0;
    private Listener listener;
    /**
     * Static counters shared by every instance and every thread. Each update keeps them in 0..127,
     * and their parity picks branches.
     */
    private static int stateA;
    private static int stateB;
    /**
     * callCount is only read and nextCallCount is only written, both inside the two decoders.
     */
    private static int callCount;
    private static int nextCallCount;

    static {
        // initKeyBytes runs first so keyBytes and keyOffset are set before anything can call
        // buildKeyString. initKeys then sets the char and long keys.
        initKeyBytes();
        callCount = 0;
        nextCallCount = 1;
        stateA = 0;
        stateB = 1;
        initKeys();
        // These four platform calls are made for their return values only, and each result is
        // thrown away.
        ViewConfiguration.getTapTimeout();
        android.os.Process.myPid();
        Color.alpha(0);
        CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // zero is assigned here rather than at its declaration. It is ready before the first
        // instance exists, because spent = zero runs in each constructor.
        zero = BigDecimal.ZERO;
        // With stateB just set to 1, stateA becomes (1 + 93) % 128 = 94.
        stateA = (stateB + 93) % 128;
    }

    /**
     * Only configuration is taken here. spent and count keep their initial values of zero and 0.
     */
    public Budget(short typeCode, BigDecimal limit, Listener listener, BigDecimal balance, Integer countLimit) {
        this.typeCode = typeCode;
        this.limit = limit;
        this.listener = listener;
        this.balance = balance;
        this.countLimit = countLimit;
    }

    /**
     * Copies the configuration fields from another Budget. spent and count stay as they are unless
     * the matching feature is switched off in the copied configuration. The listener reference is
     * shared, not duplicated.
     */
    @Override
    public final void copyFrom(StringProvider other) {
        int step = stateA + 5;
        int next = step % 128;
        stateB = next;
        // A non-Budget argument copies nothing. The parity of the counter then decides between
        // returning and throwing.
        if (!(other instanceof Budget)) {
            next += 109;
            stateA = next % 128;
            if (next % 2 == 0) {
                return;
            }
            throw new NullPointerException();
        }
        Logger2.trace();
        Budget source = (Budget) other;
        typeCode = source.typeCode;
        limit = source.limit;
        listener = source.listener;
        balance = source.balance;
        countLimit = source.countLimit;
        // When the copied configuration has no balance, spent is set back to zero so no stale
        // total stays behind. Otherwise this object keeps its own spent.
        if (balance == null) {
            spent = zero;
            stateA = (stateB + 59) % 128;
        }

        // The same rule applies to count. It is cleared only when counting is switched off by the
        // copied countLimit.
        if (countLimit == null) {
            stateB = (stateA + 35) % 128;
            count = 0;
        }

        int last = stateA + 75;
        stateB = last % 128;
        if (last % 2 != 0) {
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Returns a decoded constant name. View.resolveSize(0, 0) returns 0, so the key passed to
     * decodeWords is 35141. intern() makes repeated calls return the same String instance.
     */
    @Override
    public final String getTypeName() {
        stateB = (stateA + 107) % 128;
        int key = View.resolveSize(0, 0) + 35141;
        Object[] result = new Object[1];
        decodeWords("", key, result);
        String typeName = ((String) result[0]).intern();
        stateA = (stateB + 7) % 128;
        return typeName;
    }

    /**
     * Reads spent and count back from json written by save. A null json leaves this object
     * unchanged.
     */
    @Override
    public final void restore(JSONObject json) {
        int step = stateB + 27;
        int next = step % 128;
        stateA = next;
        if (json == null) {
            next += 15;
            stateB = next % 128;
            Logger2.trace();
            return;
        }
        // This length must match the one save passes to decodeString at its odd-parity branch
        // (30), or the two sides would use different key strings for spent.
        int length = 30 - TextUtils.getTrimmedLength("");
        Object[] spentKey = new Object[1];
        decodeString("", length, spentKey);
        BigDecimal storedSpent = json.optBigDecimal(((String) spentKey[0]).intern());
        // The stored spent is taken only when balance tracking is on, so a stale value cannot
        // switch tracking on by itself. A missing key leaves spent as it was.
        if (storedSpent != null && balance != null) {
            Logger2.trace();
            spent = storedSpent;
            stateA = (stateB + 81) % 128;
        }

        // Gravity.getAbsoluteGravity(0, 0) is 0, so the key is 51563. That is the same value save
        // derives at its count key, so both sides name count identically.
        int key = 51563 - Gravity.getAbsoluteGravity(0, 0);
        Object[] countKey = new Object[1];
        decodeWords("", key, countKey);
        Integer storedCount = json.optInteger(((String) countKey[0]).intern());
        // The stored count is applied only while countLimit is set, mirroring how save writes it.
        if (storedCount != null && countLimit != null) {
            int check = stateA + 105;
            stateB = check % 128;
            if (check % 2 != 0) {
                Logger2.trace();
                count = storedCount;
            } else {
                Logger2.trace();
                count = storedCount;
                int trap = 44 / 0;
            }
        }
    }

    /**
     * Builds a JSONObject holding only the enabled progress fields: spent when balance is set,
     * count when countLimit is set. A DataException from put yields an empty object instead of
     * propagating.
     */
    @Override
    public final JSONObject save() {
        try {
            JSONObject json = new JSONObject();
            if (balance != null) {
                int step = stateA + 117;
                stateB = step % 128;
                String key;
                Number value;
                if (step % 2 != 0) {
                    // KeyEvent.normalizeMetaState(0) is 0, so the label length here is 30.
                    int length = 30 - KeyEvent.normalizeMetaState(0);
                    Object[] result = new Object[1];
                    decodeString("", length, result);
                    key = ((String) result[0]).intern();
                    value = spent;
                } else {
                    int length = KeyEvent.normalizeMetaState(1) * 17;
                    Object[] result = new Object[1];
                    decodeString("", length, result);
                    key = ((String) result[0]).intern();
                    value = spent;
                }

                // spent is written as a double. restore reads it back through optBigDecimal, so
                // the restored value comes from that double, not from the original BigDecimal.
                json.put(key, value.doubleValue());
            }

            if (countLimit != null) {
                stateB = (stateA + 121) % 128;
                // KeyEvent.getMaxKeyCode() is far below 65536, so the shift gives 0 and the key is
                // 51563, matching restore.
                int key = (KeyEvent.getMaxKeyCode() >> 16) + 51563;
                Object[] result = new Object[1];
                decodeWords("", key, result);
                json.put(((String) result[0]).intern(), count);
            }

            Logger2.trace();
            return json;
        } catch (DataException e) {
            Logger2.trace();
            return new JSONObject();
        }
    }

    /**
     * typeCode is set only by the constructor and copyFrom. This getter also advances the shared
     * counters.
     */
    public final short getTypeCode() {
        int step = stateA + 37;
        stateB = step % 128;
        short result;
        if (step % 2 == 0) {
            result = typeCode;
            int trap = 91 / 0;
        } else {
            result = typeCode;
        }
        return result;
    }

    /**
     * Returns the cap used by getRemaining and compared by equals.
     */
    public final BigDecimal getLimit() {
        int counter = stateB;
        int step = counter + 7;
        stateA = step % 128;
        if (step % 2 == 0) {
            BigDecimal result = limit;
            counter += 9;
            stateA = counter % 128;
            if (counter % 2 == 0) {
                return result;
            }
            throw new NullPointerException();
        }
        throw new NullPointerException();
    }

    /**
     * A non-null result means spent is being tracked.
     */
    public final BigDecimal getBalance() {
        int step = stateB + 103;
        int next = stateA = step % 128;
        BigDecimal result = balance;
        stateB = (next + 35) % 128;
        return result;
    }

    /**
     * A non-null result means count is being tracked and bounds getRemaining.
     */
    public final Integer getCountLimit() {
        int step = stateB + 31;
        int next = stateA = step % 128;
        Integer result = countLimit;
        int check = next + 5;
        stateB = check % 128;
        if (check % 2 != 0) {
            return result;
        }
        throw new NullPointerException();
    }

    /**
     * spent changes only through accumulate, restore, copyInitial, reset and copyFrom.
     */
    public final BigDecimal getSpent() {
        int counter = stateB;
        int step = counter + 1;
        stateA = step % 128;
        BigDecimal result;
        if (step % 2 == 0) {
            result = spent;
        } else {
            result = spent;
            int trap = 70 / 0;
        }
        counter += 87;
        stateA = counter % 128;
        return result;
    }

    /**
     * count changes only through accumulate, restore, copyInitial, reset and copyFrom.
     */
    public final Integer getCount() {
        int counter = stateB;
        int step = counter + 21;
        stateA = step % 128;
        if (step % 2 == 0) {
            Integer result = count;
            counter += 49;
            stateA = counter % 128;
            return result;
        }
        throw new NullPointerException();
    }

    /**
     * Works out what is still available, with the count limit taking priority over money.
     * Examples: countLimit 3 and count 3 gives 0. balance 100, spent 30, limit 50 gives min(70,
     * 50) = 50. With a null limit, the same numbers give 70. spent 120 gives -20, which is clamped
     * to 0.
     */
    public final BigDecimal getRemaining() {
        Number maxCount = this.countLimit;
        BigDecimal result;
        // count is unboxed, so it must be non-null here. It starts at 0 and is only ever set from
        // non-null values.
        if (maxCount != null && maxCount.intValue() <= count.intValue()) {
            result = BigDecimal.ZERO;
        } else {
            BigDecimal total = this.balance;
            if (total != null) {
                BigDecimal left = total.subtract(spent);
                BigDecimal max = this.limit;
                if (max == null) {
                    stateB = (stateA + 97) % 128;
                    result = left.max(BigDecimal.ZERO);
                } else {
                    // The cap applies only to the money left, and the result is never negative.
                    result = left.min(max).max(BigDecimal.ZERO);
                }
            } else {
                int step = stateB + 89;
                stateA = step % 128;
                if (step % 2 != 0) {
                    throw new NullPointerException();
                }
                // With no balance, the cap itself is the answer and spent plays no part.
                result = this.limit;
            }
        }
        stateB = (stateA + 107) % 128;
        return result;
    }

    /**
     * Returns the same Listener reference given to the constructor or copied by copyFrom.
     */
    public final Listener getListener() {
        int counter = stateB;
        int step = counter + 55;
        stateA = step % 128;
        if (step % 2 == 0) {
            Listener result = listener;
            counter += 53;
            stateA = counter % 128;
            if (counter % 2 == 0) {
                return result;
            }
            int trap = 69 / 0;
            return result;
        }
        throw new NullPointerException();
    }

    /**
     * Records one use. The count goes up for every non-zero amount, while spent grows only when
     * actual equals expected. BigDecimal.equals takes scale into account, so 0.00 is not treated
     * as zero here. A null amount throws NullPointerException.
     */
    public final void accumulate(BigDecimal amount, AmountValue expected, AmountValue actual) {
        stateA = (stateB + 79) % 128;
        if (!amount.equals(BigDecimal.ZERO)) {
            // Both conditions are needed: a mismatch between expected and actual, or a disabled
            // balance, keeps the amount out of spent.
            if (actual.equals(expected) && balance != null) {
                spent = spent.add(amount);
                Logger2.trace();
                stateB = (stateA + 69) % 128;
            }

            // The count does not depend on the expected/actual match, so mismatched uses still
            // count against countLimit.
            if (countLimit != null) {
                count = count.intValue() + 1;
                Logger2.trace();
                stateB = (stateA + 23) % 128;
            }
        }
    }

    /**
     * Marks the budget as fully used by setting spent to balance and count to countLimit.
     * Afterwards getRemaining gives 0, either from the count branch or from balance - balance = 0.
     */
    public final void copyInitial() {
        BigDecimal total = this.balance;
        if (total != null) {
            int step = stateB + 31;
            stateA = step % 128;
            if (step % 2 == 0) {
                spent = total;
                Logger2.trace();
            } else {
                spent = total;
                Logger2.trace();
                int trap = 67 / 0;
            }

            stateB = (stateA + 101) % 128;
        }

        Integer maxCount = this.countLimit;
        if (maxCount != null) {
            int step = stateA + 123;
            stateB = step % 128;
            if (step % 2 == 0) {
                count = maxCount;
                Logger2.trace();
                throw new NullPointerException();
            }
            count = maxCount;
            Logger2.trace();
        }
    }

    /**
     * Clears progress only for the enabled features, leaving the configuration alone, unlike
     * copyFrom.
     */
    public final void reset() {
        if (balance != null) {
            stateA = (stateB + 61) % 128;
            spent = zero;
            Logger2.trace();
            stateA = (stateB + 11) % 128;
        }

        if (countLimit != null) {
            stateB = (stateA + 35) % 128;
            count = 0;
            Logger2.trace();
        }
    }

    /**
     * Equality compares typeCode, limit, balance and countLimit by value and the listener by
     * reference. The progress fields spent and count are not compared.
     */
    @Override
    public final boolean equals(Object other) {
        int counter = stateA;
        int step = counter + 123;
        int next = step % 128;
        stateB = next;
        if (this == other) {
            next += 77;
            stateA = next % 128;
            return true;
        }
        if (other != null) {
            counter += 17;
            stateB = counter % 128;
            if (counter % 2 == 0) {
                other.getClass();
                throw new NullPointerException();
            }

            // An exact class match is required, so instances of different classes are never equal
            // even if their fields match.
            if (this.getClass() == other.getClass()) {
                Budget budget = (Budget) other;
                if (typeCode == budget.typeCode && Objects.equals(limit, budget.limit)
                        && Objects.equals(balance, budget.balance) && Objects.equals(countLimit, budget.countLimit)) {
                    stateA = (stateB + 71) % 128;
                    if (listener == budget.listener) {
                        return true;
                    }
                }
                return false;
            }
        }
        return false;
    }

    /**
     * Builds a text form with decoded labels before typeCode, limit and listener. balance,
     * countLimit, spent and count are left out.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        long nanos = SystemClock.elapsedRealtimeNanos();
        // Label length is the sign of the elapsed nanoseconds plus 25.
        int typeLength = (nanos < 0L ? -1 : nanos == 0L ? 0 : 1) + 25;
        Object[] typeLabel = new Object[1];
        decodeString("", typeLength, typeLabel);
        StringBuilder withType = builder.append(((String) typeLabel[0]).intern()).append(this.typeCode);
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // convertQuartSecToDecDegrees(0) is 0, so the sign term is 0 and the length is 19.
        int limitLength = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 19;
        Object[] limitLabel = new Object[1];
        decodeString("", limitLength, limitLabel);
        StringBuilder withLimit = withType.append(((String) limitLabel[0]).intern()).append(this.limit);
        // The fading-edge length is far below 65536, so the shift gives 0 and the length is 27.
        int listenerLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 27;
        Object[] listenerLabel = new Object[1];
        decodeString("", listenerLength, listenerLabel);
        String text = withLimit.append(((String) listenerLabel[0]).intern()).append(this.listener).append('}').toString();
        stateB = (stateA + 75) % 128;
        return text;
    }

    // Decodes the string two characters at a time in 16 rounds; the round function is looked up reflectively.
    private static void decodeString(String encoded, int length, Object[] result) {
        // Precondition: encoded has an even length, because each pass reads two chars, and length
        // is at most encoded.length(), or the final String constructor throws.
        // InvocationTargetException from the helpers is unwrapped to its cause and rethrown
        // unchecked.
        try {
            int step = callCount + 33;
            nextCallCount = step % 128;
            char[] chars;
            if (step % 2 == 0) {
                int trap = 69 / 0;
                chars = encoded != null ? encoded.toCharArray() : null;
            } else {
                chars = encoded != null ? encoded.toCharArray() : null;
            }

            IntBox position = new IntBox();
            char[] decoded = new char[chars.length];
            position.value = 0;
            char[] pair = new char[2];
            while (position.value < chars.length) {
                int pairStep = callCount + 69;
                nextCallCount = pairStep % 128;
                // delta starts at 58224 for each pair and drops by 40503 after every round. It
                // uses int arithmetic, so it turns negative after two rounds.
                int delta = 58224;
                int round;
                if (pairStep % 2 == 0) {
                    pair[1] = chars[position.value];
                    pair[1] = chars[position.value << 0];
                    round = 1;
                } else {
                    pair[0] = chars[position.value];
                    pair[1] = chars[position.value + 1];
                    round = 0;
                }

                for (; round < 16; round++) {
                    char right = pair[1];
                    char left = pair[0];
                    // Mixes the left half with delta, its own left shift by 4, and a key derived
                    // from keyA. The reflective helper then combines this with the right half.
                    int mixed = left + delta ^ (left << 4) + (char) (int) (keyA ^ 0x3dcbcf1fb125be59L);
                    int shifted = left >>> 5;
                    char roundKey = keyB;
                    char newRight;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) roundKey;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) right;
                        // The helper is found once and cached under this id. Both half-round calls
                        // use the same id, so after the first lookup neither reloads the class.
                        Object method = PayloadLoader.methodCache.get(-1795362261);
                        if (method == null) {
                            Class type = (Class) PayloadLoader.loadClass(206 - ImageFormat.getBitsPerPixel(0),
                                    9 - TextUtils.indexOf("", '0', 0, 0),
                                    (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1));
                            byte size = (byte) (keyOffset - 2);
                            byte start = (byte) (size + 5);
                            Object[] name = new Object[1];
                            buildKeyString(size, start, (byte) (start - 5), name);
                            // The method name comes from buildKeyString, with a count of keyOffset
                            // - 2.
                            method = type.getMethod((String) name[0], int.class, int.class, int.class, int.class);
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
                    // The right half is replaced first, and the new value feeds the left-half
                    // update in the same round.
                    pair[1] = newRight;
                    char oldLeft = pair[0];
                    int mixedRight = newRight + delta ^ (newRight << 4) + (char) (int) (keyC ^ 0x3dcbcf1fb125be59L);
                    int shiftedRight = newRight >>> 5;
                    char secondKey = keyD;
                    char newLeft;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) secondKey;
                        args[2] = shiftedRight;
                        args[1] = mixedRight;
                        args[0] = (int) oldLeft;
                        Object method = PayloadLoader.methodCache.get(-1795362261);
                        if (method == null) {
                            Class type = (Class) PayloadLoader.loadClass((android.os.Process.myTid() >> 22) + 207,
                                    10 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                    (char) (ViewConfiguration.getKeyRepeatDelay() >> 16));
                            byte size = (byte) (keyOffset - 2);
                            byte start = (byte) (size + 5);
                            Object[] name = new Object[1];
                            buildKeyString(size, start, (byte) (start - 5), name);
                            method = type.getMethod((String) name[0], int.class, int.class, int.class, int.class);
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
                    pair[0] = newLeft;
                    delta -= 40503;
                }
                // After 16 rounds the pair is written back at the same position. The helper cached
                // under -1826043161 is then called with position as both arguments, and the loop
                // ends when it reaches chars.length.
                decoded[position.value] = pair[0];
                decoded[position.value + 1] = pair[1];
                try {
                    Object[] args = new Object[2];
                    args[1] = position;
                    args[0] = position;
                    Object method = PayloadLoader.methodCache.get(-1826043161);
                    if (method == null) {
                        long uptime = SystemClock.uptimeMillis();
                        int classId = (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 362;
                        int nameLength = Color.red(0) + 11;
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class type = (Class) PayloadLoader.loadClass(classId, nameLength,
                                (char) ((degrees > 0.0 ? 1
                                : degrees == 0.0 ? 0 : -1) + 36295));
                        int offset = keyOffset;
                        byte size = (byte) (offset - 2);
                        Object[] name = new Object[1];
                        buildKeyString(size, (byte) (size | 9), (byte) (offset - 2), name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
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
            // Only the first length decoded chars form the result.
            result[0] = new String(decoded, 0, length);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Decodes each character with a reflectively resolved function, then XORs it with the long key.
    private static void decodeWords(String encoded, int key, Object[] result) {
        // Decodes in two passes over one IntPair seeded with key. The first pass turns each char
        // into a long through a cached helper and XORs it with the keyLong mask. The second pass
        // narrows each long to a char, keeping its low 16 bits.
        try {
            int step = callCount + 79;
            nextCallCount = step % 128;
            if (step % 2 != 0) {
                char[] chars = encoded != null ? encoded.toCharArray() : null;
                IntPair state = new IntPair();
                state.key = key;
                int length = chars.length;
                long[] values = new long[length];
                state.index = 0;
                while (true) {
                    // When the index reaches the end of the first pass, it is reset to 0 and the
                    // second pass runs over the stored values.
                    if (state.index >= chars.length) {
                        char[] decoded = new char[length];
                        state.index = 0;
                        while (state.index < chars.length) {
                            decoded[state.index] = (char) (int) values[state.index];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                // The same helper id, 624724294, moves the state in both passes,
                                // so whichever pass runs first caches it for the other.
                                Object method = PayloadLoader.methodCache.get(624724294);
                                if (method == null) {
                                    int classId = 290 - TextUtils.indexOf("", '0', 0, 0);
                                    int nameLength = Color.green(0) + 11;
                                    long elapsed = SystemClock.elapsedRealtime();
                                    Class type = (Class) PayloadLoader.loadClass(classId, nameLength,
                                            (char) (1 - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1)));
                                    byte size = (byte) (keyOffset - 2);
                                    byte start = (byte) size;
                                    Object[] name = new Object[1];
                                    buildKeyString(size, start, (byte) start, name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class);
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
                        String text = new String(decoded);
                        int last = callCount + 91;
                        nextCallCount = last % 128;
                        if (last % 2 != 0) {
                            result[0] = text;
                            return;
                        }
                        throw new NullPointerException();
                    }
                    nextCallCount = (callCount + 83) % 128;
                    // The index is captured before the helper calls, so the result is stored in
                    // the slot that was read even if the helpers change state.index.
                    int index = state.index;
                    char current = chars[state.index];
                    long decodedValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) current;
                        Object method = PayloadLoader.methodCache.get(-311674080);
                        if (method == null) {
                            int classId = 439 - View.getDefaultSize(0, 0);
                            long packed = ExpandableListView.getPackedPositionForGroup(0);
                            Class type = (Class) PayloadLoader.loadClass(classId,
                                    (packed < 0L ? -1 : packed == 0L ? 0 : 1) + 12,
                                    (char) (Color.rgb(0, 0, 0) + 16777216));
                            byte size = (byte) (keyOffset - 2);
                            byte start = (byte) (size + 3);
                            Object[] name = new Object[1];
                            buildKeyString(size, start, (byte) (start - 3), name);
                            method = type.getMethod((String) name[0], int.class, Object.class, Object.class);
                            PayloadLoader.methodCache.put(-311674080, method);
                        }
                        decodedValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The mask keyLong ^ constant is recomputed for every character. It stays the
                    // same within a call because initKeys sets keyLong only once.
                    values[index] = decodedValue ^ (keyLong ^ 0x986500ddf4598a4dL);
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = PayloadLoader.methodCache.get(624724294);
                        if (method == null) {
                            long elapsed = SystemClock.elapsedRealtime();
                            Class type = (Class) PayloadLoader.loadClass((elapsed < 0L ? -1
                                    : elapsed == 0L ? 0 : 1) + 290,
                                    11 - (ViewConfiguration.getTapTimeout() >> 16), (char) KeyEvent.getDeadChar(0, 0));
                            byte size = (byte) (keyOffset - 2);
                            byte start = (byte) size;
                            Object[] name = new Object[1];
                            buildKeyString(size, start, (byte) start, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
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
            }
            throw new NullPointerException();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Called once from the static initializer, after initKeyBytes.
     */
    static void initKeys() {
        keyC = '\uc1f2';
        keyD = '\ua625';
        keyA = '\u7377';
        keyB = '\ud016';
        keyLong = 1939056762190367968L;
    }

    /**
     * Builds a string of count * 4 + 1 bytes. The first byte is start + 102, and each later byte
     * subtracts the next keyBytes entry from the previous one, reading from index 4 - offset * 4.
     * For count 0 the result is the single byte start + 102, and source is never read.
     */
    private static void buildKeyString(short count, int start, int offset, Object[] result) {
        byte[] source = keyBytes;
        int current = start + 102;
        int size = count * 4 + 1;
        int index = 4 - offset * 4;
        byte[] outputBytes = new byte[size];
        int position = -1;
        int last = size - 1;
        // A null table shifts the read index by one and lowers the first value by last.
        if (source == null) {
            index++;
            position = -1;
            current = -last + current;
        }

        while (true) {
            position++;
            outputBytes[position] = (byte) current;
            if (position == last) {
                // The hibyte String constructor makes each char (0 << 8) | (byte & 0xff), so every
                // output char is in 0..255.
                result[0] = new String(outputBytes, 0);
                return;
            }
            byte delta = source[index];
            index++;
            current = -delta + current;
        }
    }

    /**
     * Replaces keyBytes and keyOffset each time it is called. decodeString and decodeWords read
     * keyOffset when they build method names.
     */
    static void initKeyBytes() {
        keyBytes = new byte[]{};
        keyOffset = 2;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked Throwable leave a method that declares none. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...), and nothing
        // is ever returned.
        throw (T) thrown;
    }
}
