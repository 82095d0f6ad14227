/*
 * Checks that the card application is Active. If its card data holds card info whose tags differ
 * from CardTagSet.DEFAULT, it starts a StorageAction for that card's number and reports the
 * outcome through the caller's callback. On success the card's tags are reset to DEFAULT before
 * onSuccess runs; on failure the storage response becomes an SDK error. A failed status or card
 * check throws WalletValidationException with code WrongState, and decrypt produces the message.
 * decrypt builds its output one char at a time through four methods found by reflection and
 * cached, and decodeName supplies their names.
 */
package app.wallet5;

import android.content.Context;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import fr.welvivik.sdk.WelvivikError;
import fr.welvivik.sdk.card.CardStatus;
import fr.welvivik.sdk.exception.WalletValidationErrorCode;
import fr.welvivik.sdk.exception.WalletValidationException;
import fr.welvivik.sdk.util.OperationCallback;

import java.lang.reflect.Method;

import app.wallet6.CardApplication;
import app.wallet6.CardInfo2;
import app.wallet6.CardTagSet;
import app.log.Logger2;
import app.batch.SdkErrorDetails;
import app.storage.StorageAction;
import app.storage2.Response2;
import app.codec2.MixedPair;
import app.emv.format.WalletManager2;
import app.reflect.PayloadLoader;

public final class OperationExecutor {
    /**
     * Byte table that decodeName reads while building method names; initNameTable sets it to an
     * empty array, and decodeName takes a separate path when it is null.
     */
    public static byte[] nameTable = null;
    public static int nameTableMarker = 0;
    /**
     * Mask values set by initMasks; decrypt XORs each with one fixed 64-bit constant and folds the
     * results into every output char.
     */
    private static int maskInt;
    private static long maskLong;
    private static char maskChar;
    /**
     * Counters that decrypt advances on each call and loop pass; the modulo keeps each new value
     * between 0 and 127.
     */
    private static int decodeState;
    private static int decodeSeed;
    /**
     * Counters shared by every instance that execute advances modulo 128; the parity of each sum
     * picks a branch, so the path taken depends on how many calls came before.
     */
    private static int flowState;
    private static int flowSeed;
    /**
     * Handed to the StorageAction that execute starts.
     */
    private final Context context;
    /**
     * Supplies the card status, the card data and the value passed to StorageAction together with
     * the card number.
     */
    private final CardApplication cardApplication;

    static {
        // The name table and counters are set before initMasks runs, so the first execute or
        // decrypt call starts from fixed values.
        initNameTable();
        decodeState = 0;
        decodeSeed = 1;
        flowState = 0;
        flowSeed = 1;
        initMasks();
        TextUtils.lastIndexOf("", '0', 0);
        ViewConfiguration.getScrollFriction();
        // With flowSeed at 1 this sets flowState to 112, so the first execute call computes 112 +
        // 121 = 233, an odd sum that takes the status-checking path.
        int step = flowSeed + 111;
        flowState = step % 128;
        int parity = step % 2;
    }

    public OperationExecutor(Context context, CardApplication cardApplication) {
        this.context = context;
        this.cardApplication = cardApplication;
    }

