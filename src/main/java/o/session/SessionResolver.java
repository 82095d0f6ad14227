/*
 * Picks one session provider from an ordered list of candidates and keeps it, with its status, in
 * static fields guarded by a single lock. resolve() builds the candidates (primary, then fallback,
 * with a previously stored provider id moved to the front), asks each for a status, and keeps the
 * best-ranked one. On READY it saves the provider's id to shared preferences if that provider was
 * not already first, then activates it. currentIssue() turns the kept status and provider type
 * into a SessionIssue, and the preference names and the instance's sessionKey come from decode's
 * character cipher.
 */
package o.session;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.codec.CipherState;
import sdk.diagnostics.SessionIssue;
import app.reflect.PayloadLoader;
import app.log.Logger2;

public final class SessionResolver {

    /**
     * Byte table that decodeName walks as successive deltas, starting from a seed byte.
     */
    public static byte[] nameData;
    public static int nameSeed;
    /**
     * Provider chosen by the latest resolve pass, read and written only while holding lock; it can
     * be set even when status is not READY.
     */
    private static SessionProvider current;
    private static char maskChar;
    /**
     * Status of current; null until the first resolve. A lower rank() is better, because a
     * candidate replaces it only when its rank is strictly smaller.
     */
    private static ProviderStatus status;
    /**
     * The three mask fields are XORed into every output character in decode, so initConstants must
     * set them before any decode call.
     */
    private static long maskLong;
    private static int maskInt;
    /**
     * The scratch and flag counters are advanced by adding a constant and reducing modulo 128 on
     * entry to and exit from methods; they carry no session data.
     */
    private static int scratchA;
    private static int scratchB;
    private static int flagA;
    private static int flagB;
    /**
     * Guards current and status so that resolve, resolveChecker and currentIssue see a consistent
     * pair.
     */
    private static final Object lock;
    /**
     * Set once per instance from decode and interned, so equal keys share one String object.
     */
    private final String sessionKey;

    static {
        // Runs before initConstants and before any constructor, so nameData and the masks exist by
        // the time decode or decodeName first runs.
        initBytes();
        scratchA = 0;
        scratchB = 1;
        flagA = 0;
        flagB = 1;
        initConstants();
        TextUtils.indexOf("", '0', 0);
        android.os.Process.myPid();
        lock = new Object();
        int counter = flagB + 79;
        flagA = counter % 128;
        int parity = counter % 2;
    }

    public SessionResolver() {
        // Touch slop shifted right by 8 is the mask that decode XORs into the first key character.
        char mask = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
        int salt = TextUtils.indexOf("", '0') + 1;
        Object[] decoded = new Object[1];
        decode(mask, "", "", "", salt, decoded);
        // decode writes its result into slot 0 of the array rather than returning it.
        this.sessionKey = ((String) decoded[0]).intern();
    }

    /**
     * Returns the cached provider at once when a previous call already reached READY, and
     * otherwise scans a new candidate list under the lock.
     */
    public final SessionProvider resolve(Context context) {
        TextUtils.getOffsetBefore("", 0);
        ViewConfiguration.getKeyRepeatTimeout();
        synchronized (lock) {
            if (status != ProviderStatus.READY) {
                Logger2.trace();
                List<SessionProvider> candidates = buildCandidates(context);
                for (SessionProvider candidate : candidates) {
                    ProviderStatus candidateStatus = candidate.checkStatus(context);
                    // status is not reset between calls, so on a later call a new candidate must
                    // beat the rank kept from earlier calls. When status is null the first
                    // candidate is always taken.
                    if (status == null || status.rank() > candidateStatus.rank()) {
                        status = candidateStatus;
                        current = candidate;
                        if (candidateStatus == ProviderStatus.READY) {
                            Logger2.trace();
                            // The id is saved only when the ready provider was not already at the
                            // front. Example: with nothing stored, the list is [primary,
                            // fallback]; if fallback becomes ready at index 1, its id is saved, so
                            // buildCandidates puts it first next time.
                            if (candidates.indexOf(current) != 0) {
                                Logger2.trace();
                                storeValue(context, current.getId());
                            } else {
                                Logger2.trace();
                            }
                            Logger2.trace();
                            // Activation happens once per READY result, and the break stops any
                            // later candidate from being checked or activated.
                            current.activate(context);
                            break;
                        }
                    }
                }
            }
            // A non-READY outcome gives null even though current may hold the best non-ready
            // provider, which resolveChecker and currentIssue still use.
            if (status != ProviderStatus.READY) {
                Logger2.trace();
                return null;
            }
            return current;
        }
    }

