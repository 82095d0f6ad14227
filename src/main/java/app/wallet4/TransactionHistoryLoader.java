/*
 * Stores, restores and fetches a list of transaction records. encodeItem and decodeItem hand each
 * record to readRecord and buildRecord, which map its name, value entries, description and details
 * to four JSON keys whose names decodeString builds at run time. load requires the shared
 * WalletManager2 instance to be initialized, then starts a PasscodeLoader with the caller's
 * passcode. That loader's listener either stores the loaded list with the current time through
 * setContents and passes it to the caller, or turns the failure response into an error for the
 * callback. Most methods update the static guard counters on entry and exit, and the parity of
 * each update picks the branch that runs.
 */
package app.wallet4;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import fr.welvivik.sdk.exception.WalletValidationErrorCode;
import fr.welvivik.sdk.exception.WalletValidationException;

import java.lang.reflect.Method;
import java.util.Date;
import java.util.List;

import app.codec2.Offset;
import app.strings5.StringDecryptor;
import app.codec10.DataException;
import app.codec10.JSONObject;
import app.batch.SdkErrorDetails;
import app.log.AppUtils;
import app.log.Logger2;
import app.passcode2.PasscodeLoader;
import app.storage2.Response2;
import app.reflect.PayloadLoader;
import app.emv.format.WalletManager2;
import app.wallet5.TransactionRecord;

/**
 * Specialises BundleListMapper to TransactionRecord, so the superclass keeps the list and
 * timestamp while this class supplies the per-item JSON mapping and the load path.
 */
public final class TransactionHistoryLoader extends BundleListMapper<TransactionRecord> {
    /**
     * Byte table that decodeBytes sums through to build method names; it is filled once by
     * initKeyBytes in the static initializer.
     */
    public static byte[] keyBytes;
    public static int keySeed;
    /**
     * Character table that decodeString slices its output from; when it is null the per-character
     * mapping pass is skipped.
     */
    private static char[] keyChars = null;
    // Counters that only steer opaque branch conditions.
    private static int counterA = 0;
    private static int counterB = 1;
    /**
     * guardA and guardB are each written as the other plus a constant, then taken modulo 128, so
     * both stay in 0..127; the parity of the sum before the modulo selects between branches.
     */
    private static int guardA = 0;
    private static int guardB = 1;

    static {
        // Both tables are set here at class load, before any call to decodeString or decodeBytes
        // can read them.
        initKeyBytes();
        initKeyChars();
        // With guardA at its starting 0 the step is 17, so guardB starts at 17 for the first
        // method call.
        int step = guardA + 17;
        guardB = step % 128;
        int parity = step % 2;
    }

    @Override // app.wallet4.BundleListMapper
    public final List getItems() {
        int entryStep = guardB + 7;
        guardA = entryStep % 128;
        int entryParity = entryStep % 2;
        // The list comes unchanged from the superclass; the surrounding statements only advance
        // the guard counters.
        List<TransactionRecord> records = super.getItems();
        int exitStep = guardA + 17;
        guardB = exitStep % 128;
        if (exitStep % 2 == 0) {
            int trap = 68 / 0;
        }
        return records;
    }

    @Override // app.wallet4.BundleListMapper
    protected final JSONObject encodeItem(TransactionRecord transactionRecord) throws DataException {
        int entryStep = guardA + 63;
        guardB = entryStep % 128;
        int entryParity = entryStep % 2;
        // A new JSONObject is built for each record, and a DataException thrown while filling it
        // reaches the caller.
        JSONObject data = readRecord(transactionRecord);
        int exitStep = guardA + 37;
        guardB = exitStep % 128;
        int exitParity = exitStep % 2;
        return data;
    }

    @Override // app.wallet4.BundleListMapper
    protected final TransactionRecord decodeItem(JSONObject data) throws DataException {
        int entryStep = guardB + 65;
        guardA = entryStep % 128;
        // From the state left by the static initializer, guardB 17 plus 65 gives 82, which is
        // even, so this path returns the rebuilt record.
        if (entryStep % 2 == 0) {
            return buildRecord(data);
        }
        buildRecord(data);
        Object obj = null;
        obj.hashCode();
        throw null;
    }