    /**
     * Returning normally means only that the storage action was started; the result arrives later
     * through operationCallback. WrongState is thrown when the status is null, when it is not
     * Active, or when no eligible card info is found.
     */
    public final void execute(OperationCallback<Void> operationCallback) throws WalletValidationException {
        int step = flowState + 121;
        flowSeed = step % 128;
        // An odd sum selects 71 and the main path; an even sum skips to the code after this block.
        if ((step % 2 == 0 ? 74 : 71) == 71) {
            Logger2.trace();
            // onStart is called again for each comparison, so the status is read more than once
            // rather than cached.
            if (this.cardApplication.onStart() != null) {
                if (this.cardApplication.onStart() == CardStatus.Active) {
                    // CardData is looked up by class from the application; a null result leads to
                    // the WrongState throw below.
                    CardData cardData = this.cardApplication.values(CardData.class);
                    CardInfo2 cardInfo;
                    // The labeled block sets cardInfo to the data's info only when the data
                    // exists, the info is non-null and its tags are not DEFAULT; in every other
                    // case it stays null.
                    resolve: {
                        if (cardData != null) {
                            int branch = flowSeed + 113;
                            flowState = branch % 128;
                            // On the first call flowSeed is 105, so 105 + 113 = 218 is even and
                            // the else-if null check runs instead.
                            if (branch % 2 != 0) {
                                CardInfo2 candidate = cardData.onTaskRemoved();
                                int marker;
                                try {
                                    int trap = 66 / 0;
                                    marker = candidate != null ? 6 : 96;
                                } catch (Throwable throwable) {
                                    throw throwable;
                                }
                                if (marker != 6) {
                                    cardInfo = null;
                                    break resolve;
                                }
                            } else if (cardData.onTaskRemoved() == null) {
                                cardInfo = null;
                                break resolve;
                            }
                            // Info already tagged DEFAULT counts as nothing to do and is handled
                            // like missing info.
                            if ((cardData.onTaskRemoved().getTags() != CardTagSet.DEFAULT ? 78 : 90) != 90) {
                                cardInfo = cardData.onTaskRemoved();
                            } else {
                                cardInfo = null;
                            }
                        } else {
                            cardInfo = null;
                        }
                    }
                    // Here 9 means an eligible card was found; 46 falls through to the WrongState
                    // throw.
                    if ((cardInfo != null ? 9 : 46) == 9) {
                        int branch = flowSeed + 27;
                        flowState = branch % 128;
                        if (branch % 2 != 0) {
                            cardInfo.getTags();
                            CardTagSet tagSet = CardTagSet.DEFAULT;
                            try {
                                throw null;
                            } catch (Throwable throwable) {
                                throw throwable;
                            }
                        }
                        // The storage action starts only for info whose tags have not been reset
                        // yet.
                        if (cardInfo.getTags() != CardTagSet.DEFAULT) {
                            // Captured for the callback, which resets this object's tags once
                            // storage reports completion.
                            CardInfo2 selectedCardInfo = cardInfo;
                            new StorageAction(context, new StorageAction.Callback2() {
                                private static int callbackSeed = 1;
                                private static int callbackState;

                                @Override
                                public final void onDone() {
                                    int callbackStep = callbackState + 55;
                                    callbackSeed = callbackStep % 128;
                                    int callbackParity = callbackStep % 2;
                                    Logger2.trace();
                                    // Tags are reset before onSuccess, so a later execute that
                                    // receives this same object sees DEFAULT and does not start
                                    // another action.
                                    selectedCardInfo.setTags(CardTagSet.DEFAULT);
                                    operationCallback.onSuccess(null);
                                    int nextStep = callbackState + 57;
                                    callbackSeed = nextStep % 128;
                                    if ((nextStep % 2 == 0 ? 0 : 1) != 1) {
                                        try {
                                            int trap = 74 / 0;
                                            return;
                                        } catch (Throwable throwable) {
                                            throw throwable;
                                        }
                                    }
                                }

                                @Override
                                public final void onResponse(Response2 response) {
                                    Logger2.trace();
                                    // A storage failure is turned into SdkErrorDetails from the
                                    // response and delivered through onError; the tags stay as
                                    // they were.
                                    operationCallback.onError(new WelvivikError(SdkErrorDetails.fromResponse(response)));
                                    int callbackStep = callbackSeed + 57;
                                    callbackState = callbackStep % 128;
                                    if ((callbackStep % 2 != 0 ? 0 : 1) != 0) {
                                        return;
                                    }
                                    try {
                                        throw null;
                                    } catch (Throwable throwable) {
                                        throw throwable;
                                    }
                                }
                            }, WalletManager2.getInstance())
                                    .valueOf(this.cardApplication.valueOf(), cardInfo.getNumber());
                            int endStep = flowSeed + 125;
                            flowState = endStep % 128;
                            int endParity = endStep % 2;
                            // Returning here skips the WrongState throw below, which runs only
                            // when no eligible info exists.
                            return;
                        }
                    }
                    // Reached when no card info with non-DEFAULT tags was found.
                    WalletValidationErrorCode code = WalletValidationErrorCode.WrongState;
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    // A positive thread time gives 1 - 1 = 0, so the seed is normally 0. The shift
                    // is 1434878458 because resolveSize(0, 0) returns 0.
                    char seed = (char) (1 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                    int shift = 1434878458 - View.resolveSize(0, 0);
                    Object[] result = new Object[1];
                    decrypt(seed, "",
                            "",
                            "", shift, result);
                    // decrypt leaves the message in result[0]; it is interned before being passed
                    // to the exception.
                    String message = ((String) result[0]).intern();
                    throw new WalletValidationException(code, message);
                }
                // Reached when the status is non-null but not Active.
                WalletValidationErrorCode code = WalletValidationErrorCode.WrongState;
                float complexToFloat = TypedValue.complexToFloat(0);
                // complexToFloat(0) is 0, so the seed is 0; a positive elapsedRealtimeNanos gives
                // 1 + 1434878457 = 1434878458, the same shift as the other throws.
                char seed = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                int shift = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 1434878457;
                Object[] result = new Object[1];
                decrypt(seed, "", "",
                        "", shift, result);
                String message = ((String) result[0]).intern();
                throw new WalletValidationException(code, message);
            }
            // Reached when onStart returned a null status.
            WalletValidationErrorCode code = WalletValidationErrorCode.WrongState;
            // indexOf over the range 0 to 0 returns -1, so the seed is -1 - (-1) = 0, and
            // combineMeasuredStates(0, 0) is 0, which leaves the shift at 1434878458.
            char seed = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
            int shift = View.combineMeasuredStates(0, 0) + 1434878458;
            Object[] result = new Object[1];
            decrypt(seed, "", "",
                    "", shift, result);
            String message = ((String) result[0]).intern();
            throw new WalletValidationException(code, message);
        }
        // Reached when the flow counter sum is even; the status is read here but not checked.
        Logger2.trace();
        this.cardApplication.onStart();
        try {
            throw null;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    // Decodes an obfuscated string and stores it in result[0].
    private static void decrypt(char seed, String keyString, String dataString, String tableString, int shift, Object[] result) {
        try {
            // Each string becomes a char array when it is non-null; the 21/46 and 1/0 comparisons
            // only choose between the two cases.
            char[] table = (char[]) ((tableString != null ? 21 : 46) != 21 ? tableString : tableString.toCharArray());
            Object dataObject;
            if ((dataString != null ? 1 : 0) != 1) {
                dataObject = dataString;
            } else {
                int step = decodeSeed + 5;
                decodeState = step % 128;
                int parity = step % 2;
                dataObject = dataString.toCharArray();
            }
            char[] data = (char[]) dataObject;
            Object keyObject;
            if (keyString != null) {
                int step = decodeState + 23;
                decodeSeed = step % 128;
                int parity = step % 2;
                keyObject = keyString.toCharArray();
            } else {
                keyObject = keyString;
            }
            char[] keyChars = (char[]) keyObject;
            // MixedPair carries the loop index and the value later written back into the key. It
            // is the first argument of the reflective calls, which can change it.
            MixedPair state = new MixedPair();
            int keyLength = keyChars.length;
            char[] keyCopy = new char[keyLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            // The seed changes the first char of the key and the shift is added to the third char
            // of the table, so the key needs at least one char and the table at least three. Only
            // the copies change.
            keyCopy[0] ^= seed;
            tableCopy[2] += (char) shift;
            int dataLength = data.length;
            char[] output = new char[dataLength];
            state.index = 0;
            while (true) {
                // The loop ends when state.index reaches the data length, leaving one output char
                // per data char.
                if ((state.index < dataLength ? 41 : 27) != 41) {
                    result[0] = new String(output);
                    return;
                }
                int step = decodeSeed + 37;
                decodeState = step % 128;
                int parity = step % 2;
                int firstIndex;
                try {
                    Object[] args = {state};
                    // Each reflective method is looked up once and stored in
                    // PayloadLoader.methodCache under a fixed key, so later passes and later calls
                    // skip loadClass and decodeName.
                    Object method = PayloadLoader.methodCache.get(-1197088433);
                    if (method == null) {
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        Class targetClass = (Class) PayloadLoader.loadClass(498
                                - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                10 - TextUtils.indexOf("", '0', 0), (char) (-1 - TextUtils.indexOf("", '0', 0)));
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        // Because the length seed is zero, decodeName returns a one-char name.
                        decodeName(zero, (byte) (zero | 6), zero, name);
                        method = targetClass.getMethod((String) name[0], Object.class);
                        PayloadLoader.methodCache.put(-1197088433, method);
                    }
                    // The first method returns the table index used further down.
                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable throwable) {
                    // Method.invoke wraps the target's exception, so its cause is rethrown and
                    // callers see the original throwable.
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                int secondIndex;
                try {
                    Object[] args = {state};
                    Object method = PayloadLoader.methodCache.get(-351684781);
                    if (method == null) {
                        Class targetClass = (Class) PayloadLoader.loadClass(497 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                10 - TextUtils.indexOf("", '0'),
                                (char) (-1 - ExpandableListView.getPackedPositionChild(0L)));
                        byte zero = (byte) 0;
                        byte two = (byte) (zero + 2);
                        Object[] name = new Object[1];
                        decodeName(zero, two, (byte) (two - 2), name);
                        method = targetClass.getMethod((String) name[0], Object.class);
                        PayloadLoader.methodCache.put(-351684781, method);
                    }
                    // The second method returns the index of the key slot and table slot that this
                    // pass rewrites.
                    secondIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                // The key char is picked by the index modulo 4, so only the first four key chars
                // feed this product.
                int mixed = keyCopy[state.index % 4] * 32718;
                char tableChar = tableCopy[firstIndex];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) tableChar;
                    args[1] = mixed;
                    args[0] = state;
                    Object method = PayloadLoader.methodCache.get(1690835780);
                    if (method == null) {
                        int classId = 508 - (ViewConfiguration.getLongPressTimeout() >> 16);
                        float pointLength = PointF.length(0.0F, 0.0F);
                        Class targetClass = (Class) PayloadLoader.loadClass(classId, 12 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                (char) (TextUtils.lastIndexOf("", '0', 0) + 1));
                        byte zero = (byte) 0;
                        byte three = (byte) (zero + 3);
                        Object[] name = new Object[1];
                        decodeName(zero, three, (byte) (three - 3), name);
                        // The third method returns nothing; it works through the state object,
                        // whose value is read after the fourth call.
                        method = targetClass.getMethod((String) name[0], Object.class, int.class, int.class);
                        PayloadLoader.methodCache.put(1690835780, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                // Unlike the earlier product, this one uses the key char at secondIndex, while the
                // table char is again taken at firstIndex.
                int mixedSecond = keyCopy[secondIndex] * 32718;
                char tableCharSecond = tableCopy[firstIndex];
                char replacement;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) tableCharSecond;
                    args[0] = mixedSecond;
                    Object method = PayloadLoader.methodCache.get(-1714017058);
                    if (method == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int classId = 281 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                        int nameLength = 11 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class targetClass = (Class) PayloadLoader.loadClass(classId, nameLength,
                                (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 33452));
                        byte zero = (byte) 0;
                        byte same = (byte) zero;
                        Object[] name = new Object[1];
                        decodeName(zero, same, (byte) same, name);
                        method = targetClass.getMethod((String) name[0], int.class, int.class);
                        PayloadLoader.methodCache.put(-1714017058, method);
                    }
                    // The fourth method turns the product and the table char into the replacement
                    // char.
                    replacement = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                // The table slot and key slot at secondIndex are overwritten, so each pass depends
                // on the ones before it and the chars must be produced in order.
                tableCopy[secondIndex] = replacement;
                keyCopy[secondIndex] = state.value;
                int position = state.index;
                char dataChar = data[state.index];
                // The output char is the updated key char XOR the data char XOR the three masks,
                // each first XORed with the same 64-bit constant and narrowed to its type.
                output[position] = (char) (int) (keyCopy[secondIndex] ^ dataChar ^ (maskLong ^ 0xe114719856f16aeeL)
                        ^ (int) (maskInt ^ 0xe114719856f16aeeL) ^ (char) (int) (maskChar ^ 0xe114719856f16aeeL));
                state.index++;
            }
        } catch (Throwable undeclared) {
            // rethrow lets checked throwables from the reflective calls leave this method without
            // a throws clause.
            throw rethrow(undeclared);
        }
    }

    // Builds a reflective method name from the name table and stores it in result[0].
    private static void decodeName(byte lengthSeed, int startValue, int offsetSeed, Object[] result) {
        // position starts four slots into the table and moves three more per offsetSeed step; the
        // length is 1 minus twice lengthSeed, so a zero seed gives a length of 1.
        int position = offsetSeed * 3 + 4;
        int length = 1 - lengthSeed * 2;
        // The first byte is 116 minus startValue, and each later byte adds the next table byte to
        // the one before it.
        int current = 116 - startValue;
        byte[] table = nameTable;
        byte[] bytes = new byte[length];
        int index;
        // With no table the first byte is position plus length instead, and reading starts one
        // slot further on.
        if (table == null) {
            current = position + length;
            index = 0;
            position++;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            bytes[index] = (byte) current;
            // For a length of 1 the loop stops after the first byte, before any table read.
            if (next == length) {
                // The high-byte constructor with 0 makes each char equal to the unsigned value of
                // its byte.
                result[0] = new String(bytes, 0);
                return;
            }
            current += table[position];
            index = next;
            position++;
        }
    }

    /**
     * Installs an empty table and a marker of 51; the one-char names that decodeName builds never
     * index the table.
     */
    static void initNameTable() {
        nameTable = new byte[]{};
        nameTableMarker = 51;
    }

    /**
     * Sets the three masks that decrypt combines with its constant; the static block runs this
     * before any decrypt call.
     */
    static void initMasks() {
        maskChar = '\u6aee';
        maskLong = 7317667147260480623L;
        maskInt = 1458662126;
    }

    /**
     * T is inferred as RuntimeException at the call site, so any throwable, checked or not, is
     * thrown unchanged. The method never returns, and the throw at the call site only satisfies
     * Java's flow rules.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