    /** The install checker behind the provider resolve() settles on (the best one found, ready or not). */
    public final InstallChecker resolveChecker(Context context) {
        // resolve releases the lock before this block takes it again, so the provider read here
        // comes from a second lock acquisition.
        resolve(context);
        synchronized (lock) {
            return current == null ? null : current.getChecker();
        }
    }

    /**
     * Gives NONE when nothing has been resolved yet or the kept status is READY; otherwise the
     * issue depends on both the status and the class of current.
     */
    public static SessionIssue currentIssue() {
        synchronized (lock) {
            if (status != null && current != null && status != ProviderStatus.READY) {
                SessionIssue seq = SessionIssue.NONE;
                switch (status) {
                    // FAILED has no break, so it continues into the UNAVAILABLE branch. FAILED is
                    // returned only when current is neither a primary nor a fallback provider.
                    case FAILED:
                        seq = SessionIssue.FAILED;
                    case UNAVAILABLE:
                        if (current instanceof PrimarySessionProvider) {
                            seq = SessionIssue.PRIMARY_UNAVAILABLE;
                        } else if (current instanceof FallbackSessionProvider) {
                            seq = SessionIssue.FALLBACK_UNAVAILABLE;
                        }
                        break;
                    case UNSUPPORTED:
                        if (current instanceof PrimarySessionProvider) {
                            seq = SessionIssue.PRIMARY_UNSUPPORTED;
                        } else if (current instanceof FallbackSessionProvider) {
                            seq = SessionIssue.FALLBACK_UNSUPPORTED;
                        }
                        break;
                    case INVALID:
                        if (current instanceof PrimarySessionProvider) {
                            seq = SessionIssue.PRIMARY_INVALID;
                        } else if (current instanceof FallbackSessionProvider) {
                            seq = SessionIssue.FALLBACK_INVALID;
                        }
                        break;
                    // REJECTED maps only for the primary provider and BLOCKED only for the
                    // fallback; any other pairing leaves NONE.
                    case REJECTED:
                        if (current instanceof PrimarySessionProvider) {
                            seq = SessionIssue.PRIMARY_REJECTED;
                        }
                        break;
                    case BLOCKED:
                        if (current instanceof FallbackSessionProvider) {
                            seq = SessionIssue.FALLBACK_BLOCKED;
                        }
                        break;
                    case EXPIRED:
                        if (current instanceof PrimarySessionProvider) {
                            seq = SessionIssue.PRIMARY_EXPIRED;
                        } else if (current instanceof FallbackSessionProvider) {
                            seq = SessionIssue.FALLBACK_EXPIRED;
                        }
                        break;
                    default:
                        break;
                }
                Logger2.trace();
                return seq;
            }
            Logger2.trace();
            return SessionIssue.NONE;
        }
    }

