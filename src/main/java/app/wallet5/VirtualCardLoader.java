/*
 * Loads the virtual card numbers of one card application and hands them to an OperationCallback,
 * taking them either from the wallet store's cached card list or from a fresh fetch through the
 * wallet manager. Control runs from the card status check, through the active-flag check, to a
 * freshness test on the cache timestamp, and then into either the asynchronous fetch or a
 * synchronous conversion of the cache. Both paths drop records of type onReceive and wrap each
 * remaining CardData in a VirtualCardNumber bound to the application's rebound EmvSession. On a
 * failed check the method throws WrongState with a message that the static decodeString routine
 * builds from seeds and tables set by the class's static initialisers.
 */
package app.wallet5;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.activation.PasscodeViewBase;
import app.codec2.CharState;
import app.log.Logger2;
import app.wallet4.WalletManager2;
import app.reflect.PayloadLoader;
import app.wallet6.CardApplication;
import app.wallet6.CardData;
import app.wallet7.SecureCardNumberDisplay;
import fr.welvivik.sdk.WelvivikError;
import fr.welvivik.sdk.card.CardStatus;
import fr.welvivik.sdk.digitalcard.VirtualCardNumber;
import fr.welvivik.sdk.exception.WalletValidationErrorCode;
import fr.welvivik.sdk.exception.WalletValidationException;
import fr.welvivik.sdk.util.OperationCallback;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Session bound to one card application and one passcode view; the view supplies the flags and the
 * footer state used below.
 */
public final class VirtualCardLoader extends BaseSession {
    public VirtualCardLoader(CardApplication cardApplication, PasscodeViewBase passcodeViewBase) {
        super(cardApplication, passcodeViewBase);
    }

    /**
     * Returns a new two-element array on each call, holding the secondary label first and the
     * footer text second.
     */
    @Override
    public final FlagBase[] getFlags() {
        return new FlagBase[]{passcodeView.getSecondaryLabel(),
                passcodeView.getFooterText()};
    }

    /**
     * Reads the footer's text and flagged state at call time and builds a new display object from
     * them together with this session's card application.
     */
    public final SecureCardNumberDisplay peekService() {
        return new SecureCardNumberDisplay(passcodeView.getFooterText().getText(), this.cardApplication, passcodeView.getFooterText().isFlagged());
    }