    @Override // app.wallet4.BundleListMapper
    public final void clear() {
        int entryStep = guardA + 91;
        guardB = entryStep % 128;
        int parityFlag = entryStep % 2 == 0 ? 0 : 1;
        // The stored list is cleared by the superclass.
        super.clear();
        if (parityFlag == 0) {
            int trap = 56 / 0;
        }
    }

    @Override // app.wallet4.BundleListMapper
    public final long getTimestamp() {
        int entryStep = guardB + 25;
        guardA = entryStep % 128;
        long timestamp;
        if (entryStep % 2 == 0) {
            // This is the time the superclass stored with the list; load supplies it as wall-clock
            // milliseconds when records arrive.
            timestamp = super.getTimestamp();
        } else {
            timestamp = super.getTimestamp();
            int trap = 12 / 0;
        }
        return timestamp;
    }

    /**
     * Each of the four keys is rebuilt by its own decodeString call and interned, so repeated
     * calls share one String instance per key.
     */
    private static JSONObject readRecord(TransactionRecord transactionRecord) throws DataException {
        JSONObject data = new JSONObject();
        int[] keyParams = {};
        Object[] keyOut = new Object[1];
        decodeString("", keyParams, true, keyOut);
        // buildRecord decodes the keys in the same order, so each write here must stay paired with
        // its read there or stored data will no longer load.
        data.put(((String) keyOut[0]).intern(), transactionRecord.getName());
        int[] keyParams2 = {};
        Object[] keyOut2 = new Object[1];
        decodeString("", keyParams2, true, keyOut2);
        // The value entries are turned into a JSON array by AppUtils.toJsonArray; buildRecord
        // reads them back with getEnumArray.
        data.put(((String) keyOut2[0]).intern(), AppUtils.toJsonArray(transactionRecord.getValue()));
        int[] keyParams3 = {};
        Object[] keyOut3 = new Object[1];
        decodeString("", keyParams3, true, keyOut3);
        data.put(((String) keyOut3[0]).intern(), transactionRecord.getDescription());
        int[] keyParams4 = {};
        Object[] keyOut4 = new Object[1];
        decodeString("", keyParams4, true, keyOut4);
        data.put(((String) keyOut4[0]).intern(), transactionRecord.getDetails());
        int exitStep = guardB + 55;
        guardA = exitStep % 128;
        int exitParity = exitStep % 2;
        return data;
    }

    /**
     * The name and entries are read with getString and getEnumArray, while the description and
     * details are read with optString.
     */
    private static TransactionRecord buildRecord(JSONObject data) throws DataException {
        int entryStep = guardB + 67;
        guardA = entryStep % 128;
        int entryParity = entryStep % 2;
        int[] keyParams = {};
        Object[] keyOut = new Object[1];
        decodeString("", keyParams, true, keyOut);
        String name = data.getString(((String) keyOut[0]).intern());
        int[] keyParams2 = {};
        Object[] keyOut2 = new Object[1];
        decodeString("", keyParams2, true, keyOut2);
        TransactionRecord.Entry[] entries = data.getEnumArray(TransactionRecord.Entry.class, ((String) keyOut2[0]).intern());
        int[] keyParams3 = {};
        Object[] keyOut3 = new Object[1];
        decodeString("", keyParams3, true, keyOut3);
        String description = data.optString(((String) keyOut3[0]).intern());
        int[] keyParams4 = {};
        Object[] keyOut4 = new Object[1];
        decodeString("", keyParams4, true, keyOut4);
        String detailsText = data.optString(((String) keyOut4[0]).intern());
        // Details text is wrapped in a StringDecryptor only when optString yields a non-null
        // value; otherwise the record is built with null details.
        StringDecryptor stringDecryptor = detailsText != null ? new StringDecryptor(detailsText) : null;
        TransactionRecord transactionRecord = new TransactionRecord(name, entries, description, stringDecryptor);
        int exitStep = guardB + 25;
        guardA = exitStep % 128;
        int exitParity = exitStep % 2;
        return transactionRecord;
    }

