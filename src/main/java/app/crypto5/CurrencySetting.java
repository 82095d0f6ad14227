/*
 * Wraps a java.util.Currency and the AmountValue derived from its currency code as a wallet
 * setting. The public constructor builds a setting that holds a value, and the package constructor
 * builds an empty one. getSetting exposes the currency as a read-only WalletSettingsValue and
 * falls back to a null value when loadCurrency reports an empty setting through SettingsException.
 * loadCurrency and getAmount each build an exception message with decodeString and pass it to
 * requireEnabled before returning their field. decodeString depends on the static tables and keys
 * that the static initializer sets, and on methods found by reflection through PayloadLoader and
 * cached in its methodCache.
 */
package app.crypto5;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import fr.welvivik.sdk.settings.WalletSettingsRights;
import fr.welvivik.sdk.settings.WalletSettingsValue;

import java.lang.reflect.Method;
import java.util.Currency;

import app.codec11.AmountValue;
import app.codec2.CharState;
import app.emv.format.SettingsException;
import app.reflect.PayloadLoader;

/**
 * Currency setting of the wallet, exposed read-only.
 */
public final class CurrencySetting extends CardCallback<CurrencySetting> {

    /**
     * Byte table that buildName reads from to form reflected method names. initializeStrings sets
     * it to an empty array.
     */
    public static byte[] encodedStrings;
    public static int encodedStringsKey;

    /**
     * Holds null only in an empty setting, which requireEnabled guards before any read.
     */
    private final Currency currency;
    /**
     * Computed once at construction from the currency's ISO 4217 code, so it cannot drift from the
     * currency.
     */
    private final AmountValue amount;

    /**
     * When byteTable is non-null, decodeString reads characters from it. When it is null,
     * decodeString uses shortTable instead.
     */
    private static byte[] byteTable;
    private static short[] shortTable;
    /**
     * Each key is combined with the same fixed long mask wherever decodeString uses it. initialize
     * assigns them.
     */
    private static int keyA;
    private static int keyB;
    private static int keyC;
    // Counters used only by the control-flow checks
    private static int indexA;
    private static int indexB;
    private static int stateA;
    private static int stateB;

    static {
        // The string table is set first, then the counters, then the decode tables and keys, all
        // before any instance method can call decodeString.
        initializeStrings();
        indexA = 0;
        indexB = 1;
        stateA = 0;
        stateB = 1;
        initialize();
        // These platform calls' results are discarded. Only the counter update below changes
        // state.
        SystemClock.elapsedRealtime();
        View.MeasureSpec.makeMeasureSpec(0, 0);
        Color.alpha(0);
        View.MeasureSpec.makeMeasureSpec(0, 0);
        ViewConfiguration.getMaximumFlingVelocity();
        stateB = (stateA + 27) % 128;
    }

    /**
     * The currency must be non-null, because getCurrencyCode is called on it right away. A null
     * currency fails here with NullPointerException instead of later.
     */
    public CurrencySetting(final Currency currency) {
        super(true);
        this.currency = currency;
        this.amount = AmountValue.forCurrencyCode(currency.getCurrencyCode());
    }

    /**
     * Passing false to super makes requireEnabled throw, so loadCurrency and getAmount raise
     * SettingsException rather than return these null fields.
     */
    CurrencySetting() {
        super(false);
        this.currency = null;
        this.amount = null;
    }

    /**
     * A SettingsException from loadCurrency is caught here. An empty setting therefore yields a
     * WalletSettingsValue that wraps null rather than an exception.
     */
    public final WalletSettingsValue<Currency> getSetting() {
        Currency currency = null;
        try {
            currency = this.loadCurrency();
            stateB = (stateA + 115) % 128;
        } catch (final SettingsException f) {
            // No currency set: the value stays null
        }
        // The rights are ReadOnly whether or not the setting holds a value.
        final WalletSettingsValue<Currency> walletSettingsValue =
                new WalletSettingsValue<>(currency, WalletSettingsRights.ReadOnly);
        final int i = stateB + 73;
        stateA = i % 128;
        if (i % 2 == 0) {
            return walletSettingsValue;
        }
        throw null;
    }