    /**
     * The default order is primary, then fallback, and resolve prefers earlier entries when ranks
     * tie, because ties never replace the kept candidate.
     */
    private static List<SessionProvider> buildCandidates(Context context) {
        List<SessionProvider> l = new ArrayList<>();
        Logger2.trace();
        l.add(new PrimarySessionProvider());
        l.add(new FallbackSessionProvider());
        // A null value means no id was ever stored, and the default order is kept.
        String value = loadValue(context);
        if (value != null) {
            int counter = flagA + 125;
            flagB = counter % 128;
            // The previously stored provider id is moved to the front.
            Comparator<SessionProvider> comparator = (first, second) -> {
                if (first.getId().equals(value)) {
                    return -1;
                }
                if (second.getId().equals(value)) {
                    int secondCounter = flagA + 1;
                    flagB = secondCounter % 128;
                    int secondParity = secondCounter % 2;
                    return 1;
                }
                int equalCounter = flagB + 101;
                flagA = equalCounter % 128;
                if (equalCounter % 2 != 0) {
                    int trap = 57 / 0;
                    return 0;
                }
                return 0;
            };
            if (counter % 2 == 0) {
                Collections.sort(l, comparator);
                ((Object) null).hashCode();
                throw null;
            }
            Collections.sort(l, comparator);
        }
        int counter = flagA + 101;
        flagB = counter % 128;
        if (counter % 2 != 0) {
            return l;
        }
        ((Object) null).hashCode();
        throw null;
    }

