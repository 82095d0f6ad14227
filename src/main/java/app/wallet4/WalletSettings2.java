/*
 * Converts wallet settings entries (TransactionRecord) to and from JSONObject for the
 * BundleListMapper base, and loads those entries for a card. Each entry's value is encoded in a
 * form chosen by the Java type that its ActionType reports through onReceive(). A Date is kept
 * beside the list and written and read with it. The public peekService(Context, ...) finds the
 * card, asks a DialogHost for its usage record and reports a list of entries through a callback.
 * JSON keys and error messages are built at runtime by decrypt, which calls helper methods that it
 * looks up by reflection through PayloadLoader and caches.
 */
package app.wallet4;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import fr.welvivik.sdk.TimePeriod;
import fr.welvivik.sdk.exception.WalletValidationErrorCode;
import fr.welvivik.sdk.exception.WalletValidationException;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import app.action.ActionType;
import app.action.TransactionRecord;
import app.codec10.DataException;
import app.codec10.JSONObject;
import app.codec10.JsonArray;
import app.codec2.MixedPair;
import app.dialog.DialogHost;
import app.emv.format.WalletManager2;
import app.log.Logger2;
import app.reflect.PayloadLoader;
import app.settings.UsageRecord;
import app.storage2.Response2;
import app.batch.SdkErrorDetails;
import app.wallet6.CardApplication;

public final class WalletSettings2 extends BundleListMapper {
    /**
     * Filled by initTable in the static initializer; decodeName reads it, and its length is one of
     * the arguments that decrypt passes to decodeName.
     */
    public static byte[] decodeTable;
    public static int tableMarker;
    /**
     * These three keys are set once by initKeys; decrypt XORs each of them, after XOR with the
     * same 64-bit constant, into every char it produces.
     */
    private static char keyChar;
    private static long keyLong;
    private static int keyInt;
    /**
     * Card that new records are bound to; set from the credential store's card map by the public
     * peekService and left null when the id has no entry, in which case the usage listener makes
     * no callback at all.
     */
    private CardApplication peekService;
    /**
     * Starts as the construction time and is reset to the current time by clear(); a usage result
     * replaces it with the record date or null; toJson and writeTo persist and restore it.
     */
    private Date valueOf = new Date();

    static {
        initTable();
        initKeys();
    }

    @Override
    public final List getItems() {
        return super.getItems();
    }

    /**
     * The cast means a list item that is not a TransactionRecord fails with ClassCastException
     * rather than DataException.
     */
    @Override
    protected final JSONObject encodeItem(Object o) throws DataException {
        return peekService((TransactionRecord<?>) o);
    }

    /**
     * Decoding is done by an instance method because each rebuilt record is bound to this mapper's
     * current card.
     */
    @Override
    protected final Object decodeItem(JSONObject jSONObject) throws DataException {
        return getLastUserPresentEvent(jSONObject);
    }

    @Override
    public final long getTimestamp() {
        return super.getTimestamp();
    }

