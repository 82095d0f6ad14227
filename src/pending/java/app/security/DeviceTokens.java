/*
 * Builds two string tokens when an instance is created and hands them out through getters whose
 * result depends on shared counters. The constructor loads the key file through KeyFileLoader,
 * picks seed and shift arguments for decodeString from the file's state, and mixes the resulting
 * string's bytes with the stamp through HexCodec to form the primary token; the secondary token
 * mixes a CRC-32 digest of the file with stamp + 1000. On a KeyFileException or IOException both
 * tokens become random longs instead. The static counters tickA and tickB are shared across
 * instances and rewritten by the getters and by digest, so the outcome of a getter depends on the
 * calls made before it. decodeString runs its per-character steps through reflected methods cached
 * in PayloadLoader.methodCache.
 */
package app.security;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.util.zip.CRC32;
import java.util.zip.Checksum;

import app.codec2.MixedPair;
import app.codec6.HexCodec;
import app.encoding.ByteEncoder;
import app.keys2.KeyFileException;
import app.keys2.KeyFileHandle;
import app.keys2.KeyFileLoader;
import app.log.Charsets2;
import app.log.Logger2;
import app.reflect.PayloadLoader;

/**
 * Holds two tokens derived at construction time.
 *
 * The primary token mixes a seed, chosen by the state of the key file, with the supplied time
 * stamp. The secondary token mixes a CRC-32 of the key file with the time stamp plus 1000. If the
 * key file cannot be loaded or read, both tokens are random numbers instead.
 */
public final class DeviceTokens {

    /** Byte table from which reflected method names are rebuilt. */
    public static byte[] encodedBytes;

    public static int encodedOffset;

    /** Counters advanced by the string decoder. */
    private static int decodeTickA;
    private static int decodeTickB;

    /** Counters advanced on each call; some parities raise a NullPointerException. */
    private static int tickA;
    private static int tickB;

    /**
     * Hex of the decoded seed string mixed with the stamp, or a random long in decimal when the
     * key file fails.
     */
    private final String primary;
    /**
     * Hex of the file's CRC-32 digest mixed with stamp + 1000, or a second random long in decimal
     * on failure.
     */
    private final String secondary;

    static {
        // Must run before any buildName call, because buildName reads encodedBytes.
        initBytes();
        decodeTickA = 0;
        decodeTickB = 1;
        tickA = 0;
        tickB = 1;
        // Sets keyLong, keyInt and keyChar, which decodeString folds into every output character.
        initKeys();
        Color.alpha(0);
        ViewConfiguration.getGlobalActionKeyTimeout();
        // tickB is 1 at this point, so next is 38, tickA becomes 38 and the even parity skips the
        // null dereference below.
        final int next = tickB + 37;
        tickA = next % 128;
        if ((next % 2) != 0) {
            final Object missing = null;
            missing.hashCode();
        }
    }