    /**
     * Requires the shared WalletManager2 instance to be initialized; if it is not, a
     * WalletValidationException with WrongState is thrown and the callback is never called.
     */
    public final void load(Context context, String passcode, BundleListMapper.ResultCallback<TransactionRecord> resultCallback) throws WalletValidationException {
        int entryStep = guardB + 37;
        guardA = entryStep % 128;
        if (entryStep % 2 != 0) {
            Logger2.trace();
            WalletManager2 walletManager = WalletManager2.getInstance();
            walletManager.isInitialized();
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        Logger2.trace();
        // The initialization check runs before any loader is created, so no passcode is sent while
        // the wallet manager is not ready.
        if (WalletManager2.getInstance().isInitialized()) {
            // The listener keeps its own flagA and flagB counters, separate from the outer guards,
            // and reports to the caller's resultCallback.
            new PasscodeLoader(context, new PasscodeLoader.Listener() {
                private static int flagA = 1;
                private static int flagB;

                @Override // app.passcode2.PasscodeLoader.Listener
                public final void onResponse(Response2 response) {
                    int entryStep = flagB + 5;
                    flagA = entryStep % 128;
                    int entryParity = entryStep % 2;
                    Logger2.trace();
                    // A failure response is converted through SdkErrorDetails into the error type
                    // the callback expects; the stored list and timestamp are left as they were.
                    resultCallback.onError(SdkErrorDetails.fromResponse(response).toWelvivikError());
                    int exitStep = flagB + 69;
                    flagA = exitStep % 128;
                    int exitParity = exitStep % 2;
                }

                @Override // app.passcode2.PasscodeLoader.Listener
                public final void onRecordsLoaded(List<TransactionRecord> list) {
                    // The list and time are stored before onSuccess runs, so code inside the
                    // callback that reads getItems or getTimestamp already sees the new records.
                    TransactionHistoryLoader.this.setContents(list, new Date().getTime());
                    resultCallback.onSuccess(list);
                    int exitStep = flagA + 89;
                    flagB = exitStep % 128;
                    int exitParity = exitStep % 2;
                }
            }, WalletManager2.getInstance()).setPasscode(passcode);
            int exitStep = guardA + 45;
            guardB = exitStep % 128;
            if (exitStep % 2 == 0) {
                int trap = 13 / 0;
            }
            return;
        }
        // Both message strings for the exception are rebuilt with decodeString, just like the JSON
        // keys.
        WalletValidationErrorCode walletValidationErrorCode = WalletValidationErrorCode.WrongState;
        int[] keyParams = {};
        Object[] keyOut = new Object[1];
        decodeString("", keyParams, true, keyOut);
        String text = ((String) keyOut[0]).intern();
        int[] keyParams2 = {};
        Object[] keyOut2 = new Object[1];
        decodeString("", keyParams2, true, keyOut2);
        throw new WalletValidationException(walletValidationErrorCode, text, ((String) keyOut2[0]).intern());
    }

    // Rebuilds an obfuscated string from the key table; the result is written to out[0].
    private static void decodeString(String key, int[] params, boolean reverse, Object[] out) {
        // Any Throwable raised below, including causes unwrapped from reflective calls, leaves
        // through rethrow without having to be declared.
        try {
            Object source = key;
            int step = counterB + 27;
            counterA = step % 128;
            if (step % 2 == 0) {
                // One flag byte per output character: a value of 1 sends that character through
                // the first two-argument mapping method, and any other value through the second.
                byte[] flags = (byte[]) (key != null ? key.getBytes("") : source);
                Offset offset = new Offset();
                // params holds, in order, the start index into the table, the output length, the
                // amount later subtracted from each character, and the rotation count.
                int start = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                // Every character of the table goes through a one-argument static method, and the
                // mapped copy replaces the table locally only, leaving keyChars unchanged.
                char[] table = keyChars;
                if (table != null) {
                    int tableLength = table.length;
                    char[] mapped = new char[tableLength];
                    for (int pos = 0; pos < tableLength; pos++) {
                        char ch = table[pos];
                        char charValue;
                        try {
                            Object[] args = {(int) ch};
                            // Reflective methods are cached in PayloadLoader.methodCache under
                            // fixed ids, so the class lookup and name decoding happen only on
                            // first use.
                            Object method = PayloadLoader.methodCache.get(391017094);
                            if (method == null) {
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                int classId = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 82;
                                int classLength = 18 - TextUtils.lastIndexOf("", '0', 0);
                                float complexToFloat = TypedValue.complexToFloat(0);
                                Class cls = (Class) PayloadLoader.loadClass(classId, classLength,
                                        (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 38529));
                                byte b = (byte) -1;
                                byte b2 = (byte) (b + 3);
                                Object[] methodName = new Object[1];
                                decodeBytes(b, b2, (byte) (b2 - 2), methodName);
                                method = cls.getMethod((String) methodName[0], int.class);
                                PayloadLoader.methodCache.put(391017094, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            // Method.invoke wraps the target's exception, so the cause is thrown
                            // when present; this lets the caller see the original failure.
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        mapped[pos] = charValue;
                    }
                    table = mapped;
                }
                char[] chars = new char[length];
                // Requires start + length to be no larger than the table length, otherwise
                // arraycopy throws IndexOutOfBoundsException.
                System.arraycopy(table, start, chars, 0, length);
                if (flags != null) {
                    int flagStep = counterB + 31;
                    counterA = flagStep % 128;
                    int flagParity = flagStep % 2;
                    char[] decoded = new char[length];
                    offset.index = 0;
                    // Each character is mapped together with the previous decoded character, so
                    // the output is a chain, and the first character is paired with '\0'.
                    char previous = '\0';
                    while (offset.index < length) {
                        int loopStep = counterB + 125;
                        counterA = loopStep % 128;
                        int loopParity = loopStep % 2;
                        if (flags[offset.index] == 1) {
                            int pos = offset.index;
                            char current = chars[offset.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = PayloadLoader.methodCache.get(86460742);
                                if (method == null) {
                                    method = ((Class) PayloadLoader.loadClass(18 - TextUtils.indexOf("", '0', 0),
                                            10 - TextUtils.indexOf("", '0', 0, 0),
                                            (char) (56014 - ExpandableListView.getPackedPositionType(0L))))
                                            .getMethod("", int.class, int.class);
                                    PayloadLoader.methodCache.put(86460742, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            }
                            decoded[pos] = charValue;
                        } else {
                            int pos = offset.index;
                            char current = chars[offset.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = PayloadLoader.methodCache.get(695435583);
                                if (method == null) {
                                    Class cls = (Class) PayloadLoader.loadClass(ExpandableListView.getPackedPositionType(0L)
                                            + 196, 11 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                            (char) (Drawable.resolveOpacity(0, 0) + 11263));
                                    byte b = (byte) -1;
                                    byte b2 = (byte) -b;
                                    Object[] methodName = new Object[1];
                                    decodeBytes(b, b2, (byte) (b2 - 1), methodName);
                                    method = cls.getMethod((String) methodName[0], int.class, int.class);
                                    PayloadLoader.methodCache.put(695435583, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            }
                            decoded[pos] = charValue;
                        }
                        // The chain carries the decoded output, not the input, so changing one
                        // character changes how every later one decodes.
                        previous = decoded[offset.index];
                        // offset.index is not advanced anywhere else in this loop, so the loop
                        // ends only if this call, which receives offset twice, moves it forward.
                        try {
                            Object[] args = new Object[2];
                            args[1] = offset;
                            args[0] = offset;
                            Object method = PayloadLoader.methodCache.get(861138337);
                            if (method == null) {
                                int classId = (ViewConfiguration.getFadingEdgeLength() >> 16) + 353;
                                int classLength = View.combineMeasuredStates(0, 0) + 10;
                                long uptimeMillis = SystemClock.uptimeMillis();
                                Class cls = (Class) PayloadLoader.loadClass(classId, classLength,
                                        (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)));
                                byte b = (byte) -1;
                                byte b2 = (byte) (b + 1);
                                Object[] methodName = new Object[1];
                                decodeBytes(b, b2, (byte) b2, methodName);
                                method = cls.getMethod((String) methodName[0], Object.class, Object.class);
                                PayloadLoader.methodCache.put(861138337, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                    }
                    chars = decoded;
                }
                int next;
                if (rotation > 0) {
                    int rotateStep = counterA + 113;
                    counterB = rotateStep % 128;
                    if (rotateStep % 2 == 0) {
                        char[] copy = new char[length];
                        next = 0;
                        System.arraycopy(chars, 0, copy, 0, length);
                        System.arraycopy(copy, 0, chars, length / rotation, rotation);
                        System.arraycopy(copy, rotation, chars, 1, length + rotation);
                    } else {
                        next = 0;
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        // This is a left rotation by rotation places: for length 5, rotation 2,
                        // "abcde" puts "ab" at index 3 and "cde" at index 0, giving "cdeab".
                        int split = length - rotation;
                        System.arraycopy(copy, 0, chars, split, rotation);
                        System.arraycopy(copy, rotation, chars, 0, split);
                    }
                } else {
                    next = 0;
                }
                // Reversal reuses offset.index as the loop index, starting from next, which every
                // rotation branch set to 0; "cdeab" becomes "baedc".
                if (reverse) {
                    char[] reversed = new char[length];
                    while (true) {
                        offset.index = next;
                        if (offset.index >= length) {
                            break;
                        }
                        reversed[offset.index] = chars[length - offset.index - 1];
                        next = offset.index + 1;
                    }
                    chars = reversed;
                }
                if (shift > 0) {
                    int nextShift = 0;
                    while (true) {
                        offset.index = nextShift;
                        if (offset.index >= length) {
                            break;
                        }
                        int shiftStep = counterA + 35;
                        counterB = shiftStep % 128;
                        if (shiftStep % 2 == 0) {
                            chars[offset.index] = (char) (chars[offset.index] >> params[5]);
                            nextShift = offset.index - 0;
                            continue;
                        }
                        // On this path each character is lowered by params[2], so 'd' (100) with a
                        // shift of 3 becomes 'a' (97).
                        chars[offset.index] = (char) (chars[offset.index] - params[2]);
                        nextShift = offset.index + 1;
                    }
                }
                // The result is handed back through out[0] because the method itself returns
                // nothing.
                out[0] = new String(chars);
                return;
            }
            Object obj = null;
            obj.hashCode();
            throw null;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Builds a short string from keyBytes by summing successive table entries.
    private static void decodeBytes(short seed, short base, short count, Object[] out) {
        // Output length is count * 3 + 1, so a count of 2 gives 7 bytes, and each byte after the
        // first is the running sum of table entries.
        byte[] table = keyBytes;
        int length = count * 3 + 1;
        // index is increased before each table read, so the first entry used is at seed + 5, and
        // with length 7 the reads run through seed + 10.
        int index = seed + 4;
        int value = base + 98;
        byte[] result = new byte[length];
        int pos;
        if (table == null) {
            value += length;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            index++;
            result[pos] = (byte) value;
            if (++pos == length) {
                // The String(byte[], int hibyte) constructor with hibyte 0 turns each byte b into
                // the char (b & 0xff), so the result holds only characters 0 through 255.
                out[0] = new String(result, 0);
                return;
            }
            value = table[index] + value;
        }
    }

    static void initKeyChars() {
        keyChars = new char[]{};
    }

    static void initKeyBytes() {
        keyBytes = new byte[]{};
        keySeed = 231;
    }

    /**
     * Type erasure makes the cast to T unchecked, so a checked Throwable escapes without a throws
     * clause; the RuntimeException return type lets callers write throw rethrow(th) so the
     * compiler treats that path as ending.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
