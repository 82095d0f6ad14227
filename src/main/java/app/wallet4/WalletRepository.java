/*
 * Stores a list of CardData items as JSONObject records for the BundleListMapper base class, and
 * reloads that list after a passcode check. encodeItem and decodeItem pass each item to serialize
 * and deserialize, which write and read every card field under a key string built at run time by
 * decryptString or xorDecode. Those two routines find helper methods through PayloadLoader and
 * keep them in PayloadLoader.cache under fixed ids; decodeName builds the reflected method names
 * from keyBytes. The static initializer fills the key material before any of this runs. Four
 * static counters, stateA to stateD, are shared by all methods: a call adds a constant to one,
 * stores the sum modulo 128 in another, and uses its parity to pick a branch.
 */
package app.wallet4;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import fr.welvivik.sdk.exception.WalletValidationErrorCode;
import fr.welvivik.sdk.exception.WalletValidationException;

import java.lang.reflect.Method;
import java.util.Date;
import java.util.List;

import app.codec2.IndexPair;
import app.codec2.MixedPair;
import app.codec10.DataException;
import app.codec10.JSONObject;
import app.batch.SdkErrorDetails;
import app.reflect.PayloadLoader;
import app.log.Logger2;
import app.emv.format.WalletManager2;
import app.storage2.Response2;
import app.passcode3.PasscodePresenter;
import app.wallet6.CardData;

/**
 * Card-specific mapper: the list, clear and timestamp overrides hand the work to BundleListMapper,
 * while refresh replaces the stored contents with a list fetched through PasscodePresenter.
 */
public final class WalletRepository extends BundleListMapper {
    /**
     * Byte source for decodeName, assigned by initKeyBytes; xorDecode also passes its length, cast
     * to a byte, as one decodeName argument, so that method name depends on how many bytes are
     * stored.
     */
    public static byte[] keyBytes = null;
    public static int keyOffset = 0;
    /**
     * xorKey, longKey and hashKey are each XORed with the same 64-bit constant in xorDecode, and
     * the three results are folded into every output char; because the combined value is cast down
     * to char, only their low 16 bits reach the output.
     */
    private static char xorKey;
    /**
     * When true, decryptString reads its data as bytes converted from byteInput, and this test
     * comes before the decodeChars test.
     */
    private static boolean decodeBytes;
    private static int hashKey;
    /**
     * Table that decryptString passes char by char through a reflected mapping before indexing it
     * with the input data; when it is null the mapping step is skipped.
     */
    private static char[] charTable;
    private static long longKey;
    /**
     * Argument to the reflected method whose Integer result becomes the shift subtracted from
     * every char decryptString produces.
     */
    private static int intKey;
    /**
     * Read only when decodeBytes is false: false selects the int[] indices path, true the path
     * over the chars of charInput.
     */
    private static boolean decodeChars;
    /**
     * Shared counters. Every update has the form (x + constant) % 128 with non-negative operands,
     * so each stays in 0..127; the parity of the sum picks a branch, so which branch a call takes
     * depends on every earlier call that moved the counters.
     */
    private static int stateA;
    private static int stateB;
    private static int stateC;
    private static int stateD;