    /**
     * Preconditions: onStart must report Active and hasActiveFlag must be true, otherwise
     * WalletValidationException(WrongState) is thrown synchronously and the callback is never
     * called. Otherwise the callback gets one onSuccess, either before this method returns (cache
     * path) or later from the fetch; fetch errors are forwarded unchanged to onError.
     */
    public final void getLastUserPresentEvent(final Context context, final OperationCallback<List<VirtualCardNumber>> operationCallback) throws WalletValidationException {
        Logger2.peekService();
        // When the status is not Active, control skips the whole block and falls through to the
        // second throw at the end of the method.
        if (this.cardApplication.onStart() == CardStatus.Active) {
            if (hasActiveFlag()) {
                final WalletManager2 walletManager = app.emv.format.WalletManager2.getInstance().getWalletStore();
                final List<CardData> lastUserPresentEvent = walletManager.getServices().getBundle(this.cardApplication.valueOf()).cards().getItems();
                // Cached cards are reloaded when there are none or they are older than ten seconds
                boolean reload = true;
                if (lastUserPresentEvent.isEmpty()) {
                    Logger2.peekService();
                } else {
                    // The timestamp is compared in milliseconds against System.currentTimeMillis.
                    // Example: with now at 50000, a lastUpdate of 39999 is below 40000 and
                    // triggers a reload, while 40000 keeps the cache, so a cache exactly ten
                    // seconds old still counts as fresh.
                    Number lastUpdate = walletManager.getServices().getBundle(this.cardApplication.valueOf()).cards().getTimestamp();
                    // A cache with items but no timestamp is treated as stale.
                    if (lastUpdate == null) {
                        Logger2.peekService();
                    } else if (lastUpdate.longValue() < System.currentTimeMillis() - 10000L) {
                        Logger2.peekService();
                    } else {
                        reload = false;
                    }
                }
                if (reload) {
                    Logger2.peekService();
                    // Asynchronous path; the return after this call keeps the cached path from
                    // also running, so only one onSuccess is delivered.
                    walletManager.fetchCards(context, this.cardApplication.valueOf(), new WalletManager2.ResultCallback<CardData>() {
                        @Override
                        public final void onSuccess(List<CardData> list) {
                            // Removal goes through the iterator because removing from a list
                            // during a for-each loop would throw ConcurrentModificationException.
                            Iterator<CardData> iterator = list.iterator();
                            while (iterator.hasNext()) {
                                if (iterator.next().values() == CardData.CardRecordType.onReceive) {
                                    iterator.remove();
                                }
                            }
                            List<VirtualCardNumber> arrayList = new ArrayList<>(list.size());
                            for (CardData cardData : list) {
                                // A card that fails validation is skipped with a printed stack
                                // trace, so the delivered list can be shorter than the fetched
                                // one, or empty.
                                try {
                                    // onRebind's result is cast to EmvSession; any other type
                                    // would throw ClassCastException inside the fetch callback.
                                    arrayList.add(new VirtualCardNumber(VirtualCardLoader.this.cardApplication, (EmvSession) VirtualCardLoader.this.cardApplication.onRebind(), cardData));
                                } catch (WalletValidationException e) {
                                    e.printStackTrace();
                                }
                            }
                            operationCallback.onSuccess(arrayList);
                        }

                        @Override
                        public final void onError(WelvivikError welvivikError) {
                            operationCallback.onError(welvivikError);
                        }
                    });
                    return;
                }
                Logger2.peekService();
                // Same onReceive filter as the fetch path, applied to the cached list in place
                // before conversion.
                Iterator<CardData> it = lastUserPresentEvent.iterator();
                while (it.hasNext()) {
                    if (it.next().values() == CardData.CardRecordType.onReceive) {
                        it.remove();
                    }
                }
                List<VirtualCardNumber> arrayList = new ArrayList<>(lastUserPresentEvent.size());
                for (CardData cardData : lastUserPresentEvent) {
                    // Unlike the fetch path, a WalletValidationException from one card here leaves
                    // this method, so the whole call fails and the callback gets nothing.
                    arrayList.add(new VirtualCardNumber(this.cardApplication, (EmvSession) this.cardApplication.onRebind(), cardData));
                }
                operationCallback.onSuccess(arrayList);
                return;
            }
            // These five values are passed unchanged to decodeString, which writes the resulting
            // text into message[0]; this branch is taken when the card is Active but hasActiveFlag
            // is false.
            short shortKey = (short) (ViewConfiguration.getScrollBarSize() >> 8);
            int decoded = -4 - ExpandableListView.getPackedPositionType(0L);
            int original = TextUtils.indexOf("", "") - 982380731;
            int secondKey = (ViewConfiguration.getDoubleTapTimeout() >> 16) - 1886055224;
            byte xorKey = (byte) (ViewConfiguration.getTapTimeout() >> 16);
            Object[] message = new Object[1];
            decodeString(shortKey, decoded, original, secondKey, xorKey, message);
            // The text is interned and used as the message of the WrongState exception.
            throw new WalletValidationException(WalletValidationErrorCode.WrongState, ((String) message[0]).intern());
        }
        // Same pattern with different inputs, reached when the card status is not Active.
        short shortKey = (short) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
        int decoded = (ViewConfiguration.getWindowTouchSlop() >> 8) - 4;
        int original = -999157951 - Color.rgb(0, 0, 0);
        int secondKey = View.getDefaultSize(0, 0) - 1886055243;
        byte xorKey = (byte) (ViewConfiguration.getDoubleTapTimeout() >> 16);
        Object[] message = new Object[1];
        decodeString(shortKey, decoded, original, secondKey, xorKey, message);
        throw new WalletValidationException(WalletValidationErrorCode.WrongState, ((String) message[0]).intern());
    }