    /**
     * Writes the action under one key and the value under another. Boolean and BigDecimal values
     * are stored as they are, TimePeriod as its string form, TimeZone as its ID, and String[] and
     * Integer[] as a JsonArray; any other type throws DataException. For example, a TimeZone value
     * for UTC is stored as "UTC", and a null zone is stored as "".
     */
    private static JSONObject peekService(TransactionRecord<?> transactionRecord) throws DataException {
        String valueOf;
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        Object[] valueKey = new Object[1];
        decrypt("\0\0\0\0", "", (char) (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1), "", -1900555490 + View.MeasureSpec.getMode(0), valueKey);
        // The key for the value field is computed on each call; the same string is used in all
        // three branches that store a value.
        String intern = ((String) valueKey[0]).intern();
        JSONObject jSONObject = new JSONObject();
        Object[] typeKey = new Object[1];
        decrypt("\0\0\0\0", "", (char) (TextUtils.indexOf("", '0', 0, 0) + 1), "", KeyEvent.normalizeMetaState(0), typeKey);
        jSONObject.put(((String) typeKey[0]).intern(), transactionRecord.getAction());
        // Boolean and BigDecimal skip this block and reach the raw put at the end of the method.
        if (!(transactionRecord.getAction().onReceive() == Boolean.class || transactionRecord.getAction().onReceive() == BigDecimal.class)) {
            if (transactionRecord.getAction().onReceive() == TimePeriod.class) {
                TimePeriod timePeriod = (TimePeriod) transactionRecord.getValue();
                // A null period is written as an empty string, not left out, so the value key is
                // always present for this type.
                if (timePeriod != null) {
                    String string = timePeriod.getString();
                    valueOf = string;
                } else {
                    valueOf = "";
                }
            } else if (transactionRecord.getAction().onReceive() == TimeZone.class) {
                TimeZone timeZone = (TimeZone) transactionRecord.getValue();
                if (timeZone != null) {
                    valueOf = timeZone.getID();
                } else {
                    valueOf = "";
                }
            } else if (transactionRecord.getAction().onReceive() == String[].class || transactionRecord.getAction().onReceive() == Integer[].class) {
                // A null array leaves the value key out entirely, so on decoding the record takes
                // the branch for an absent key and gets a null value.
                if (transactionRecord.getValue() != null) {
                    jSONObject.put(intern, new JsonArray(transactionRecord.getValue()));
                }
                // Returns early so that the string put after the chain is not run for arrays.
                return jSONObject;
            } else {
                // For any other value type the exception message is a runtime-built prefix
                // followed by the type's simple name.
                Object[] prefix = new Object[1];
                decrypt("\0\0\0\0", "", (char) (ViewConfiguration.getJumpTapTimeout() >> 16), "", ViewConfiguration.getDoubleTapTimeout() >> 16, prefix);
                throw new DataException(new StringBuilder().append(((String) prefix[0]).intern()).append(transactionRecord.getAction().onReceive().getSimpleName()).toString());
            }
            jSONObject.put(intern, valueOf);
            return jSONObject;
        }
        jSONObject.put(intern, transactionRecord.getValue());
        return jSONObject;
    }

    /**
     * Reverses the encoder: reads the action name, then reads the value with the getter that
     * matches the action's onReceive() type. Each result is bound to this.peekService with
     * Boolean.TRUE. A type with no branch throws DataException with a runtime-built message.
     */
    private TransactionRecord<?> getLastUserPresentEvent(JSONObject jSONObject) throws DataException {
        String str = "";
        Object[] valueKey = new Object[1];
        decrypt("\0\0\0\0", "", (char) View.MeasureSpec.getMode(0), "", -1900555490 + Drawable.resolveOpacity(0, 0), valueKey);
        String str2 = ((String) valueKey[0]).intern();
        Object[] typeKey = new Object[1];
        decrypt("\0\0\0\0", "", (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16), "", -1 - (byte) KeyEvent.getModifierMetaStateMask(), typeKey);
        ActionType valueOf = ActionType.valueOf(jSONObject.getString(((String) typeKey[0]).intern()));
        TimeZone timeZone = null;
        // An absent value key, as written by the encoder for null arrays, gives a record with a
        // null value whatever the type.
        if (jSONObject.opt(str2) == null) {
            return new TransactionRecord<>(null, valueOf, Boolean.TRUE, this.peekService);
        } else if (valueOf.onReceive() == Boolean.class) {
            return new TransactionRecord<>(jSONObject.getBoolean(str2), valueOf, Boolean.TRUE, this.peekService);
        } else {
            if (valueOf.onReceive() == BigDecimal.class) {
                return new TransactionRecord<>(jSONObject.getBigDecimal(str2), valueOf, Boolean.TRUE, this.peekService);
            }
            if (valueOf.onReceive() == String[].class) {
                return new TransactionRecord<>(jSONObject.getStringArray(str2), valueOf, Boolean.TRUE, this.peekService);
            }
            if (valueOf.onReceive() == Integer[].class) {
                return new TransactionRecord<>(jSONObject.getIntegerArray(str2), valueOf, Boolean.TRUE, this.peekService);
            } else if (valueOf.onReceive() == TimePeriod.class) {
                // Parses the string that TimePeriod.getString produced during encoding.
                return new TransactionRecord<>(TimePeriod.getPeriodFromString(jSONObject.getString(str2)), valueOf, Boolean.TRUE, this.peekService);
            } else {
                if (valueOf.onReceive() == TimeZone.class) {
                    String notSelected = jSONObject.getString(str2);
                    // An empty string gives a null zone. Any other string goes to
                    // TimeZone.getTimeZone, which returns GMT for an ID it does not recognise, so
                    // a bad stored ID decodes as GMT instead of failing.
                    if (!notSelected.equals(str)) {
                        timeZone = TimeZone.getTimeZone(notSelected);
                    }
                    return new TransactionRecord<>(timeZone, valueOf, Boolean.TRUE, this.peekService);
                }
                Object[] message = new Object[1];
                decrypt("\0\0\0\0", "", (char) (38853 - ImageFormat.getBitsPerPixel(0)), "", -551106974 - KeyEvent.normalizeMetaState(0), message);
                throw new DataException(((String) message[0]).intern());
            }
        }
    }