    /**
     * Builds a new token holder using the supplied context and time stamp.
     */
    public DeviceTokens(final Context anchor, final long stamp) {
        // Every Throwable, checked or not, reaches the outer catch and is rethrown unchanged
        // through rethrow, so the constructor declares no exceptions.
        try {
            final SecureRandom rng;
            try {
                final char seed = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 56928);
                final int shift = MotionEvent.axisFromString("") + 1;
                final Object[] decoded = new Object[1];
                decodeString(seed, "", "", "\0\0\0\0", shift, decoded);
                // The class named by the decoded string is created through its no-argument
                // constructor and cast to SecureRandom for the default seed.
                rng = (SecureRandom) Class.forName(((String) decoded[0]).intern())
                        .getDeclaredConstructor().newInstance();
            } catch (final Throwable t) {
                // Reflection wraps a failure in another exception, so the cause, when present, is
                // thrown in place of the wrapper.
                final Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            // Default seed string; it is kept only when the key file's state matches none of the
            // cases below.
            String resolvedPrimary = String.valueOf(rng.nextLong());
            String primaryHash;
            String secondaryHash;
            try {
                final KeyFileHandle keys = KeyFileLoader.load(anchor);
                // Each listed state passes its own seed and shift to decodeString, and the decoded
                // string replaces the random default.
                switch (keys.getState()) {
                    case CREATED: {
                        final long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        // seed is 1 minus the sign of the elapsed nanoseconds, so a positive clock
                        // reading gives 0.
                        final char seed = (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                        // TextUtils.indexOf finds nothing in an empty sequence and returns -1, so
                        // shift is 2081004379 + 1 = 2081004380.
                        final int shift = 2081004379 - TextUtils.indexOf("", '0', 0, 0);
                        final Object[] decoded = new Object[1];
                        decodeString(seed, "", "", "\0\0\0\0", shift, decoded);
                        resolvedPrimary = ((String) decoded[0]).intern();
                        break;
                    }
                    case LOADED: {
                        // Any long-press timeout below 65536 ms shifts down to 0.
                        final char seed = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                        // A MeasureSpec of 0 has mode UNSPECIFIED, which is 0, so shift is 0.
                        final int shift = View.MeasureSpec.getMode(0);
                        final Object[] decoded = new Object[1];
                        decodeString(seed, "", "", "\0\0\0\0", shift, decoded);
                        resolvedPrimary = ((String) decoded[0]).intern();
                        break;
                    }
                    case RESTORED: {
                        // indexOf on an empty string returns -1, so seed is -1 - (-1) = 0.
                        final char seed = (char) (-1 - TextUtils.indexOf("", '0'));
                        final long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        // shift is 1 minus the sign of the process CPU time, so a positive reading
                        // gives 0.
                        final int shift = 1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                        final Object[] decoded = new Object[1];
                        decodeString(seed, "", "", "\0\0\0\0", shift, decoded);
                        resolvedPrimary = ((String) decoded[0]).intern();
                        break;
                    }
                    case MIGRATED: {
                        final char seed = (char) KeyEvent.keyCodeFromString("");
                        // The search finds nothing and returns -1, so shift is 0.
                        final int shift = TextUtils.indexOf("", '0', 0) + 1;
                        final Object[] decoded = new Object[1];
                        decodeString(seed, "", "", "\0\0\0\0", shift, decoded);
                        resolvedPrimary = ((String) decoded[0]).intern();
                        break;
                    }
                    default:
                        break;
                }
                Logger2.record();
                // Primary token: the seed string's bytes mixed with the bytes of the decimal
                // stamp, then written as hex.
                final byte[] a = ByteEncoder.encode(resolvedPrimary);
                final byte[] leftA = HexCodec.mix(a, ByteEncoder.encode(String.valueOf(stamp)));
                primaryHash = HexCodec.toHexString(leftA);
                // digest reads the whole key file, so an IOException thrown while reading also
                // leads to the random fallback.
                final String integrity = digest(keys.getFile());
                Logger2.record();
                final byte[] b = ByteEncoder.encode(integrity);
                // The 1000 offset gives the secondary mix a different stamp string from the
                // primary's; a stamp of 5 gives "1005" here against "5" above.
                final byte[] rightB = HexCodec.mix(b, ByteEncoder.encode(String.valueOf(stamp + 1000L)));
                secondaryHash = HexCodec.toHexString(rightB);
            } catch (final KeyFileException | IOException failure) {
                Logger2.record();
                final SecureRandom jitter;
                try {
                    // For any touch slop below 256 the shifted term is 0, so seed is 56927.
                    final char seed = (char) (56927 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                    final int shift = ViewConfiguration.getFadingEdgeLength() >> 16;
                    final Object[] decoded = new Object[1];
                    decodeString(seed, "", "", "\0\0\0\0", shift, decoded);
                    jitter = (SecureRandom) Class.forName(((String) decoded[0]).intern())
                            .getDeclaredConstructor().newInstance();
                } catch (final Throwable t) {
                    final Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // Each fallback token is drawn from its own newly created random source.
                primaryHash = String.valueOf(jitter.nextLong());
                final SecureRandom secondJitter;
                try {
                    final float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    // complexToFraction of 0 returns 0.0, so the sign term is 0 and seed is 56927.
                    final char seed = (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 56927);
                    final int shift = TextUtils.indexOf("", "");
                    final Object[] decoded = new Object[1];
                    decodeString(seed, "", "", "\0\0\0\0", shift, decoded);
                    secondJitter = (SecureRandom) Class.forName(((String) decoded[0]).intern())
                            .getDeclaredConstructor().newInstance();
                } catch (final Throwable t) {
                    final Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                secondaryHash = String.valueOf(secondJitter.nextLong());
            }
            // Both final fields are assigned on every path that completes without throwing.
            primary = primaryHash;
            secondary = secondaryHash;
        } catch (final Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Returns the primary token.
     */
    public final String primaryToken() {
        final String result;
        // With tickA at 38 from static setup, tickB becomes 103, which is odd, so the field is
        // returned; an even tickB dereferences null and throws NullPointerException instead.
        tickB = (tickA + 65) % 128;
        if ((tickB % 2) != 0) {
            result = primary;
        } else {
            result = null;
            result.hashCode();
        }
        return result;
    }

    /**
     * Returns the secondary token.
     */
    public final String secondaryToken() {
        // Right after that primaryToken call tickB is 103, so tickA becomes 170 % 128 = 42, which
        // is even, and the field is returned; an odd tickA throws NullPointerException.
        tickA = (tickB + 67) % 128;
        if ((tickA % 2) != 1) {
            return secondary;
        }
        throw new NullPointerException();
    }

    /**
     * Computes a CRC-32 based digest for the supplied key file.
     */
    private static String digest(final File keyFile) throws IOException {
        // CRC-32 over the raw file bytes, read in 16 KiB chunks.
        final Checksum crc = new CRC32();
        // try-with-resources closes the stream even when read throws.
        try (InputStream in = new FileInputStream(keyFile)) {
            final byte[] scratch = new byte[16 * 1024];
            int length;
            while (true) {
                length = in.read(scratch);
                // read returns -1 at end of stream; a zero-length read also ends the loop.
                if (length <= 0) {
                    break;
                }
                crc.update(scratch, 0, length);
                // This write to the shared counter changes the parity seen by later getter calls.
                tickB = (tickA + 35) % 128;
            }
        }
        // The checksum is an unsigned 32-bit value printed in decimal, so it has no letters and
        // lowercasing leaves it unchanged.
        final String result = String.valueOf(crc.getValue()).toLowerCase(Charsets2.locale());
        tickA = (tickB + 27) % 128;
        return result;
    }

    // ---- helper scramblers -------------------------------------------------------------

    private static long keyLong;
    private static int keyInt;
    private static char keyChar;

    /**
     * Decodes a string into out[0]; each step delegates to methods looked up by reflection
     * and cached in PayloadLoader.
     */
    private static void decodeString(final char seed, final String keyMaterial,
                                     final String ciphertext, final String pad,
                                     final int shift, final Object[] out) {
        // Produces one output character per ciphertext character; MixedPair carries the loop
        // position in index and a value written by the reflected steps.
        try {
            final char[] padChars;
            if (pad != null) {
                decodeTickA = (decodeTickB + 65) % 128;
                padChars = pad.toCharArray();
            } else {
                padChars = null;
            }
            final char[] cipherChars = ciphertext != null ? ciphertext.toCharArray() : null;
            final char[] keyChars = keyMaterial != null ? keyMaterial.toCharArray() : null;
            final MixedPair pair = new MixedPair();
            final char[] lut1 = new char[keyChars.length];
            final char[] lut2 = new char[padChars.length];
            System.arraycopy(keyChars, 0, lut1, 0, keyChars.length);
            System.arraycopy(padChars, 0, lut2, 0, padChars.length);
            // The call site's seed alters the first key char and its shift the third pad char, so
            // seed and shift change the working tables before the loop starts.
            lut1[0] ^= seed;
            lut2[2] += (char) shift;
            final char[] plain = new char[cipherChars.length];
            pair.index = 0;
            decodeTickA = (decodeTickB + 123) % 128;
            // pair.index is the position being produced; it advances only at the end of each pass.
            while (pair.index < cipherChars.length) {
                int pos;
                try {
                    // Each reflected method is resolved once under a fixed integer key and cached
                    // in PayloadLoader.methodCache, so later passes and later calls reuse the same
                    // Method.
                    Object method = PayloadLoader.methodCache.get(-1197088433);
                    if (method == null) {
                        final int classId = Color.blue(0) + 497;
                        final int classGroup = -16777205 - Color.rgb(0, 0, 0);
                        final float maxVolume = AudioTrack.getMaxVolume();
                        final Class<?> owner = (Class<?>) PayloadLoader.loadClass(classId, classGroup,
                                (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1));
                        final Object[] name = new Object[1];
                        buildName((byte) 0, (byte) 0, (byte) 6, name);
                        method = owner.getMethod((String) name[0], Object.class);
                        PayloadLoader.methodCache.put(-1197088433, method);
                    }
                    // Static call taking the pair; its Integer result indexes lut2.
                    pos = (Integer) ((Method) method).invoke(null, new Object[]{pair});
                } catch (final Throwable t) {
                    final Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                final int pos2;
                try {
                    Object method = PayloadLoader.methodCache.get(-351684781);
                    if (method == null) {
                        final Class<?> owner = (Class<?>) PayloadLoader.loadClass(497 - Color.green(0),
                                View.combineMeasuredStates(0, 0) + 11,
                                (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1));
                        final Object[] name = new Object[1];
                        buildName((byte) 0, (byte) 0, (byte) 2, name);
                        method = owner.getMethod((String) name[0], Object.class);
                        PayloadLoader.methodCache.put(-351684781, method);
                    }
                    // Second index from the pair, used for the lut1 and lut2 writes below.
                    pos2 = (Integer) ((Method) method).invoke(null, new Object[]{pair});
                } catch (final Throwable t) {
                    final Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // The key table is read at the position modulo 4.
                final int mixed = lut1[pair.index % 4] * 32718;
                final char current = lut2[pos];
                try {
                    final Object[] args = new Object[3];
                    args[2] = (int) current;
                    args[1] = mixed;
                    args[0] = pair;
                    Object method = PayloadLoader.methodCache.get(1690835780);
                    if (method == null) {
                        final Class<?> owner = (Class<?>) PayloadLoader.loadClass(ExpandableListView.getPackedPositionType(0L) + 508,
                                12 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                (char) (ViewConfiguration.getScrollBarSize() >> 8));
                        final Object[] name = new Object[1];
                        buildName((byte) 0, (byte) 0, (byte) 3, name);
                        method = owner.getMethod((String) name[0], Object.class, int.class, int.class);
                        PayloadLoader.methodCache.put(1690835780, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (final Throwable t) {
                    final Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                final int mixed2 = lut1[pos2] * 32718;
                final char current2 = lut2[pos];
                final char next;
                try {
                    final Object[] args = new Object[2];
                    args[1] = (int) current2;
                    args[0] = mixed2;
                    Object method = PayloadLoader.methodCache.get(-1714017058);
                    if (method == null) {
                        final Class<?> owner = (Class<?>) PayloadLoader.loadClass(280 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                KeyEvent.getDeadChar(0, 0) + 11,
                                (char) (33452 - android.os.Process.getGidForName("")));
                        final Object[] name = new Object[1];
                        buildName((byte) 0, (byte) 0, (byte) 0, name);
                        method = owner.getMethod((String) name[0], int.class, int.class);
                        PayloadLoader.methodCache.put(-1714017058, method);
                    }
                    // The Character result becomes the new pad-table entry at pos2.
                    next = (Character) ((Method) method).invoke(null, args);
                } catch (final Throwable t) {
                    final Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                lut2[pos2] = next;
                // pair.value, set by the reflected steps, becomes the key char at pos2 that the
                // XOR below reads.
                lut1[pos2] = pair.value;
                pos = pair.index;
                final char decryptInput = cipherChars[pair.index];
                // Each key field is XORed with the same 64-bit constant, and only the low 16 bits
                // of the result are kept as a char.
                final char k1 = (char) (keyLong ^ 0xe114719856f16aeeL);
                final char k2 = (char) (keyInt ^ 0xe114719856f16aeeL);
                final char k3 = (char) (keyChar ^ 0xe114719856f16aeeL);
                final int mix = lut1[pos2] ^ decryptInput ^ k1 ^ k2 ^ k3;
                // Output char is the key-table char XOR the input char XOR the three key chars.
                plain[pos] = (char) mix;
                pair.index++;
            }
            // The decoded characters are returned through out[0] as a new String.
            out[0] = new String(plain);
        } catch (final Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Rebuilds a method name from encodedBytes into out[0].
     */
    private static void buildName(final byte offset, final byte length, final short rot,
                                  final Object[] out) {
        // Result has length*2+1 bytes: the first is 116 - rot, and each later byte subtracts the
        // next source byte, starting at index offset*4+4, from the running value; a length of 0
        // gives one byte and reads no source byte.
        final byte[] source = encodedBytes;
        final int size = length * 2 + 1;
        int mask = 116 - rot;
        int cursor = offset * 4 + 4;
        final byte[] target = new byte[size];
        final int limit = size - 1;
        int idx = 0;
        if (source == null) {
            mask = cursor - limit;
            cursor++;
        }
        while (true) {
            target[idx] = (byte) mask;
            if (idx == limit) {
                break;
            }
            idx++;
            mask -= source[cursor++];
        }
        // The hibyte constructor sets the upper 8 bits of each char to 0, so each byte maps to the
        // char of its unsigned value, 0 to 255.
        out[0] = new String(target, 0);
    }

    /**
     * The cast to the type parameter is erased, so any Throwable, checked ones included, escapes
     * without wrapping; the RuntimeException return type lets callers write throw rethrow(t).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }

    // ---- static table and key setup -----------------------------------------------------

    static void initBytes() {
        encodedBytes = new byte[]{};
        encodedOffset = 236;
    }

    static void initKeys() {
        // decodeString XORs each of these with 0xe114719856f16aeeL and keeps the low 16 bits.
        keyChar = '\ubba1';
        keyInt = 1458662126;
        keyLong = -2228031016533923090L;
    }
}