    /**
     * Delegates unchanged to the base class.
     */
    @Override
    public final boolean hasActiveFlag() {
        return super.hasActiveFlag();
    }

    static {
        // Class initialisation runs this before any construction or static call, so tableBytes,
        // the seeds and byteTable are set before decodeName or decodeString reads them; initTables
        // must come first only because the two are listed in that order here.
        VirtualCardLoader.initTables();
        VirtualCardLoader.initSeeds();
    }

    // Builds a reflective method name from tableBytes and stores it in out[0].
    private static void decodeName(int start, int offset, int count, Object[] out) {
        // The output holds count * 3 + 1 bytes; each step writes current, then subtracts the next
        // table byte from it. Example: count 2 gives 7 bytes and reads table[offset + 5] through
        // table[offset + 10]. With count 0, as both callers pass, one byte is written and the
        // table is never read.
        int index = offset + 4;
        int current = start + 65;
        byte[] table = tableBytes;
        int length = count * 3 + 1;
        byte[] result = new byte[length];
        int position;
        // A null table negates the start value and adds the length before the loop.
        if (table == null) {
            current = -current + length;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            result[position] = (byte) current;
            if (++position == length) {
                // The deprecated String(byte[], int) constructor with high byte 0 maps each byte
                // to a char in the range 0 to 255.
                out[0] = new String(result, 0);
                return;
            }
            current = -table[index] + current;
        }
    }

    private static short[] shortTable;
    /**
     * cursorA and cursorB are rewritten from each other in decodeString and always kept in 0 to
     * 127 by % 128; the parity of these sums picks which branch reads the byte table.
     */
    private static int cursorA = 0;
    private static int cursorB = 1;
    private static int seedA;
    private static int seedB;
    private static byte[] byteTable;
    private static int seedC;
    public static byte[] tableBytes;
    public static int tableOffset;

    static void initTables() {
        tableBytes = new byte[] {};
        tableOffset = 254;
    }

    static void initSeeds() {
        seedA = -123829258;
        seedB = -1038912764;
        byteTable = new byte[] {};
        seedC = -1997248389;
    }

    private static int stateA = 0, stateB = 1;
    static {
        stateA = 0;
        stateB = 1;
        SystemClock.uptimeMillis();
        KeyEvent.getMaxKeyCode();
        KeyEvent.keyCodeFromString("");
        View.resolveSizeAndState(0, 0, 0);
        View.combineMeasuredStates(0, 0);
        int counter = stateA + 33;
        stateB = counter % 128;
        if (counter % 2 == 0) {
            int trap = 4 / 0;
        }
    }