    /**
     * Loads the entries for the card with id str and returns them later through listCallback; the
     * result arrives only after the DialogHost reports back. The card lookup happens before the
     * state check, so the card field is replaced even when the method then throws. If
     * WalletManager2 is not initialized, the method throws WalletValidationException with code
     * WrongState and two runtime-built strings.
     */
    public final void peekService(Context context, String str, BundleListMapper.ResultCallback<TransactionRecord<?>> listCallback) throws WalletValidationException {
        Logger2.peekService();
        WalletManager2 walletManager = WalletManager2.getInstance();
        this.peekService = (CardApplication) walletManager.getCredentialStore().getCards().get(str);
        if (walletManager.isInitialized()) {
            final BundleListMapper.ResultCallback<TransactionRecord<?>> listCallback2 = listCallback;
            // setText(str) on the new DialogHost starts the request for this card; the listener
            // below receives either a usage record or an error response.
            new DialogHost(context, new DialogHost.Listener() {
                @Override
                public final void onUsage(UsageRecord usageRecord) {
                    List list;
                    ArrayList arrayList = new ArrayList();
                    // With no card bound, neither onSuccess nor onError is called, so the caller
                    // gets no answer.
                    if (WalletSettings2.this.peekService != null) {
                        // With no record, or a record with no attributes, the default list of
                        // null-valued entries is reported; it is not stored through setContents.
                        if (usageRecord == null || usageRecord.getAttributes().isEmpty()) {
                            Logger2.peekService();
                            list = WalletSettings2.this.onDigitRemoved();
                        } else {
                            Logger2.peekService();
                            Map recordValues = usageRecord.getAttributes();
                            // Builds one record per ActionType constant in declaration order; a
                            // constant missing from the attribute map gets a null value.
                            for (ActionType actionType : ActionType.values()) {
                                arrayList.add(new TransactionRecord(recordValues.get(actionType), actionType, Boolean.TRUE, WalletSettings2.this.peekService));
                            }
                            // Caches the list in the base mapper, stamped with the current time,
                            // so it can be served and saved later.
                            WalletSettings2.this.setContents(arrayList, new Date().getTime());
                            list = arrayList;
                        }
                        // The date comes from the record even when its attributes are empty; it
                        // becomes null only when no record arrived.
                        WalletSettings2.this.valueOf = usageRecord != null ? usageRecord.getDate() : null;
                        listCallback2.onSuccess(list);
                    }
                }

                @Override
                public final void onResponse(Response2 response2) {
                    Logger2.peekService();
                    listCallback2.onError(SdkErrorDetails.fromResponse(response2).toWelvivikError());
                }
            }, WalletManager2.getInstance()).setText(str);
            // Returning here means the exception below is thrown only when the manager is not
            // initialized.
            return;
        }
        WalletValidationErrorCode walletValidationErrorCode = WalletValidationErrorCode.WrongState;
        Object[] message = new Object[1];
        decrypt("\0\0\0\0", "", (char) (TextUtils.indexOf("", '0', 0) + 46913), "", ViewConfiguration.getScrollDefaultDelay() >> 16, message);
        String messageText = ((String) message[0]).intern();
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        Object[] detail = new Object[1];
        decrypt("\0\0\0\0", "", (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 15677), "", TextUtils.indexOf("", '0', 0) + 1, detail);
        throw new WalletValidationException(walletValidationErrorCode, messageText, ((String) detail[0]).intern());
    }