    private Currency loadCurrency() throws SettingsException {
        stateB = (stateA + 9) % 128;
        // Each decodeString argument is computed from a platform call plus a fixed offset. The
        // message is decoded on every call, even when the setting holds a value, because
        // requireEnabled takes it eagerly.
        final short index = (short) TextUtils.getTrimmedLength("");
        final long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // The timeout is reduced to its sign, -1, 0 or 1, before the subtraction. A positive
        // timeout gives -30 - 1 = -31.
        final int len = -30 - (timeout < 0L ? -1 : timeout == 0L ? 0 : 1);
        final int key1 = Color.red(0) + 1464526315;
        final int key2 = View.resolveSize(0, 0) - 714957442;
        final byte xor = (byte) (Color.rgb(0, 0, 0) + 16777288);
        final Object[] message = new Object[1];
        decodeString(index, len, key1, key2, xor, message);
        // Throws SettingsException with the decoded, interned message when this setting is empty.
        // Otherwise execution continues to return the currency.
        super.requireEnabled(((String) message[0]).intern());
        final Currency result = this.currency;
        final int i = stateA + 55;
        stateB = i % 128;
        if (i % 2 != 0) {
            return result;
        }
        ((Object) null).hashCode();
        throw null;
    }

    /**
     * Follows the same pattern as loadCurrency with its own decode arguments. It returns the
     * AmountValue fixed at construction, or throws SettingsException for an empty setting.
     */
    public final AmountValue getAmount() throws SettingsException {
        stateB = (stateA + 23) % 128;
        final short index = (short) View.resolveSizeAndState(0, 0, 0);
        final int len = Drawable.resolveOpacity(0, 0) - 31;
        final int key1 = 1464526315 - Color.alpha(0);
        final int key2 = -714957442 - Color.argb(0, 0, 0, 0);
        final byte xor = (byte) (71 - android.os.Process.getGidForName(""));
        final Object[] message = new Object[1];
        decodeString(index, len, key1, key2, xor, message);
        super.requireEnabled(((String) message[0]).intern());
        final AmountValue result = this.amount;
        stateB = (stateA + 105) % 128;
        return result;
    }

    /**
     * Compares the ISO 4217 codes of this currency and of another one.
     *
     * @param other The CurrencySetting to compare with
     * @return True when both currencies have the same code
     */
    public final boolean sameCurrency(final CurrencySetting other) {
        final int i = stateA + 65;
        stateB = i % 128;
        if (i % 2 != 0) {
            // Compares codes rather than Currency objects. Both settings must hold a value,
            // because a null currency on either side throws NullPointerException.
            final String leftCode = currency.getCurrencyCode();
            final String rightCode = other.currency.getCurrencyCode();

            final boolean result = leftCode.equals(rightCode);
            final int j = stateA + 3;
            stateB = j % 128;
            if (j % 2 != 0) {
                return result;
            }
            ((Object) null).hashCode();
            throw null;
        }
        currency.getCurrencyCode().equals(other.currency.getCurrencyCode());
        ((Object) null).hashCode();
        throw null;
    }