    // Decodes an obfuscated message and stores it in secondIndex[0].
    private static void decodeString(short shortKey, int decoded, int original, int secondKey, byte xorKey, Object[] secondIndex) {
        try {
            CharState values = new CharState();
            StringBuilder sb = new StringBuilder();
            int seed = VirtualCardLoader.seedA;
            int count;
            try {
                Object[] methodArgs = new Object[2];
                methodArgs[1] = seed;
                methodArgs[0] = decoded;
                // Key -279486775 is shared by the three lookups of the same two-int helper, so
                // whichever runs first fills the cache for the others.
                Object method = PayloadLoader.cache.get(-279486775);
                if (method == null) {
                    Class clazz = (Class) PayloadLoader.peekService(TextUtils.lastIndexOf("", '0', 0, 0) + 452,
                            TextUtils.lastIndexOf("", '0', 0, 0) + 12, (char) (33976 - KeyEvent.normalizeMetaState(0)));
                    byte one = (byte) 1;
                    byte minusOne = (byte) -one;
                    Object[] name = new Object[1];
                    decodeName(one, minusOne, (byte) (minusOne + 1), name);
                    method = clazz.getMethod((String) name[0], int.class, int.class);
                    PayloadLoader.cache.put(-279486775, method);
                }
                // Method.invoke wraps the helper's exceptions in InvocationTargetException; the
                // catch unwraps getCause so the original throwable reaches the caller.
                count = (Integer) ((Method) method).invoke(null, methodArgs);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int flag;
            if (count == -1) {
                int counter = cursorA + 61;
                cursorB = counter % 128;
                flag = 1;
            } else {
                flag = 0;
            }
            if (flag != 0) {
                // Each byte of byteTable is passed through a one-int helper cached under
                // -557063686; the result goes into a local copy, and byteTable itself stays
                // unchanged.
                byte[] table = VirtualCardLoader.byteTable;
                if (table != null) {
                    int counter = cursorB + 121;
                    cursorA = counter % 128;
                    int length = table.length;
                    byte[] decodedTable = new byte[length];
                    int index = 0;
                    while (true) {
                        if (index >= length) {
                            table = decodedTable;
                            break;
                        }
                        byte value = table[index];
                        byte byteValue;
                        try {
                            Object[] args = {(int) value};
                            Object method = PayloadLoader.cache.get(-557063686);
                            if (method == null) {
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class clazz = (Class) PayloadLoader.peekService((globalActionKeyTimeout < 0L ? -1
                                        : globalActionKeyTimeout == 0L ? 0 : 1) + 279,
                                        10 - (byte) KeyEvent.getModifierMetaStateMask(),
                                        (char) (33453 - (ViewConfiguration.getJumpTapTimeout() >> 16)));
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                Object[] name = new Object[1];
                                decodeName(zero, minusOne, (byte) (minusOne + 1), name);
                                method = clazz.getMethod((String) name[0], int.class);
                                PayloadLoader.cache.put(-557063686, method);
                            }
                            byteValue = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decodedTable[index] = byteValue;
                        index++;
                    }
                }
                if (table == null) {
                    count = (short) ((short) (int) (shortTable[original + (int) (seedB ^ 0xa2424b30f89e83f5L)]
                            ^ 0xa2424b30f89e83f5L) + (int) (seedA ^ 0xa2424b30f89e83f5L));
                } else {
                    int counter = cursorA + 83;
                    cursorB = counter % 128;
                    int next;
                    // The parity of counter picks between two ways of turning the byte at the
                    // helper-returned position into the count.
                    if (counter % 2 == 0) {
                        byte[] rawTable = VirtualCardLoader.byteTable;
                        int tableSeed = seedB;
                        int position;
                        try {
                            Object[] args = new Object[2];
                            args[1] = tableSeed;
                            args[0] = original;
                            Object method = PayloadLoader.cache.get(-279486775);
                            if (method == null) {
                                Class clazz = (Class) PayloadLoader.peekService(View.MeasureSpec.getSize(0) + 451,
                                        11 - View.resolveSize(0, 0),
                                        (char) (33976 - (ViewConfiguration.getTouchSlop() >> 8)));
                                byte one = (byte) 1;
                                byte minusOne = (byte) -one;
                                Object[] name = new Object[1];
                                decodeName(one, minusOne, (byte) (minusOne + 1), name);
                                method = clazz.getMethod((String) name[0], int.class, int.class);
                                PayloadLoader.cache.put(-279486775, method);
                            }
                            position = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        next = (byte) (int) (rawTable[position] / -6754753817400671243L)
                                >>> (int) (seedA % -6754753817400671243L);
                    } else {
                        byte[] rawTable = VirtualCardLoader.byteTable;
                        int tableSeed = seedB;
                        int position;
                        try {
                            Object[] args = new Object[2];
                            args[1] = tableSeed;
                            args[0] = original;
                            Object method = PayloadLoader.cache.get(-279486775);
                            if (method == null) {
                                int classIndex = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 451;
                                int classLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 11;
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class clazz = (Class) PayloadLoader.peekService(classIndex, classLength,
                                        (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                        + 33975));
                                byte one = (byte) 1;
                                byte minusOne = (byte) -one;
                                Object[] name = new Object[1];
                                decodeName(one, minusOne, (byte) (minusOne + 1), name);
                                method = clazz.getMethod((String) name[0], int.class, int.class);
                                PayloadLoader.cache.put(-279486775, method);
                            }
                            position = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        next = (byte) (int) (rawTable[position] ^ 0xa2424b30f89e83f5L)
                                + (int) (seedA ^ 0xa2424b30f89e83f5L);
                    }
                    // The cast to byte limits count to -128 to 127, so any count of zero or less
                    // leaves sb empty and secondIndex[0] becomes an empty string.
                    count = (byte) next;
                }
            }
            if (count > 0) {
                int counter = cursorA + 3;
                cursorB = counter % 128;
                // Sets the table position the character loop starts from; flag adds one when the
                // count came from the tables.
                values.index = original + count - 2 + (int) (seedB ^ 0xa2424b30f89e83f5L) + (flag != 0 ? 1 : 0);
                int charSeed = seedC;
                Object result;
                try {
                    Object[] args = new Object[4];
                    args[3] = sb;
                    args[2] = charSeed;
                    args[1] = secondKey;
                    args[0] = values;
                    // The four-argument helper receives the CharState, secondKey, seedC and sb;
                    // its result is cast to StringBuilder, so it must return one for the first
                    // character to be appended.
                    Object method = PayloadLoader.cache.get(-385017202);
                    if (method == null) {
                        int classIndex = Color.green(0) + 542;
                        int classLength = (android.os.Process.myTid() >> 22) + 11;
                        float length = PointF.length(0.0F, 0.0F);
                        method = ((Class) PayloadLoader.peekService(classIndex, classLength,
                                (char) (34934 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1))))
                                .getMethod("", Object.class, int.class, int.class, Object.class);
                        PayloadLoader.cache.put(-385017202, method);
                    }
                    result = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((StringBuilder) result).append(values.current);
                // Each later character is computed from the one before it, so characters must be
                // produced strictly in sequence.
                values.previous = values.current;
                byte[] table = VirtualCardLoader.byteTable;
                if (table != null) {
                    int length = table.length;
                    byte[] decodedTable = new byte[length];
                    int index = 0;
                    while (index < length) {
                        // This transformed copy only decides useBytes; the loop below reads the
                        // raw byteTable, not this copy.
                        decodedTable[index] = (byte) (int) (table[index] ^ 0xa2424b30f89e83f5L);
                        index++;
                        int loopCounter = cursorB + 69;
                        cursorA = loopCounter % 128;
                    }
                    table = decodedTable;
                }
                int useBytes = table != null ? 1 : 0;
                // counter starts at 1 because the first character is already appended, so the loop
                // adds count - 1 more. Example: count 3 appends the first character plus two from
                // the loop.
                values.counter = 1;
                while (values.counter < count) {
                    if (useBytes != 0) {
                        int loopCounter = cursorA + 71;
                        cursorB = loopCounter % 128;
                        int next;
                        if (loopCounter % 2 == 0) {
                            byte[] rawTable = VirtualCardLoader.byteTable;
                            int position = values.index;
                            // Dividing by 1 leaves the index unchanged, so this branch rereads the
                            // same position on every pass.
                            values.index = position / 1;
                            byte value = (byte) (int) (rawTable[position] - -6754753817400671243L);
                            next = values.previous * ((byte) (value % shortKey) ^ xorKey);
                        } else {
                            // Post-decrement reads the current position and then steps back, so
                            // this branch walks the table from higher to lower indices.
                            byte value = (byte) (int) (VirtualCardLoader.byteTable[values.index--] ^ 0xa2424b30f89e83f5L);
                            next = values.previous + ((byte) (value + shortKey) ^ xorKey);
                        }
                        values.current = (char) next;
                    } else {
                        short value = (short) (int) (shortTable[values.index--] ^ 0xa2424b30f89e83f5L);
                        // The cast to char wraps the sum modulo 65536.
                        values.current = (char) (values.previous + ((short) (value + shortKey) ^ xorKey));
                    }
                    sb.append(values.current);
                    values.previous = values.current;
                    values.counter++;
                }
            }
            secondIndex[0] = sb.toString();
        } catch (Throwable throwable) {
            // Routes every Throwable, checked or not, out of this method without a throws clause.
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, and the cast to T is erased, so the
     * original throwable is thrown unchanged; the method never returns, and its return type only
     * lets callers write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable ex) throws T {
        throw (T) ex;
    }
}