    /**
     * Returns a new list of 27 entries, each with a null value and bound to the current card, in a
     * fixed order. It is used as the default when no usage attributes exist.
     */
    public final List<TransactionRecord<?>> onDigitRemoved() {
        ArrayList arrayList = new ArrayList();
        arrayList.add(new TransactionRecord(null, ActionType.peekService, Boolean.TRUE, this.peekService));
        arrayList.add(new TransactionRecord(null, ActionType.valueOf, Boolean.TRUE, this.peekService));
        arrayList.add(new TransactionRecord(null, ActionType.onReceive, Boolean.TRUE, this.peekService));
        arrayList.add(new TransactionRecord(null, ActionType.values, Boolean.TRUE, this.peekService));
        arrayList.add(new TransactionRecord(null, ActionType.getLastUserPresentEvent, Boolean.TRUE, this.peekService));
        arrayList.add(new TransactionRecord(null, ActionType.equals, Boolean.TRUE, this.peekService));
        arrayList.add(new TransactionRecord(null, ActionType.hashCode, Boolean.TRUE, this.peekService));
        arrayList.add(new TransactionRecord(null, ActionType.finalize, Boolean.TRUE, this.peekService));
        arrayList.add(new TransactionRecord(null, ActionType.toString, Boolean.TRUE, this.peekService));
        arrayList.add(new TransactionRecord(null, ActionType.clone, Boolean.TRUE, this.peekService));
        arrayList.add(new TransactionRecord(null, ActionType.onDigitPressed, Boolean.TRUE, this.peekService));
        arrayList.add(new TransactionRecord(null, ActionType.customizeView, Boolean.TRUE, this.peekService));
        arrayList.add(new TransactionRecord(null, ActionType.initializeView, Boolean.TRUE, this.peekService));
        arrayList.add(new TransactionRecord(null, ActionType.onDigitRemoved, Boolean.TRUE, this.peekService));
        arrayList.add(new TransactionRecord(null, ActionType.resetPasscode, Boolean.TRUE, this.peekService));
        arrayList.add(new TransactionRecord(null, ActionType.access$000, Boolean.TRUE, this.peekService));
        arrayList.add(new TransactionRecord(null, ActionType.setNotSelected, Boolean.TRUE, this.peekService));
        arrayList.add(new TransactionRecord(null, ActionType.access$200, Boolean.TRUE, this.peekService));
        arrayList.add(new TransactionRecord(null, ActionType.access$100, Boolean.TRUE, this.peekService));
        arrayList.add(new TransactionRecord(null, ActionType.setSelected, Boolean.TRUE, this.peekService));
        arrayList.add(new TransactionRecord(null, ActionType.doWork, Boolean.TRUE, this.peekService));
        arrayList.add(new TransactionRecord(null, ActionType.onStopped, Boolean.TRUE, this.peekService));
        arrayList.add(new TransactionRecord(null, ActionType.access$300, Boolean.TRUE, this.peekService));
        arrayList.add(new TransactionRecord(null, ActionType.access$400, Boolean.TRUE, this.peekService));
        arrayList.add(new TransactionRecord(null, ActionType.lambda$doWork$0, Boolean.TRUE, this.peekService));
        arrayList.add(new TransactionRecord(null, ActionType.onBind, Boolean.TRUE, this.peekService));
        arrayList.add(new TransactionRecord(null, ActionType.onDestroy, Boolean.TRUE, this.peekService));
        return arrayList;
    }