    /**
     * The preference file and key are derived the same way as in loadValue, so the id written here
     * is the one read back on the next resolve.
     */
    private static void storeValue(Context context, String value) {
        int counter = flagB + 47;
        flagA = counter % 128;
        int parity = counter % 2;
        long uptime = SystemClock.elapsedRealtime();
        // elapsedRealtime counts milliseconds since boot and is positive, so the signum is 1 and
        // the mask is 1 - 1 = 0.
        char prefsMask = (char) (1 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1));
        // Pressed-state duration is far below 65536, so the shift gives 0 and the salt is the bare
        // constant, the same one loadValue computes.
        int prefsSalt = -1393056036 + (ViewConfiguration.getPressedStateDuration() >> 16);
        Object[] prefsName = new Object[1];
        decode(prefsMask, "", "", "", prefsSalt, prefsName);
        // Mode 0 opens an app-private preferences file.
        SharedPreferences.Editor editor = context.getSharedPreferences(((String) prefsName[0]).intern(), 0).edit();
        // The scroll delay shifted right by 16 is 0, and combineMeasuredStates(0, 0) is 0, so the
        // key mask and salt are both 0.
        char keyMask = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
        int keySalt = View.combineMeasuredStates(0, 0);
        Object[] keyName = new Object[1];
        decode(keyMask, "", "", "", keySalt, keyName);
        // commit writes to disk synchronously, so the saved id survives even if the process ends
        // right after resolve.
        editor.putString(((String) keyName[0]).intern(), value).commit();
        int exitCounter = flagB + 5;
        flagA = exitCounter % 128;
        int exitParity = exitCounter % 2;
    }

    private static String loadValue(Context context) {
        int counter = flagA + 111;
        flagB = counter % 128;
        int parity = counter % 2;
        char prefsMask = (char) TextUtils.indexOf("", "", 0);
        // getDefaultSize(0, 0) returns 0, so the salt equals storeValue's constant and both open
        // the same file.
        int prefsSalt = View.getDefaultSize(0, 0) - 1393056036;
        Object[] prefsName = new Object[1];
        decode(prefsMask, "", "", "", prefsSalt, prefsName);
        SharedPreferences preferences = context.getSharedPreferences(((String) prefsName[0]).intern(), 0);
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // complexToFraction of 0 is 0.0, so the mask is 0, matching storeValue's key mask.
        char keyMask = (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
        long threadTime = SystemClock.currentThreadTimeMillis();
        // Thread CPU time is never below 0, so the comparison with -1 gives 1 and the salt is 1 -
        // 1 = 0, again matching storeValue.
        int keySalt = 1 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
        Object[] keyName = new Object[1];
        decode(keyMask, "", "", "", keySalt, keyName);
        // null comes back when the key is absent, which buildCandidates treats as "no preference".
        String stored = preferences.getString(((String) keyName[0]).intern(), null);
        int exitCounter = flagB + 17;
        flagA = exitCounter % 128;
        int exitParity = exitCounter % 2;
        return stored;
    }

    // Decodes an obfuscated string; the cipher steps are resolved reflectively and cached.
    private static void decode(char m, String keyString, String encodedString, String tableString, int salt, Object[] decodedStringArray) {
        // The cipher runs only on the even-counter branch.
        try {
            int counter = scratchB + 25;
            scratchA = counter % 128;
            if (counter % 2 == 0) {
                char[] tableSource = tableString != null ? tableString.toCharArray() : null;
                char[] encoded;
                if (encodedString != null) {
                    encoded = encodedString.toCharArray();
                    int innerCounter = scratchA + 71;
                    scratchB = innerCounter % 128;
                    int innerParity = innerCounter % 2;
                } else {
                    encoded = null;
                }
                char[] keySource;
                if (keyString != null) {
                    int innerCounter = scratchA + 27;
                    scratchB = innerCounter % 128;
                    if (innerCounter % 2 == 0) {
                        keySource = keyString.toCharArray();
                        int trap = 72 / 0;
                    } else {
                        keySource = keyString.toCharArray();
                    }
                    int exitCounter = scratchB + 121;
                    scratchA = exitCounter % 128;
                    int exitParity = exitCounter % 2;
                } else {
                    keySource = null;
                }
                CipherState pos = new CipherState();
                // The key must have at least four characters, because the loop indexes pos.index %
                // 4. The table needs at least three, because index 2 is salted below.
                int keyLength = keySource.length;
                char[] charSourceKey = new char[keyLength];
                int tableLength = tableSource.length;
                char[] encodingKey = new char[tableLength];
                System.arraycopy(keySource, 0, charSourceKey, 0, keyLength);
                System.arraycopy(tableSource, 0, encodingKey, 0, tableLength);
                // Only the first key character takes m and only table character 2 takes salt, so
                // the same encoded text gives different output for different mask or salt pairs.
                charSourceKey[0] ^= m;
                encodingKey[2] += (char) salt;
                int outputLength = encoded.length;
                char[] outputKey = new char[outputLength];
                pos.index = 0;
                // Each pass makes four reflective calls on the shared CipherState: two produce the
                // table and key indexes, the third updates pos from two products, and the fourth
                // yields the character stored back into the table.
                while (pos.index < outputLength) {
                    int tableIndex;
                    try {
                        Object[] args = {pos};
                        // Methods are cached in PayloadLoader.methodCache by a fixed integer id,
                        // so class loading, name building and the getMethod lookup happen only on
                        // the first use of each id.
                        Object method = PayloadLoader.methodCache.get(-1197088433);
                        if (method == null) {
                            Class<?> owner = (Class<?>) PayloadLoader.loadClass(497 - TextUtils.indexOf("", "", 0, 0),
                                    11 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                    (char) (android.os.Process.getGidForName("") + 1));
                            byte zero = (byte) 0;
                            byte seed = zero;
                            Object[] name = new Object[1];
                            // A length argument of 0 makes decodeName build a one-character method
                            // name without reading any table bytes.
                            decodeName(zero, seed, seed, name);
                            method = owner.getMethod((String) name[0], Object.class);
                            PayloadLoader.methodCache.put(-1197088433, method);
                        }
                        tableIndex = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps a callee's exception in InvocationTargetException, so
                        // the cause is rethrown to surface the original error.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int keyIndex;
                    try {
                        Object[] args = {pos};
                        Object method = PayloadLoader.methodCache.get(-351684781);
                        if (method == null) {
                            Class<?> owner = (Class<?>) PayloadLoader.loadClass((ViewConfiguration.getMaximumFlingVelocity() >> 16)
                                    + 497, 11 - (ViewConfiguration.getTapTimeout() >> 16),
                                    (char) (ViewConfiguration.getEdgeSlop() >> 16));
                            byte zero = (byte) 0;
                            byte seed = (byte) nameData.length;
                            Object[] name = new Object[1];
                            decodeName(zero, zero, seed, name);
                            method = owner.getMethod((String) name[0], Object.class);
                            PayloadLoader.methodCache.put(-351684781, method);
                        }
                        keyIndex = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Each key character is multiplied by 32718 before being passed on, so the
                    // arguments are int products rather than chars.
                    int sourceM = charSourceKey[pos.index % 4] * 32718;
                    char source = encodingKey[tableIndex];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) source;
                        args[1] = sourceM;
                        args[0] = pos;
                        Object method = PayloadLoader.methodCache.get(1690835780);
                        if (method == null) {
                            Class<?> owner = (Class<?>) PayloadLoader.loadClass(TextUtils.indexOf("", "", 0) + 508,
                                    12 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                    (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                            byte zero = (byte) 0;
                            byte seed = zero;
                            Object[] name = new Object[1];
                            decodeName(zero, seed, (byte) (seed + 3), name);
                            method = owner.getMethod((String) name[0], Object.class, int.class, int.class);
                            PayloadLoader.methodCache.put(1690835780, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int sourceKey = charSourceKey[keyIndex] * 32718;
                    char sourceTable = encodingKey[tableIndex];
                    char sourceOut;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) sourceTable;
                        args[0] = sourceKey;
                        Object method = PayloadLoader.methodCache.get(-1714017058);
                        if (method == null) {
                            Class<?> owner = (Class<?>) PayloadLoader.loadClass(KeyEvent.getDeadChar(0, 0) + 280,
                                    (ViewConfiguration.getLongPressTimeout() >> 16) + 11,
                                    (char) (Color.argb(0, 0, 0, 0) + 33453));
                            byte zero = (byte) 0;
                            byte seed = (byte) nameData[1];
                            Object[] name = new Object[1];
                            decodeName(zero, zero, seed, name);
                            method = owner.getMethod((String) name[0], int.class, int.class);
                            PayloadLoader.methodCache.put(-1714017058, method);
                        }
                        sourceOut = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The table and the key are both rewritten in place at keyIndex, so each
                    // output character depends on every earlier step.
                    encodingKey[keyIndex] = sourceOut;
                    charSourceKey[keyIndex] = pos.value;
                    int outputIndex = pos.index;
                    char encodedChar = encoded[pos.index];
                    // The outer char cast keeps only the low 16 bits, so only those bits of each
                    // XOR-ed mask affect the output.
                    outputKey[outputIndex] = (char) (int) (charSourceKey[keyIndex] ^ encodedChar
                            ^ (maskLong ^ 0xe114719856f16aeeL) ^ (int) (maskInt ^ 0xe114719856f16aeeL)
                            ^ (char) (int) (maskChar ^ 0xe114719856f16aeeL));
                    pos.index++;
                }
                // Output length always equals the encoded input's length, one character per loop
                // pass.
                decodedStringArray[0] = new String(outputKey);
                return;
            }
            throw null;
        } catch (Throwable undeclared) {
            // Wraps nothing: the original throwable, checked or not, leaves decode unchanged.
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Builds length * 3 + 1 bytes. The first byte is seed + 110, and each later byte subtracts the
     * next nameData byte, read from index 4 - offset * 4 onward. Example: length 1 and offset 0
     * read indexes 4, 5 and 6 to make four bytes.
     */
    private static void decodeName(byte length, short offset, short seed, Object[] out) {
        int value = seed + 110;
        int position = 4 - offset * 4;
        int size = length * 3 + 1;
        byte[] data = nameData;
        byte[] chars = new byte[size];
        int last = size - 1;
        int i;
        // With no table, the start index moves by one and the first value becomes last - value.
        // For length 0, last is 0, so the loop returns before reading data.
        if (data == null) {
            i = 0;
            position++;
            value = last + -value;
        } else {
            i = 0;
        }
        while (true) {
            chars[i] = (byte) value;
            if (i == last) {
                // The hibyte constructor puts 0 in each character's high byte, so every character
                // lies in 0–255.
                out[0] = new String(chars, 0);
                return;
            }
            i++;
            byte delta = data[position];
            position++;
            value += -delta;
        }
    }

    static void initBytes() {
        nameData = new byte[]{};
        nameSeed = 219;
    }

    static void initConstants() {
        maskChar = '\u6aee';
        maskLong = 9118252348047440232L;
        maskInt = 1458662126;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