    // Decodes an obfuscated string into outPrepared[0]
    private static void decodeString(
            final short index,
            final int len,
            final int key1,
            final int key2,
            final byte xor,
            final Object[] outPrepared) {
        // Every Throwable from the decoding steps is caught at the end and passed to rethrow, so
        // checked exceptions escape without a throws clause.
        try {
            final CharState s = new CharState();
            final StringBuilder sb = new StringBuilder();
            int i;
            try {
                final Object[] args = {len, keyB};
                // The reflected Method is cached under a fixed key, so the class load and
                // getMethod lookup run only on the first miss.
                Object method = PayloadLoader.methodCache.get(-279486775);
                if (method == null) {
                    final long threadTime = SystemClock.currentThreadTimeMillis();
                    final Class<?> type = (Class<?>) PayloadLoader.loadClass(
                            (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 450,
                            10 - MotionEvent.axisFromString(""),
                            (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 33976));
                    final byte zero = (byte) 0;
                    final Object[] name = new Object[1];
                    buildName(zero, zero, (byte) (zero + 1), name);
                    method = type.getMethod((String) name[0], int.class, int.class);
                    PayloadLoader.methodCache.put(-279486775, method);
                }
                // The first reflected call turns len and keyB into the character count i.
                i = (Integer) ((Method) method).invoke(null, args);
            } catch (final Throwable e) {
                // Reflective invoke wraps the target's exception, so the cause is rethrown when
                // present to surface the invoked method's own exception.
                final Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // A count of -1 means the real count must be read from one of the tables.
            final boolean fromTable = i == -1;
            if (fromTable) {
                final int counter = indexA + 37;
                int next = counter % 128;
                indexB = next;
                if (counter % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                // The transformed copy built from byteTable is used below only to test for null.
                // Later reads index byteTable itself.
                byte[] table = byteTable;
                if (table != null) {
                    next += 25;
                    indexA = next % 128;
                    final int tableLength = table.length;
                    final byte[] decoded = new byte[tableLength];
                    // An odd counter leaves the first entry at zero
                    int k = next % 2 != 0 ? 1 : 0;
                    for (; k < tableLength; k++) {
                        byte value;
                        try {
                            final Object[] args = {(int) table[k]};
                            Object method = PayloadLoader.methodCache.get(-557063686);
                            if (method == null) {
                                final Class<?> type = (Class<?>) PayloadLoader.loadClass(
                                        ImageFormat.getBitsPerPixel(0) + 281,
                                        KeyEvent.keyCodeFromString("") + 11,
                                        (char) (Color.alpha(0) + 33453));
                                final byte zero = (byte) 0;
                                final Object[] name = new Object[1];
                                buildName(zero, zero, zero, name);
                                method = type.getMethod((String) name[0], int.class);
                                PayloadLoader.methodCache.put(-557063686, method);
                            }
                            // Each entry of the copy comes from a reflected one-int method applied
                            // to the matching byteTable entry.
                            value = (Byte) ((Method) method).invoke(null, args);
                        } catch (final Throwable e) {
                            final Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decoded[k] = value;
                    }
                    table = decoded;
                }
                if (table == null) {
                    // Without a byte table, the count comes from shortTable at key1 offset by the
                    // masked keyA, then shifted by the masked keyB.
                    i = (short) ((short) (int) (shortTable[key1
                            + (int) (keyA ^ 0xa2424b30f89e83f5L)] ^ 0xa2424b30f89e83f5L)
                            + (int) (keyB ^ 0xa2424b30f89e83f5L));
                } else {
                    final byte[] rawTable = byteTable;
                    int position;
                    try {
                        final Object[] args = {key1, keyA};
                        Object method = PayloadLoader.methodCache.get(-279486775);
                        if (method == null) {
                            final int classIndex = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 451;
                            final double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            final Class<?> type = (Class<?>) PayloadLoader.loadClass(classIndex,
                                    (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 11,
                                    (char) (Drawable.resolveOpacity(0, 0) + 33976));
                            final byte zero = (byte) 0;
                            final Object[] name = new Object[1];
                            buildName(zero, zero, (byte) (zero + 1), name);
                            method = type.getMethod((String) name[0], int.class, int.class);
                            PayloadLoader.methodCache.put(-279486775, method);
                        }
                        // With a byte table, a reflected call on key1 and keyA picks the index
                        // into byteTable.
                        position = (Integer) ((Method) method).invoke(null, args);
                    } catch (final Throwable e) {
                        final Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    i = (byte) ((byte) (int) (rawTable[position] ^ 0xa2424b30f89e83f5L)
                            + (int) (keyB ^ 0xa2424b30f89e83f5L));
                }
            }

            // Only a positive length yields characters
            if (i > 0) {
                // Start position in the table. One extra step is added when the count came from a
                // table.
                final int j = key1 + i - 2 + (int) (keyA ^ 0xa2424b30f89e83f5L);
                int k;
                if (fromTable) {
                    indexA = (indexB + 79) % 128;
                    k = 1;
                } else {
                    k = 0;
                }
                s.position = j + k;
                Object appended;
                try {
                    // The four-argument reflected call receives the state, key2, keyC and the
                    // builder. Its result is cast to StringBuilder, and s.current is appended to
                    // it as the first character.
                    final Object[] args = {s, key2, keyC, sb};
                    Object method = PayloadLoader.methodCache.get(-385017202);
                    if (method == null) {
                        final int classIndex = (ViewConfiguration.getTapTimeout() >> 16) + 542;
                        final long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        final float minVolume = AudioTrack.getMinVolume();
                        method = ((Class<?>) PayloadLoader.loadClass(classIndex,
                                (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 11,
                                (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 34934)))
                                .getMethod("", Object.class, int.class, int.class, Object.class);
                        PayloadLoader.methodCache.put(-385017202, method);
                    }
                    appended = ((Method) method).invoke(null, args);
                } catch (final Throwable e) {
                    final Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((StringBuilder) appended).append(s.current);
                s.previous = s.current;

                // As before, this XOR-transformed copy only decides whether the byte table path is
                // taken.
                byte[] table = byteTable;
                if (table != null) {
                    final int tableLength = table.length;
                    final byte[] decoded = new byte[tableLength];
                    for (int m = 0; m < tableLength; m++) {
                        decoded[m] = (byte) (int) (table[m] ^ 0xa2424b30f89e83f5L);
                    }
                    table = decoded;
                }
                final boolean useByteTable;
                if (table != null) {
                    indexA = (indexB + 125) % 128;
                    useByteTable = true;
                } else {
                    useByteTable = false;
                }

                // The count starts at 1 because the first character is already appended. The loop
                // adds i - 1 more, reading the table backwards. Each character is the previous one
                // plus ((entry + index) ^ xor), with the sum truncated to byte or short first. For
                // i = 3, entries at position and position - 1 give the second and third
                // characters.
                s.count = 1;
                while (s.count < i) {
                    indexA = (indexB + 3) % 128;
                    if (useByteTable) {
                        final byte value = (byte) (int) (byteTable[s.position--] ^ 0xa2424b30f89e83f5L);
                        s.current = (char) (s.previous + ((byte) (value + index) ^ xor));
                    } else {
                        final short value = (short) (int) (shortTable[s.position--] ^ 0xa2424b30f89e83f5L);
                        s.current = (char) (s.previous + ((short) (value + index) ^ xor));
                    }
                    sb.append(s.current);
                    s.previous = s.current;
                    s.count++;
                }
            }
            // When i is zero or negative, the builder is empty, so an empty string is stored.
            outPrepared[0] = sb.toString();
        } catch (final Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a reflected method name from the encoded table into names[0]
    private static void buildName(final int key1, final short key2,
                                  final short type, final Object[] names) {
        // The name has 1 - key2 * 3 bytes. Every shown call passes key2 = 0, so the name is one
        // byte equal to type + 65, and the loop returns before reading the table.
        final byte[] encoded = encodedStrings;
        int value = type + 65;
        int position = 3 - key1 * 3;
        final int length = 1 - key2 * 3;
        final byte[] ms = new byte[length];
        // With no table, the first byte becomes position + length instead.
        if (encoded == null) {
            value = position + length;
        }
        int msi = 0;
        while (true) {
            final int next = msi + 1;
            ms[msi] = (byte) value;
            position++;
            if (next == length) {
                // The deprecated String(byte[], int) constructor uses 0 as the high byte of every
                // char, so each byte maps directly to one char.
                names[0] = new String(ms, 0);
                return;
            }
            value += encoded[position];
            msi = next;
        }
    }

    static void initializeStrings() {
        // An empty table is enough for one-byte names, because buildName never indexes it for
        // them.
        encodedStrings = new byte[]{};
        encodedStringsKey = 18;
    }

    static void initialize() {
        // These keys and the byte table must be set before any decodeString call, which the static
        // initializer guarantees.
        keyB = -123829300;
        keyA = 1345034720;
        byteTable = new byte[]{};
        keyC = -771497669;
    }

    /**
     * The cast to T is erased at runtime, so the original Throwable is thrown unchanged. The
     * RuntimeException return type only lets callers write throw rethrow(e).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