    /**
     * Lets the base class restore its own state from the JSON first, then reads the stored date
     * back into the field; it pairs with toJson below.
     */
    @Override
    final void writeTo(JSONObject jSONObject) throws DataException {
        super.writeTo(jSONObject);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        Object[] dateKey = new Object[1];
        decrypt("\0\0\0\0", "", (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)), "", -1 - ImageFormat.getBitsPerPixel(0), dateKey);
        this.valueOf = jSONObject.getDate(((String) dateKey[0]).intern(), false);
    }

    @Override
    final JSONObject toJson() throws DataException {
        // Adds the date to the base JSON under a runtime-built key; the date may be null after a
        // usage callback that brought no record.
        JSONObject jSONObject = super.toJson();
        Object[] dateKey = new Object[1];
        decrypt("\0\0\0\0", "", (char) View.MeasureSpec.getSize(0), "", Drawable.resolveOpacity(0, 0), dateKey);
        jSONObject.put(((String) dateKey[0]).intern(), this.valueOf);
        return jSONObject;
    }

    @Override
    public final void clear() {
        super.clear();
        this.valueOf = new Date();
    }

    /**
     * A no-argument overload, so it does not override Object.equals(Object); it returns the stored
     * date, which may be null.
     */
    public final Date equals() {
        return this.valueOf;
    }

    /**
     * Replaces the stored date; null is accepted and is later written by toJson.
     */
    public final void valueOf(Date date) {
        this.valueOf = date;
    }

    // Decodes an obfuscated string literal into out[0], using helper methods loaded by reflection.
    private static void decrypt(String seed, String data, char keyMask, String key, int seedShift, Object[] out) {
        // Works on copies of the key and seed, so the callers' strings are never changed. The
        // first key char is XORed with keyMask and the third seed char is shifted by seedShift.
        // Then, for each data char, four reflected helpers update a shared MixedPair and the two
        // arrays, and the output char is the data char XORed with the current key char and the
        // three static keys.
        try {
            char[] keyChars = key != null ? key.toCharArray() : null;
            char[] dataChars = data != null ? data.toCharArray() : null;
            char[] seedChars = seed != null ? seed.toCharArray() : null;
            MixedPair pair = new MixedPair();
            int keyLength = keyChars.length;
            char[] keyCopy = new char[keyLength];
            int seedLength = seedChars.length;
            char[] seedCopy = new char[seedLength];
            System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
            System.arraycopy(seedChars, 0, seedCopy, 0, seedLength);
            keyCopy[0] ^= keyMask;
            seedCopy[2] += (char) seedShift;
            int dataLength = dataChars.length;
            char[] decoded = new char[dataLength];
            // MixedPair.index is the loop counter and the position in data; the helpers receive
            // the pair and may read or change its state.
            pair.index = 0;
            while (pair.index < dataLength) {
                int first;
                try {
                    Object[] args = {pair};
                    // Each helper is resolved once, through PayloadLoader.loadClass and a name
                    // from decodeName, then cached in methodCache under a fixed int id, so later
                    // chars and later calls skip the lookup.
                    Object method = PayloadLoader.methodCache.get(-1197088433);
                    if (method == null) {
                        Class loaded = (Class) PayloadLoader.loadClass((ViewConfiguration.getJumpTapTimeout() >> 16) + 497,
                                Color.argb(0, 0, 0, 0) + 11, (char) (android.os.Process.myTid() >> 22));
                        byte zero = (byte) 0;
                        byte minusOne = (byte) (zero - 1);
                        Object[] name = new Object[1];
                        decodeName(zero, minusOne, (byte) (minusOne + 1), name);
                        method = loaded.getMethod((String) name[0], Object.class);
                        PayloadLoader.methodCache.put(-1197088433, method);
                    }
                    // The first helper's result is used below as an index into the seed copy.
                    first = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int second;
                try {
                    Object[] args = {pair};
                    Object method = PayloadLoader.methodCache.get(-351684781);
                    if (method == null) {
                        int classId = 497 - View.combineMeasuredStates(0, 0);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class loaded = (Class) PayloadLoader.loadClass(classId,
                                12 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                (char) View.combineMeasuredStates(0, 0));
                        byte zero = (byte) 0;
                        byte tableLength = (byte) decodeTable.length;
                        Object[] name = new Object[1];
                        decodeName(zero, (byte) (zero - 1), tableLength, name);
                        method = loaded.getMethod((String) name[0], Object.class);
                        PayloadLoader.methodCache.put(-351684781, method);
                    }
                    // The second helper's result selects which key and seed slots are read and
                    // overwritten later in this iteration.
                    second = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The key char used here cycles through the first four key positions as the index
                // advances.
                int scaled = keyCopy[pair.index % 4] * 32718;
                char seedChar = seedCopy[first];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) seedChar;
                    args[1] = scaled;
                    args[0] = pair;
                    Object method = PayloadLoader.methodCache.get(1690835780);
                    if (method == null) {
                        Class loaded = (Class) PayloadLoader.loadClass(TextUtils.indexOf("", "") + 508,
                                TextUtils.getOffsetAfter("", 0) + 12, (char) View.resolveSizeAndState(0, 0, 0));
                        byte zero = (byte) 0;
                        byte minusOne = (byte) (zero - 1);
                        Object[] name = new Object[1];
                        decodeName(zero, minusOne, (byte) (minusOne + 4), name);
                        method = loaded.getMethod((String) name[0], Object.class, int.class, int.class);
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
                int scaledNext = keyCopy[second] * 32718;
                char seedNext = seedCopy[first];
                char mixed;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) seedNext;
                    args[0] = scaledNext;
                    Object method = PayloadLoader.methodCache.get(-1714017058);
                    if (method == null) {
                        int classId = 279 - MotionEvent.axisFromString("");
                        int nameLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 11;
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class loaded = (Class) PayloadLoader.loadClass(classId, nameLength,
                                (char) ((degrees > 0.0 ? 1
                                : degrees == 0.0 ? 0 : -1) + 33453));
                        byte zero = (byte) 0;
                        byte minusOne = (byte) (zero - 1);
                        Object[] name = new Object[1];
                        decodeName(zero, minusOne, (byte) (minusOne & 6), name);
                        method = loaded.getMethod((String) name[0], int.class, int.class);
                        PayloadLoader.methodCache.put(-1714017058, method);
                    }
                    mixed = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Both arrays are updated before the output char is computed, so each char depends
                // on every earlier step. Moving these writes after the XOR would change every
                // result.
                seedCopy[second] = mixed;
                keyCopy[second] = pair.value;
                // The output char is reduced to 16 bits by the char cast after the XOR of the long
                // and int terms.
                decoded[pair.index] = (char) (int) (dataChars[pair.index] ^ keyCopy[second]
                        ^ (keyLong ^ 0xe114719856f16aeeL) ^ (int) (keyInt ^ 0xe114719856f16aeeL)
                        ^ (char) (int) (keyChar ^ 0xe114719856f16aeeL));
                pair.index++;
            }
            // The decoded chars are handed back through out[0] because the method returns nothing.
            out[0] = new String(decoded);
        } catch (Throwable thrown) {
            // Any failure, checked or not, is rethrown unchanged through sneakyThrow, so callers
            // receive it without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Builds a reflective method name from the decode table into out[0].
    private static void decodeName(byte sizeSeed, byte indexSeed, byte valueSeed, Object[] out) {
        byte[] table = decodeTable;
        int length = 1 - sizeSeed * 4;
        int current = valueSeed + 110;
        int index = indexSeed + 4;
        byte[] result = new byte[length];
        int position = -1;
        int last = length - 1;
        // With no table, the starting value is mirrored against the last position.
        if (table == null) {
            current = last + -current;
        }
        while (true) {
            position++;
            result[position] = (byte) current;
            index++;
            if (position == last) {
                // The String(byte[], int) constructor sets the high byte of every char to 0, so
                // each byte becomes one char from 0 to 255.
                out[0] = new String(result, 0);
                return;
            }
            current += -table[index];
        }
    }

    /**
     * Called only from the static initializer, before any use of decodeTable.
     */
    static void initTable() {
        decodeTable = new byte[]{};
        tableMarker = 46;
    }

    /**
     * Called from the static initializer right after initTable.
     */
    static void initKeys() {
        keyChar = '\u6aee';
        keyLong = -2228031016533923090L;
        keyInt = 1682238952;
    }

    /**
     * T is inferred as an unchecked type at the call site, so the compiler does not require
     * checked exceptions to be declared. The method never returns normally; its RuntimeException
     * return type only lets callers write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