    static {
        // Key bytes and key fields are in place before the counters are first used; a static
        // initializer runs once, before the first static access or instance, so every later decode
        // finds its material set.
        initKeyBytes();
        // Start values seen by the first calls: stateA 0, stateB 1, stateC 0, stateD 1.
        stateA = 0;
        stateB = 1;
        stateC = 0;
        stateD = 1;
        initFields();
        ViewConfiguration.getScrollBarSize();
        // From the start value of stateC, 0, the step is 83: stateD becomes 83, and since 83 is
        // odd the guard picks 84 and the block below is not entered.
        int step = stateC + 83;
        stateD = step % 128;
        if ((step % 2 == 0 ? 96 : 84) != 84) {
            try {
                int quotient = 99 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public final List getItems() {
        // Counter step only; the list comes from the base class unchanged. Starting from stateD 1,
        // stateC becomes 18 and then stateD becomes (18 + 59) % 128 = 77.
        int step = stateD + 17;
        stateC = step % 128;
        int parity = step % 2;
        List<CardData> list = super.getItems();
        int next = stateC + 59;
        stateD = next % 128;
        int nextParity = next % 2;
        return list;
    }

    @Override
    protected final JSONObject encodeItem(Object item) throws DataException {
        // The parity of stateD + 65 picks the path: the serialized record is returned when that
        // sum is even, which is when stateD is odd.
        int step = stateD + 65;
        stateC = step % 128;
        int marker = step % 2 != 0 ? 8 : 35;
        // An item that is not a CardData fails here with ClassCastException, after stateC has
        // already moved.
        CardData card = (CardData) item;
        if (marker != 8) {
            // Traced from stateD 1: the step is 66, marker is 35, so this path runs, and stateD
            // then becomes (66 + 117) % 128 = 55.
            JSONObject record = serialize(card);
            int next = stateC + 117;
            stateD = next % 128;
            int parity = next % 2;
            return record;
        }
        serialize(card);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    protected final Object decodeItem(JSONObject record) throws DataException {
        // deserialize's card is returned when stateC + 125 is odd, which is when stateC is even;
        // from stateC 0 the sum is 125, stateD becomes 125 and the decoded card is returned.
        int step = stateC + 125;
        stateD = step % 128;
        if ((step % 2 == 0 ? 11 : 45) != 11) {
            return deserialize(record);
        }
        deserialize(record);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final void clear() {
        // Counter step before delegating; BundleListMapper.clear empties the stored contents.
        int step = stateD + 5;
        stateC = step % 128;
        int parity = step % 2;
        super.clear();
        // The return below is taken when stateD + 39 is even; this method writes only stateC, so
        // the parity of stateD before the call decides, and an odd stateD returns.
        int next = stateD + 39;
        stateC = next % 128;
        if ((next % 2 != 0 ? 95 : 99) != 95) {
            return;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final long getTimestamp() {
        // Reads stateC, writes stateD, then reads stateD back. Traced from stateC 0: stateD
        // becomes 13, the second sum is 138, stateC becomes 10, and since 138 is even the
        // timestamp is returned.
        int step = stateC + 13;
        stateD = step % 128;
        int parity = step % 2;
        long lastUpdate = super.getTimestamp();
        int next = stateD + 125;
        stateC = next % 128;
        if ((next % 2 != 0 ? 95 : 99) == 99) {
            return lastUpdate;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Writes every field of the card into a new record under its decoded key.
    private static JSONObject serialize(CardData card) throws DataException {
        // Each key below is produced at run time and interned, and the pairing of key and field
        // here must match deserialize field by field, or a record written by one cannot be read by
        // the other.
        JSONObject record = new JSONObject();
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // The three-way sign of the time since boot plus 126, so this offset for the card number's
        // key lies between 125 and 127.
        int numberOffset = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 126;
        Object[] numberKey = new Object[1];
        decryptString(null, null, numberOffset, "", numberKey);
        // Each decode call writes its String into slot 0 of a fresh one-element array, which is
        // read and cast right after the call.
        record.put(((String) numberKey[0]).intern(), card.getNumber());
        int typeOffset = 127 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        Object[] typeKey = new Object[1];
        decryptString(null, null, typeOffset, "", typeKey);
        // The record type is stored as its getName() text; deserialize reads it back through
        // getEnum with CardData.CardRecordType.class.
        record.put(((String) typeKey[0]).intern(), card.getRecordType().getName());
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int cvvOffset = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 126;
        Object[] cvvKey = new Object[1];
        decryptString(null, null, cvvOffset, "", cvvKey);
        record.put(((String) cvvKey[0]).intern(), card.getCvv());
        int issuerOffset = 126 - TextUtils.lastIndexOf("", '0');
        Object[] issuerKey = new Object[1];
        decryptString(null, null, issuerOffset, "", issuerKey);
        record.put(((String) issuerKey[0]).intern(), card.getIssuer());
        // Color.rgb(0, 0, 0) is opaque black, whose packed int is -16777216, so this offset works
        // out to 0; Color.alpha(0) likewise gives a seed of 0.
        int holderOffset = Color.rgb(0, 0, 0) + 16777216;
        char holderSeed = (char) Color.alpha(0);
        Object[] holderKey = new Object[1];
        xorDecode("", holderOffset, "", holderSeed,
                "", holderKey);
        record.put(((String) holderKey[0]).intern(), card.getHolder());
        int dateOffset = ViewConfiguration.getMinimumFlingVelocity() >> 16;
        char dateSeed = (char) (ViewConfiguration.getTapTimeout() >> 16);
        Object[] dateKey = new Object[1];
        xorDecode("", dateOffset, "", dateSeed,
                "", dateKey);
        // The date is stored as its millisecond count from Date.getTime(); unlike the secondary
        // date it is not checked for null, so a card without one throws NullPointerException here.
        record.put(((String) dateKey[0]).intern(), card.getDate().getTime());
        float maxVolume = AudioTrack.getMaxVolume();
        // 128 minus the three-way sign of the maximum track volume, so the brand key's offset lies
        // between 127 and 129.
        int brandOffset = 128 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        Object[] brandKey = new Object[1];
        decryptString(null, null, brandOffset, "", brandKey);
        record.put(((String) brandKey[0]).intern(), card.getBrand());
        int mode = View.MeasureSpec.getMode(0);
        // Color.argb(0, 0, 0, 0) packs to 0, so the label seed is 26772.
        char labelSeed = (char) (Color.argb(0, 0, 0, 0) + 26772);
        Object[] labelKey = new Object[1];
        xorDecode("", mode, "", labelSeed, "", labelKey);
        record.put(((String) labelKey[0]).intern(), card.getLabel());
        // The secondary date is optional: its key is written only when getSecondary() is not null,
        // so a record may lack that key entirely.
        if ((card.getSecondary() != null ? 0 : 1) != 1) {
            int step = stateC + 43;
            stateD = step % 128;
            int parity = step % 2;
            int normalizeMetaState = KeyEvent.normalizeMetaState(0);
            long uptimeMillis = SystemClock.uptimeMillis();
            // The seed is 1 minus the sign of the uptime clock, so it lies between 0 and 2.
            char secondarySeed = (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
            Object[] secondaryKey = new Object[1];
            xorDecode("", normalizeMetaState,
                    "", secondarySeed,
                    "", secondaryKey);
            record.put(((String) secondaryKey[0]).intern(), card.getSecondary().getTime());
            int next = stateD + 59;
            stateC = next % 128;
            int nextParity = next % 2;
        }
        float complexToFloat = TypedValue.complexToFloat(0);
        int hashOffset = 2014112790 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        char hashSeed = (char) (Color.argb(0, 0, 0, 0) + 29730);
        Object[] hashRecordKey = new Object[1];
        xorDecode("", hashOffset,
                "",
                hashSeed, "", hashRecordKey);
        // The hash is written as returned by getHash and read back in deserialize with getInteger.
        record.put(((String) hashRecordKey[0]).intern(), card.getHash());
        return record;
    }

    // Reads every field of a card back from a record under its decoded key.
    private static CardData deserialize(JSONObject record) throws DataException {
        // Keys are rebuilt with the same two routines but with arguments taken from other Android
        // calls; for each field they must yield the key text serialize used.
        int numberOffset = TextUtils.indexOf("", '0', 0) + 128;
        Object[] numberKey = new Object[1];
        decryptString(null, null, numberOffset, "", numberKey);
        // The key text is interned in the same way as in serialize before the lookup.
        String number = record.getString(((String) numberKey[0]).intern());
        float length = PointF.length(0.0F, 0.0F);
        int typeOffset = 127 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
        Object[] typeKey = new Object[1];
        decryptString(null, null, typeOffset, "", typeKey);
        // getEnum receives the enum class together with the key, pairing with the getName() text
        // written by serialize.
        CardData.CardRecordType type = record.getEnum(CardData.CardRecordType.class, ((String) typeKey[0]).intern());
        int cvvOffset = 127 - Color.argb(0, 0, 0, 0);
        Object[] cvvKey = new Object[1];
        decryptString(null, null, cvvOffset, "", cvvKey);
        String cvv = record.getString(((String) cvvKey[0]).intern());
        int issuerOffset = KeyEvent.normalizeMetaState(0) + 127;
        Object[] issuerKey = new Object[1];
        decryptString(null, null, issuerOffset, "", issuerKey);
        String issuer = record.getString(((String) issuerKey[0]).intern());
        int normalizeMetaState = KeyEvent.normalizeMetaState(0);
        char holderSeed = (char) Drawable.resolveOpacity(0, 0);
        Object[] holderKey = new Object[1];
        xorDecode("", normalizeMetaState,
                "", holderSeed, "", holderKey);
        String holder = record.getString(((String) holderKey[0]).intern());
        int dateOffset = -1 - TextUtils.indexOf("", '0', 0);
        char dateSeed = (char) TextUtils.getTrimmedLength("");
        Object[] dateKey = new Object[1];
        xorDecode("", dateOffset, "", dateSeed,
                "", dateKey);
        Date date = record.getDate(((String) dateKey[0]).intern(), true);
        int brandOffset = 127 - (android.os.Process.myPid() >> 22);
        Object[] brandKey = new Object[1];
        decryptString(null, null, brandOffset, "", brandKey);
        String brand = record.getString(((String) brandKey[0]).intern());
        int defaultSize = View.getDefaultSize(0, 0);
        char labelSeed = (char) (AndroidCharacter.getMirror('0') + 26724);
        Object[] labelKey = new Object[1];
        xorDecode("", defaultSize, "", labelSeed, "", labelKey);
        String label = record.getString(((String) labelKey[0]).intern());
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int secondaryOffset = -1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
        char secondarySeed = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        Object[] secondaryKey = new Object[1];
        xorDecode("", secondaryOffset, "",
                secondarySeed, "", secondaryKey);
        Date secondary = record.getDate(((String) secondaryKey[0]).intern(), true);
        float pointLength = PointF.length(0.0F, 0.0F);
        int hashOffset = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 2014112790;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        char hashSeed = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 29729);
        Object[] hashRecordKey = new Object[1];
        xorDecode("", hashOffset,
                "",
                hashSeed, "", hashRecordKey);
        Integer hash = record.getInteger(((String) hashRecordKey[0]).intern());
        // Argument order follows the CardData constructor: number, type, cvv, issuer, holder,
        // date, brand, label, secondary date, hash.
        CardData card = new CardData(number, type, cvv, issuer, holder, date, brand, label, secondary, hash);
        int step = stateC + 23;
        stateD = step % 128;
        // The card is returned when stateC + 23 is odd, which is when stateC is even; stateD takes
        // that sum modulo 128.
        if ((step % 2 == 0 ? 60 : 88) != 60) {
            return card;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final void refresh(Context context, String password, BundleListMapper.ResultCallback<CardData> callback)
            throws WalletValidationException {
        // The body runs when stateD + 75 is even, which is when stateD is odd; from stateD 1 the
        // step is 76 and stateC becomes 76.
        int step = stateD + 75;
        stateC = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            Logger2.log();
            // WalletManager2 must be initialized before a refresh; otherwise control falls through
            // to the WalletValidationException built below.
            if (WalletManager2.getInstance().isInitialized()) {
                // Inside the anonymous PasscodeView, this refers to the view, so the repository is
                // held in a local for onSuccess to use.
                WalletRepository repository = this;
                // The presenter gets the context, the view that receives its outcome and the
                // manager instance; execute starts it with the password.
                new PasscodePresenter(context, new PasscodePresenter.PasscodeView() {
                    // Counters of the anonymous view, kept apart from stateA to stateD: counter
                    // starts at 0, counterB at 1.
                    private static int counter;
                    private static int counterB = 1;

                    @Override
                    public final void onSuccess(List<CardData> list) {
                        // The fetched list replaces the stored contents, paired with the current
                        // wall-clock time in milliseconds, before the caller's callback is handed
                        // the same list.
                        repository.setContents(list, new Date().getTime());
                        callback.onSuccess(list);
                        int next = counter + 107;
                        counterB = next % 128;
                        int parity = next % 2;
                    }

                    @Override
                    public final void onError(Response2 response) {
                        // From counterB 1 the sum is 112, even, so this first path runs: the error
                        // is reported once, the second sum 32 is even as well, and the method
                        // returns normally.
                        int next = counterB + 111;
                        counter = next % 128;
                        if ((next % 2 != 0 ? 1 : 0) == 0) {
                            Logger2.log();
                            // The Response2 is turned into SdkErrorDetails and then into the error
                            // type the caller's callback accepts.
                            callback.onError(SdkErrorDetails.fromResponse(response).toWelvivikError());
                            int after = counterB + 31;
                            counter = after % 128;
                            if ((after % 2 != 0 ? 99 : 94) != 94) {
                                try {
                                    int quotient = 95 / 0;
                                    return;
                                } catch (Throwable e) {
                                    throw e;
                                }
                            }
                            return;
                        }
                        Logger2.log();
                        callback.onError(SdkErrorDetails.fromResponse(response).toWelvivikError());
                        try {
                            ((Object) null).hashCode();
                            throw null;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                }, WalletManager2.getInstance()).execute(password);
                // After the presenter is started, the return is taken when stateD + 41 is even,
                // which is when stateD is odd.
                int next = stateD + 41;
                stateC = next % 128;
                if ((next % 2 != 0 ? 23 : 69) != 23) {
                    return;
                }
                try {
                    ((Object) null).hashCode();
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            // Path for an uninitialized manager: the exception carries WrongState plus a message
            // from decryptString and a detail from xorDecode.
            WalletValidationErrorCode code = WalletValidationErrorCode.WrongState;
            int messageOffset = 126 - ExpandableListView.getPackedPositionChild(0L);
            Object[] messageResult = new Object[1];
            decryptString(null, null, messageOffset, "", messageResult);
            String message = ((String) messageResult[0]).intern();
            int size = View.MeasureSpec.getSize(0);
            char detailSeed = (char) (41762 - TextUtils.indexOf("", ""));
            Object[] detailResult = new Object[1];
            xorDecode("", size,
                    "",
                    detailSeed, "", detailResult);
            String detail = ((String) detailResult[0]).intern();
            // Thrown to the caller; on this path the callback is not called.
            throw new WalletValidationException(code, message, detail);
        }
        Logger2.log();
        WalletManager2.getInstance().isInitialized();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes an obfuscated string through the char table into result[0].
    private static void decryptString(int[] indices, String charInput, int offset, String byteInput, Object[] result) {
        // Any Throwable from the body, checked or not, leaves through sneakyThrow at the end,
        // which is why the method needs no throws clause.
        try {
            Object source = byteInput;
            int step = stateB;
            int next = step + 37;
            stateA = next % 128;
            // The body runs when stateB + 37 is even, which is when stateB is odd; stateA takes
            // the sum modulo 128.
            if (next % 2 == 0) {
                // byteInput is converted only when it is not null; with decodeBytes set, those
                // bytes are what the loop further down decodes.
                if (byteInput != null) {
                    step += 49;
                    stateA = step % 128;
                    int parity = step % 2;
                    source = byteInput.getBytes("");
                }
                byte[] bytes = (byte[]) source;
                char[] chars = (char[]) (charInput != null ? charInput.toCharArray() : charInput);
                IndexPair pair = new IndexPair();
                // The table is rebuilt on each call: every char goes through a reflected
                // int-to-Character method and the results fill a new array of the same length,
                // leaving charTable itself unchanged.
                char[] table = charTable;
                if (table != null) {
                    int length = table.length;
                    char[] mappedTable = new char[length];
                    int index = 0;
                    while (true) {
                        if ((index < length ? 1 : 0) != 1) {
                            table = mappedTable;
                            break;
                        }
                        int branch = stateB + 117;
                        stateA = branch % 128;
                        if (branch % 2 != 0) {
                            char original = table[index];
                            char mapped;
                            try {
                                Object[] args = {(int) original};
                                // Helpers are looked up in PayloadLoader.cache by a fixed id
                                // first; the class is loaded and the Method found only on a miss
                                // and then stored, so later calls reuse the same Method.
                                Object method = PayloadLoader.cache.get(-1027096614);
                                if (method == null) {
                                    int classOffset = 574 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    method = ((Class) PayloadLoader.loadClass(classOffset,
                                            12 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                            (char) (ViewConfiguration.getEdgeSlop() >> 16))).getMethod("", int.class);
                                    PayloadLoader.cache.put(-1027096614, method);
                                }
                                mapped = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                // Reflection wraps the helper's own exception in
                                // InvocationTargetException; rethrowing getCause() passes that
                                // exception on, and a Throwable without a cause is rethrown as it
                                // is.
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            mappedTable[index] = mapped;
                            index >>>= 1;
                            continue;
                        }
                        char original = table[index];
                        char mapped;
                        try {
                            Object[] args = {(int) original};
                            Object method = PayloadLoader.cache.get(-1027096614);
                            if (method == null) {
                                method = ((Class) PayloadLoader.loadClass(574 - Drawable.resolveOpacity(0, 0),
                                        59 - AndroidCharacter.getMirror('0'),
                                        (char) (ViewConfiguration.getKeyRepeatDelay() >> 16))).getMethod("", int.class);
                                PayloadLoader.cache.put(-1027096614, method);
                            }
                            mapped = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        mappedTable[index] = mapped;
                        // On this path the index grows by one per char until it reaches the
                        // length, and then the mapped array replaces table.
                        index++;
                    }
                }
                // The shift comes from a reflected method applied to intKey; decodeName supplies
                // that method's name.
                int key = intKey;
                int shift;
                try {
                    Object[] args = {key};
                    Object method = PayloadLoader.cache.get(-1706948314);
                    if (method == null) {
                        Class loaded = (Class) PayloadLoader.loadClass(239 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                AndroidCharacter.getMirror('0') - 37,
                                (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 23973));
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] nameResult = new Object[1];
                        decodeName(first, second, (byte) second, nameResult);
                        method = loaded.getMethod((String) nameResult[0], int.class);
                        PayloadLoader.cache.put(-1706948314, method);
                    }
                    shift = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Byte path: the bytes are read from last to first, each plus offset indexes the
                // table, and the shift is subtracted. With bytes {4, 9} and offset 1, output char
                // 0 is table[10] minus shift and char 1 is table[5] minus shift.
                if (decodeBytes) {
                    pair.length = bytes.length;
                    char[] decoded = new char[pair.length];
                    pair.index = 0;
                    // The loop body changes pair.index only through the reflected call that
                    // receives pair in both argument slots, so that call is what moves the loop
                    // forward.
                    while (pair.index < pair.length) {
                        decoded[pair.index] = (char) (table[bytes[pair.length - 1 - pair.index] + offset] - shift);
                        try {
                            Object[] args = new Object[2];
                            args[1] = pair;
                            args[0] = pair;
                            Object method = PayloadLoader.cache.get(-833831694);
                            if (method == null) {
                                int classOffset = TextUtils.indexOf("", "") + 485;
                                int nameLength = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 12;
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                Class loaded = (Class) PayloadLoader.loadClass(classOffset, nameLength,
                                        (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1));
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] nameResult = new Object[1];
                                decodeName(first, second, (byte) (second + 1), nameResult);
                                method = loaded.getMethod((String) nameResult[0], Object.class, Object.class);
                                PayloadLoader.cache.put(-833831694, method);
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
                    result[0] = new String(decoded);
                    return;
                }
                // Index path when decodeChars is false: the same reverse order, but offset is
                // subtracted; indices {4, 9} with offset 1 give table[8] minus shift, then
                // table[3] minus shift.
                if ((decodeChars ? 52 : 77) != 52) {
                    pair.length = indices.length;
                    char[] decoded = new char[pair.length];
                    pair.index = 0;
                    while (pair.index < pair.length) {
                        int branch = stateB + 81;
                        stateA = branch % 128;
                        int nextIndex;
                        if ((branch % 2 != 0 ? 77 : 99) != 99) {
                            decoded[pair.index] = (char) (table[indices[(pair.length >>> 0) + pair.index] << offset] % shift);
                            nextIndex = pair.index * 0;
                        } else {
                            decoded[pair.index] = (char) (table[indices[pair.length - 1 - pair.index] - offset] - shift);
                            nextIndex = pair.index + 1;
                        }
                        pair.index = nextIndex;
                    }
                    result[0] = new String(decoded);
                    return;
                }
                int branch = stateB + 81;
                stateA = branch % 128;
                int parity = branch % 2;
                // Char path over charInput: reverse order and subtracted offset as in the index
                // path, with pair moved by the reflected call as in the byte path.
                pair.length = chars.length;
                char[] decoded = new char[pair.length];
                pair.index = 0;
                while (pair.index < pair.length) {
                    decoded[pair.index] = (char) (table[chars[pair.length - 1 - pair.index] - offset] - shift);
                    try {
                        Object[] args = new Object[2];
                        args[1] = pair;
                        args[0] = pair;
                        Object method = PayloadLoader.cache.get(-833831694);
                        if (method == null) {
                            Class loaded = (Class) PayloadLoader.loadClass((ViewConfiguration.getFadingEdgeLength() >> 16) + 485,
                                    12 - View.resolveSize(0, 0), (char) Color.alpha(0));
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] nameResult = new Object[1];
                            decodeName(first, second, (byte) (second + 1), nameResult);
                            method = loaded.getMethod((String) nameResult[0], Object.class, Object.class);
                            PayloadLoader.cache.put(-833831694, method);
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
                result[0] = new String(decoded);
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        } catch (Throwable undeclared) {
            // Rethrows without wrapping, so callers see the original exception type.
            throw sneakyThrow(undeclared);
        }
    }

    // Decodes an obfuscated string by mixing key, table and data chars into result[0].
    private static void xorDecode(String keyInput, int offset, String dataInput, char seed, String tableInput, Object[] result) {
        // Exceptions leave through sneakyThrow at the end, as in decryptString.
        try {
            int step = stateA + 115;
            stateB = step % 128;
            // The body runs when stateA + 115 is odd, which is when stateA is even; stateB takes
            // the sum modulo 128.
            if ((step % 2 == 0 ? 58 : 49) != 58) {
                char[] tableChars = (char[]) (tableInput != null ? tableInput.toCharArray() : tableInput);
                Object data;
                if ((dataInput != null ? 10 : 2) != 2) {
                    int branch = stateA + 61;
                    stateB = branch % 128;
                    if ((branch % 2 == 0 ? 60 : 90) != 90) {
                        dataInput.toCharArray();
                        try {
                            throw null;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    data = dataInput.toCharArray();
                } else {
                    // A null dataInput stays null instead of being converted.
                    data = dataInput;
                }
                char[] dataChars = (char[]) data;
                Object keySource;
                if (keyInput != null) {
                    int branch = stateA + 63;
                    stateB = branch % 128;
                    int parity = branch % 2;
                    keySource = keyInput.toCharArray();
                } else {
                    keySource = keyInput;
                }
                char[] keyChars = (char[]) keySource;
                MixedPair pair = new MixedPair();
                // Key and table are copied before seed and offset are applied, so the changes made
                // while decoding affect only the copies; the key needs at least four chars for
                // keyCopy[index % 4] and the table at least three for tableCopy[2].
                int keyLength = keyChars.length;
                char[] keyCopy = new char[keyLength];
                int tableLength = tableChars.length;
                char[] tableCopy = new char[tableLength];
                System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
                System.arraycopy(tableChars, 0, tableCopy, 0, tableLength);
                // The seed changes the first key char and the offset the third table char, both
                // once, before any data char is decoded.
                keyCopy[0] ^= seed;
                tableCopy[2] += (char) offset;
                int dataLength = dataChars.length;
                char[] decoded = new char[dataLength];
                pair.index = 0;
                // For each data char, two reflected calls derive a table index and a key index
                // from pair, a third receives pair with a key product and a table char, and a
                // fourth returns a mixed char; table and key are rewritten at keyIndex, so each
                // output char depends on all earlier steps.
                while (pair.index < dataLength) {
                    int tableIndex;
                    try {
                        Object[] args = {pair};
                        Object method = PayloadLoader.cache.get(-1197088433);
                        if (method == null) {
                            Class loaded = (Class) PayloadLoader.loadClass(497 - KeyEvent.getDeadChar(0, 0),
                                    11 - View.MeasureSpec.getSize(0),
                                    (char) ExpandableListView.getPackedPositionType(0L));
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] nameResult = new Object[1];
                            decodeName(first, second, (byte) (second | 0xa), nameResult);
                            method = loaded.getMethod((String) nameResult[0], Object.class);
                            PayloadLoader.cache.put(-1197088433, method);
                        }
                        tableIndex = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int keyIndex;
                    try {
                        Object[] args = {pair};
                        Object method = PayloadLoader.cache.get(-351684781);
                        if (method == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class loaded = (Class) PayloadLoader.loadClass(498
                                    - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                    View.resolveSize(0, 0) + 11, (char) TextUtils.getTrimmedLength(""));
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] nameResult = new Object[1];
                            decodeName(first, second, (byte) (second | 6), nameResult);
                            method = loaded.getMethod((String) nameResult[0], Object.class);
                            PayloadLoader.cache.put(-351684781, method);
                        }
                        keyIndex = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // keyCopy[index % 4] cycles over the first four key chars, so data index 5
                    // uses key char 1. The largest char, 65535, times 32718 is 2144174130, still
                    // below Integer.MAX_VALUE, so the product does not overflow.
                    int keyProduct = keyCopy[pair.index % 4] * 32718;
                    char tableChar = tableCopy[tableIndex];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) tableChar;
                        args[1] = keyProduct;
                        args[0] = pair;
                        Object method = PayloadLoader.cache.get(1690835780);
                        if (method == null) {
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            int classOffset = 508 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                            int nameLength = -16777204 - Color.rgb(0, 0, 0);
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class loaded = (Class) PayloadLoader.loadClass(classOffset, nameLength,
                                    (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] nameResult = new Object[1];
                            decodeName(first, second, (byte) (second | 7), nameResult);
                            method = loaded.getMethod((String) nameResult[0], Object.class, int.class, int.class);
                            PayloadLoader.cache.put(1690835780, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int mixedProduct = keyCopy[keyIndex] * 32718;
                    char mixedTableChar = tableCopy[tableIndex];
                    char mixedChar;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) mixedTableChar;
                        args[0] = mixedProduct;
                        Object method = PayloadLoader.cache.get(-1714017058);
                        if (method == null) {
                            int classOffset = 280 - (ViewConfiguration.getTapTimeout() >> 16);
                            int nameLength = TextUtils.indexOf("", "") + 11;
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class loaded = (Class) PayloadLoader.loadClass(classOffset, nameLength,
                                    (char) (33454
                                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)));
                            byte first = (byte) 0;
                            byte third = (byte) keyBytes.length;
                            Object[] nameResult = new Object[1];
                            decodeName(first, (byte) first, third, nameResult);
                            method = loaded.getMethod((String) nameResult[0], int.class, int.class);
                            PayloadLoader.cache.put(-1714017058, method);
                        }
                        mixedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    tableCopy[keyIndex] = mixedChar;
                    // pair.value becomes the new key char at keyIndex; in this method only the
                    // reflected calls receive pair, so they are where that value comes from.
                    keyCopy[keyIndex] = pair.value;
                    int position = pair.index;
                    char dataChar = dataChars[pair.index];
                    // The key char, the data char and the three constant-derived keys are combined
                    // by XOR; the cast to char keeps the low 16 bits of the result.
                    decoded[position] = (char) (int) (keyCopy[keyIndex] ^ dataChar
                            ^ (longKey ^ 0xe114719856f16aeeL) ^ (int) (hashKey ^ 0xe114719856f16aeeL)
                            ^ (char) (int) (xorKey ^ 0xe114719856f16aeeL));
                    pair.index++;
                }
                String text = new String(decoded);
                int end = stateA + 77;
                stateB = end % 128;
                // This method writes only stateB, so while stateA is unchanged during the loop it
                // is still even here, stateA + 77 is odd, and the text is stored in result[0].
                if (end % 2 != 0) {
                    result[0] = text;
                    return;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Builds a reflected method name from keyBytes into result[0].
    private static void decodeName(int first, int second, byte third, Object[] result) {
        // The first output byte is 120 minus third, with the start position added when keyBytes is
        // null.
        int value = 120 - third;
        // The output length is 1 minus twice second, and reading starts after position 3 minus
        // four times first.
        int length = 1 - second * 2;
        byte[] source = keyBytes;
        int position = 3 - first * 4;
        byte[] bytes = new byte[length];
        int index;
        // With keyBytes null, the start position is folded into the first value; a one-byte result
        // returns before keyBytes is read.
        if (source == null) {
            index = 0;
            value = position + value;
        } else {
            index = 0;
        }
        // Running sum: each later byte adds keyBytes[position] to the previous value, with
        // position advanced before each read. With first 0 and second -1 there are three bytes,
        // built from positions 4 and 5.
        while (true) {
            int nextIndex = index + 1;
            // The cast keeps the low 8 bits, so a running sum of 130 is stored as -126.
            bytes[index] = (byte) value;
            position++;
            if (nextIndex == length) {
                // The hibyte constructor makes each char the byte's unsigned value with a zero
                // high byte, so -126 becomes char 130.
                result[0] = new String(bytes, 0);
                return;
            }
            byte delta = source[position];
            index = nextIndex;
            value = delta + value;
        }
    }

    /**
     * Sets every flag and key that decryptString and xorDecode read; these are their only
     * assignments in the class, and with decodeBytes true decryptString takes its byte path.
     */
    static void initFields() {
        decodeBytes = true;
        intKey = 451464497;
        charTable = new char[]{};
        decodeChars = true;
        xorKey = '\u6aee';
        longKey = 3413863877040525968L;
        hashKey = 1458662126;
    }

    /**
     * Supplies the bytes decodeName reads and sets keyOffset.
     */
    static void initKeyBytes() {
        keyBytes = new byte[]{};
        keyOffset = 222;
    }

    /**
     * The unchecked cast to T is erased, so a checked Throwable leaves with no throws clause; the
     * RuntimeException return type lets callers write throw sneakyThrow(e) as a statement that
     * ends the block.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
