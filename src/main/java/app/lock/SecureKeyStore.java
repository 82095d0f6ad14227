/*
 * Wraps the platform key store around one private key and a secret saved in shared preferences,
 * encrypted under that key. ensureKey opens the store, loads the key under an alias built by
 * decodeText, checks that the key can set up a decrypting cipher, reads the saved bytes and marks
 * the object ready. createKey, save, decrypt, getCertificateChain and reset then work on the
 * shared fields keyStore, privateKey and storedBytes, and all but save require ready first.
 * Key-store type, aliases, algorithm names, preference names and messages are built at run time by
 * decodeText from a static character table. Nearly every method also steps the static counters
 * slotA/slotB or sequenceA/sequenceB.
 */
package app.lock;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.security.keystore.KeyGenParameterSpec;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.ProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import app.codec10.DataException;
import app.codec10.JsonArray;
import app.codec2.CountBox;
import app.log.Logger2;
import app.reflect.PayloadLoader;

public final class SecureKeyStore {
    /**
     * Source characters for decodeText. initCharTable fills it once from the static initializer,
     * and each decodeText call reads the slice charTable[offset .. offset+length-1].
     */
    private static char[] charTable;
    /**
     * Its low bit is passed to decodeName when decodeText looks up its second reflected method.
     * The static initializer sets it to 0, then initTables sets it to 119.
     */
    public static int cipherSeed;
    /**
     * Passed unchanged as one argument to the second reflected call in decodeText for every
     * character. initCharTable sets it.
     */
    private static long keyTag;
    /**
     * Byte table from which decodeName adds offsets to build names longer than one byte.
     * initTables sets it to an empty array.
     */
    public static byte[] cipherKey = null;
    /**
     * Counters that methods step and reduce modulo 128. Many methods pick a branch by the parity
     * of slotA or slotB plus a constant.
     */
    private static int slotA;
    private static int slotB;
    /**
     * A second pair of counters, stepped only inside decodeText.
     */
    private static int sequenceA;
    private static int sequenceB;
    /**
     * Key store opened by ensureKey. getCertificateChain and reset read it later, so they depend
     * on ensureKey having run.
     */
    private KeyStore keyStore;
    /**
     * Key found by ensureKey or made by createKey. It is null when no usable key exists, and
     * decrypt refuses to run without it.
     */
    private PrivateKey privateKey;
    /**
     * Set true by ensureKey on every path that returns normally, and never cleared by any method
     * here. decrypt, createKey, reset and getCertificateChain throw SecureStoreException while it
     * is false.
     */
    private boolean ready;
    /**
     * Ciphertext that decrypt works on. It is filled from preferences by ensureKey or from the
     * argument by save, and null when nothing is stored.
     */
    private byte[] storedBytes;

    // Decodes a string from the character table into out[0].
    private static void decodeText(int offset, char key, int length, Object[] out) {
        // Everything thrown inside, including checked throwables from reflection, is passed on
        // unchanged through rethrow at the end.
        try {
            // The CountBox field getLastUserPresentEvent acts as the loop index for both passes.
            // Nothing in this method increments it; the third reflected call below receives the
            // box and must move it forward, or the loops would not end.
            CountBox cursor = new CountBox();
            long[] decoded = new long[length];
            cursor.getLastUserPresentEvent = 0;
            // The sequence counters change here, but the decoded text does not depend on them.
            int sequence = SecureKeyStore.sequenceA + 9;
            SecureKeyStore.sequenceB = sequence % 128;
            sequence %= 2;
            while (cursor.getLastUserPresentEvent < length) {
                int index = cursor.getLastUserPresentEvent;
                // For example, offset 25 and length 7 read charTable[25] through charTable[31].
                // Offset plus length must stay within the 1738 characters the table holds.
                char encoded = SecureKeyStore.charTable[offset + cursor.getLastUserPresentEvent];
                long transformed;
                try {
                    Object[] arguments = {(int) encoded};
                    // Reflected methods are cached in PayloadLoader.access$000 under a fixed
                    // integer id. The class lookup and name building below therefore run only on
                    // the first call for each id.
                    Object method = PayloadLoader.access$000.get(1642956616);
                    if (method == null) {
                        int classOffset = 439 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        // The three arguments to PayloadLoader.peekService come from constants
                        // offset by platform values. The returned class is searched for a static
                        // method taking one int.
                        Class type = (Class) PayloadLoader.peekService(classOffset,
                                12 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                (char) TextUtils.indexOf("", "", 0, 0));
                        byte base = (byte) 0;
                        byte seed = (byte) base;
                        Object[] name = new Object[1];
                        // The method name comes from decodeName. With base and seed both 0, its
                        // length is 1 - 0*2 = 1, so cipherKey is never read.
                        SecureKeyStore.decodeName(base, seed, (byte) seed, name);
                        method = type.getMethod((String) name[0], int.class);
                        PayloadLoader.access$000.put(1642956616, method);
                    }
                    // The char is boxed as an int, and the result is unboxed as a Long. A method
                    // returning another type would fail here with ClassCastException.
                    transformed = (Long) ((Method) method).invoke(null, arguments);
                } catch (Throwable e) {
                    // Method.invoke wraps the target's own exception in InvocationTargetException.
                    // Rethrowing the cause lets callers see the original failure; other failures,
                    // which have no cause, are rethrown as they are.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long position = cursor.getLastUserPresentEvent;
                long tag = SecureKeyStore.keyTag;
                long mixed;
                try {
                    // Arguments are filled in reverse, but they line up with the looked-up
                    // signature (long, long, long, int): transformed value, character position,
                    // keyTag, then the key passed in.
                    Object[] arguments = new Object[4];
                    arguments[3] = (int) key;
                    arguments[2] = tag;
                    arguments[1] = position;
                    arguments[0] = transformed;
                    Object method = PayloadLoader.access$000.get(-742196087);
                    if (method == null) {
                        Class type = (Class) PayloadLoader.peekService(520 - Drawable.resolveOpacity(0, 0),
                                12 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                (char) View.combineMeasuredStates(0, 0));
                        // With cipherSeed at 119, base is 1 and seed is 0. decodeName is again
                        // asked for a one-byte name, but from a different starting value than the
                        // first lookup.
                        byte base = (byte) (SecureKeyStore.cipherSeed & 1);
                        byte seed = (byte) (base - 1);
                        Object[] name = new Object[1];
                        SecureKeyStore.decodeName(base, seed, (byte) seed, name);
                        method = type.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                        PayloadLoader.access$000.put(-742196087, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Each position keeps a 64-bit result. It is narrowed to a char only in the second
                // pass.
                decoded[index] = mixed;
                try {
                    Object[] arguments = new Object[2];
                    arguments[1] = cursor;
                    arguments[0] = cursor;
                    Object method = PayloadLoader.access$000.get(-561576784);
                    if (method == null) {
                        // The stepping method is looked up by an empty name with two Object
                        // parameters. The box goes in both slots.
                        method = ((Class) PayloadLoader.peekService(553 - Color.argb(0, 0, 0, 0),
                                KeyEvent.keyCodeFromString("") + 11,
                                (char) (ViewConfiguration.getFadingEdgeLength() >> 16)))
                                .getMethod("", Object.class, Object.class);
                        PayloadLoader.access$000.put(-561576784, method);
                    }
                    ((Method) method).invoke(null, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            // Second pass: each long is cast to int and then to char, so only its low 16 bits
            // survive.
            char[] chars = new char[length];
            cursor.getLastUserPresentEvent = 0;
            while (cursor.getLastUserPresentEvent < length) {
                int step = SecureKeyStore.sequenceA + 103;
                SecureKeyStore.sequenceB = step % 128;
                step %= 2;
                chars[cursor.getLastUserPresentEvent] = (char) (int) decoded[cursor.getLastUserPresentEvent];
                try {
                    Object[] arguments = new Object[2];
                    arguments[1] = cursor;
                    arguments[0] = cursor;
                    // Same cache id as the first loop's stepping call, so normally the method
                    // found then is reused here. The lookup code is only a fallback for an empty
                    // cache.
                    Object method = PayloadLoader.access$000.get(-561576784);
                    if (method == null) {
                        int classOffset = 552 - android.os.Process.getGidForName("");
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        method = ((Class) PayloadLoader.peekService(classOffset,
                                (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 10,
                                (char) (android.os.Process.myPid() >> 22))).getMethod("", Object.class, Object.class);
                        PayloadLoader.access$000.put(-561576784, method);
                    }
                    ((Method) method).invoke(null, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                step = SecureKeyStore.sequenceB + 31;
                SecureKeyStore.sequenceA = step % 128;
                step %= 2;
            }

            // A length of 0 skips both loops and yields an empty string.
            out[0] = new String(chars);
        }
        catch (Throwable undeclared) {
            throw SecureKeyStore.rethrow(undeclared);
        }
    }

    // Builds a short name from cipherKey into out[0].
    private static void decodeName(byte base, int countSeed, short offsetSeed, Object[] out) {
        // For example, countSeed -1 gives length 3 and countSeed 0 gives length 1. A positive
        // countSeed makes the length zero or negative, and array creation or the first store then
        // fails.
        int length = 1 - countSeed * 2;
        byte[] table = SecureKeyStore.cipherKey;
        // The first output byte is base*6+97 and needs no table. Each later byte is the previous
        // value plus table[position], with position starting at offsetSeed*2+4.
        int value = base * 6 + 97;
        int position = offsetSeed * 2 + 4;
        byte[] result = new byte[length];
        int index;
        // When cipherKey has not been set, the first value is shifted by the starting position and
        // the position moves one step. The loop still reads table on its second byte, so names
        // longer than one byte need a table.
        if (table == null) {
            value += position;
            position++;
            index = 0;
        } else {
            index = 0;
        }

        while (true) {
            int next = index + 1;
            result[index] = (byte) value;
            // The check follows the store, so a one-byte name returns after writing index 0
            // without touching table.
            if (next == length) {
                // String(byte[], int hibyte) builds each char as (hibyte << 8) | (b & 0xff). With
                // hibyte 0, every byte maps to a char from 0 to 255, including bytes that were
                // negative.
                out[0] = new String(result, 0);
                return;
            }

            value = table[position] + value;
            position++;
            index = next;
        }
    }

    static void initCharTable() {
        try {
            // The table holds 1738 characters, which needs 3476 source bytes. ByteBuffer reads
            // each big-endian byte pair as one char, and get throws BufferUnderflowException if
            // fewer are available.
            char[] table = new char[1738];
            ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer().get(table, 0, 1738);
            SecureKeyStore.charTable = table;
            SecureKeyStore.keyTag = 7578614168157418031L;
        }
        catch (Throwable undeclared) {
            throw SecureKeyStore.rethrow(undeclared);
        }
    }

    static void initTables() {
        // Runs from the static initializer before initCharTable. Every decodeName call made later
        // sees this array.
        SecureKeyStore.cipherKey = new byte[0];
        SecureKeyStore.cipherSeed = 119;
    }

    /**
     * The unchecked cast to the inferred T lets a checked Throwable leave a method that does not
     * declare it. Callers write "throw rethrow(e)" only to satisfy the compiler, since the method
     * itself never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * True only when ensureKey has run and both a private key and stored ciphertext are present,
     * which are the three things decrypt checks.
     */
    final boolean isUsable() {
        int base = SecureKeyStore.slotA;
        int counter = base + 53;
        SecureKeyStore.slotB = counter % 128;
        boolean candidate;
        if (counter % 2 == 0) {
            candidate = this.ready;
            int trap = 14 / 0;
        } else {
            candidate = this.ready;
        }

        if (candidate && this.storedBytes != null) {
            counter = base + 15;
            SecureKeyStore.slotB = counter % 128;
            counter %= 2;
            if (this.privateKey != null) {
                return true;
            }
        }

        base += 73;
        SecureKeyStore.slotB = base % 128;
        if (base % 2 != 0) {
            return false;
        }

        throw null;
    }

    /**
     * Stores the string under a fixed preference file and key, both built by decodeText, in
     * private mode. readStored and clearStored build the same names from the same table ranges.
     */
    private static void writeStored(Context context, String value) {
        int counter = SecureKeyStore.slotA + 49;
        SecureKeyStore.slotB = counter % 128;
        counter %= 2;
        Logger2.peekService();
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        float maxVolume = AudioTrack.getMaxVolume();
        Object[] prefsName = new Object[1];
        // Offset and length are fixed constants nudged by the sign of platform readings. The char
        // argument comes from a shifted drawing-cache size.
        SecureKeyStore.decodeText(1543 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                48 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), prefsName);
        SharedPreferences.Editor editor = context.getSharedPreferences(((String) prefsName[0]).intern(), 0).edit();
        Object[] prefsKey = new Object[1];
        SecureKeyStore.decodeText(1589 - (android.os.Process.getThreadPriority(0) + 20 >> 6), (char) Color.blue(0),
                (ViewConfiguration.getTapTimeout() >> 16) + 8, prefsKey);
        // commit writes synchronously and returns its success flag, which is ignored here. The
        // value is stored as given, with no encoding or check.
        editor.putString(((String) prefsKey[0]).intern(), value).commit();
        counter = SecureKeyStore.slotA + 65;
        SecureKeyStore.slotB = counter % 128;
        if (counter % 2 != 0) {
            return;
        }

        ((Object) null).hashCode();
        throw null;
    }

    /**
     * Prepares the object for use. It opens the key store, looks up the key, and when a key exists
     * also loads the saved ciphertext; it marks the object ready unless the store cannot be
     * opened.
     */
    public final void ensureKey(Context context) throws SecureStoreException {
        android.os.Process.myTid();
        ViewConfiguration.getKeyRepeatDelay();
        ViewConfiguration.getJumpTapTimeout();
        Logger2.peekService();
        try {
            // The opened store is kept in the field before anything else can fail, so reset in the
            // catch below can delete from it.
            KeyStore store = this.keyStore = SecureKeyStore.openKeyStore();
            int offset = 25 - TextUtils.getOffsetAfter("", 0);
            int keyRepeatDelay = ViewConfiguration.getKeyRepeatDelay();
            float maxVolume = AudioTrack.getMaxVolume();
            int length = 7 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
            Object[] alias = new Object[1];
            SecureKeyStore.decodeText(offset, (char) (keyRepeatDelay >> 16), length, alias);
            // interning makes equal decoded aliases the same String instance. loadPrivateKey
            // returns null when the alias has no entry.
            PrivateKey key = SecureKeyStore.loadPrivateKey(store, ((String) alias[0]).intern());
            // A missing key is not an error: privateKey is cleared, storedBytes is left as it was,
            // and ready still becomes true so that createKey can run next.
            if (key == null) {
                Logger2.peekService();
                this.privateKey = null;
            } else {
                int counter = SecureKeyStore.slotB + 83;
                SecureKeyStore.slotA = counter % 128;
                counter %= 2;
                Logger2.peekService();
                this.privateKey = key;
                counter = SecureKeyStore.slotB + 3;
                SecureKeyStore.slotA = counter % 128;
                counter %= 2;
            }

            if (this.privateKey != null) {
                int counter = SecureKeyStore.slotB + 121;
                SecureKeyStore.slotA = counter % 128;
                counter %= 2;
                // Saved ciphertext is read only when there is a key that could decrypt it.
                this.storedBytes = SecureKeyStore.readStored(context);
                if (counter != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
            }
        }
        catch (KeyStoreException | IOException | CertificateException | NoSuchAlgorithmException
                | NoSuchPaddingException e) {
            // Failures to open or read the store become a SecureStoreException with a fixed
            // message built by decodeText; the cause is not attached. ready stays false on this
            // path.
            Logger2.peekService();
            int offset = 122 - View.MeasureSpec.getMode(0);
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            char seed = (char) (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
            float maxVolume = AudioTrack.getMaxVolume();
            int length = 25 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
            Object[] message = new Object[1];
            SecureKeyStore.decodeText(offset, seed, length, message);
            throw new SecureStoreException(((String) message[0]).intern(), (byte) 0);
        }
        catch (InvalidKeyException | UnrecoverableKeyException e) {
            // The stored key is unusable: drop it and its saved data.
            Logger2.peekService();
            Logger2.peekService();
            // ready must be true before reset, because reset throws SecureStoreException when it
            // is false.
            this.ready = true;
            this.reset(context);
            // The fields are cleared after reset because reset only removes the preference value
            // and the key-store entry; it does not touch the object's own state.
            this.privateKey = null;
            this.storedBytes = null;
        }

        this.ready = true;
    }

    /**
     * Decrypts storedBytes with privateKey and returns the plaintext as Base64 without line
     * breaks.
     */
    final String decrypt() throws SecureStoreException {
        try {
            int counter = SecureKeyStore.slotA + 49;
            SecureKeyStore.slotB = counter % 128;
            counter %= 2;
            ViewConfiguration.getWindowTouchSlop();
            SystemClock.currentThreadTimeMillis();
            SystemClock.currentThreadTimeMillis();
            Logger2.peekService();
            // The three checks run in a fixed order, and each has its own message. For example, a
            // ready object with no key fails on the second check even if ciphertext is present.
            if (!this.ready) {
                Logger2.peekService();
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                Object[] message = new Object[1];
                SecureKeyStore.decodeText(263 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                        (char) View.combineMeasuredStates(0, 0), TextUtils.getOffsetBefore("", 0) + 28, message);
                throw new SecureStoreException(((String) message[0]).intern(), (byte) 0);
            }

            if (this.privateKey == null) {
                Logger2.peekService();
                Object[] message = new Object[1];
                SecureKeyStore.decodeText(333 - (ViewConfiguration.getScrollBarSize() >> 8),
                        (char) (12745 - TextUtils.indexOf("", '0', 0)),
                        (ViewConfiguration.getScrollBarSize() >> 8) + 23, message);
                throw new SecureStoreException(((String) message[0]).intern(), (byte) 0);
            }

            if (this.storedBytes == null) {
                Logger2.peekService();
                Object[] message = new Object[1];
                SecureKeyStore.decodeText((android.os.Process.getThreadPriority(0) + 20 >> 6) + 395,
                        (char) KeyEvent.keyCodeFromString(""), Color.red(0) + 26, message);
                throw new SecureStoreException(((String) message[0]).intern(), (byte) 0);
            }

            try {
                Object[] transformation = new Object[1];
                // The cipher transformation name is built at run time and passed to the static
                // factory found below.
                SecureKeyStore.decodeText(420 - TextUtils.indexOf("", '0', 0),
                        (char) ((android.os.Process.myPid() >> 22) + 50483), 20 - View.MeasureSpec.getMode(0),
                        transformation);
                String algorithm = ((String) transformation[0]).intern();
                counter = SecureKeyStore.slotB + 123;
                SecureKeyStore.slotA = counter % 128;
                counter %= 2;
                Cipher cipher;
                try {
                    Object[] arguments = {algorithm};
                    Object[] className = new Object[1];
                    SecureKeyStore.decodeText(441 - TextUtils.getCapsMode("", 0, 0),
                            (char) (TextUtils.lastIndexOf("", '0') + 19202), 18 - TextUtils.indexOf("", '0'),
                            className);
                    // The cipher class is loaded by a built name, and a static method taking one
                    // String is invoked with a null receiver. The result is cast to Cipher, so a
                    // different return type fails here.
                    Class<?> cipherClass = Class.forName(((String) className[0]).intern());
                    Object[] methodName = new Object[1];
                    SecureKeyStore.decodeText((KeyEvent.getMaxKeyCode() >> 16) + 460,
                            (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                            AndroidCharacter.getMirror('0') - 37, methodName);
                    cipher = (Cipher) cipherClass.getMethod(((String) methodName[0]).intern(), String.class)
                            .invoke(null, arguments);
                }
                catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }

                    throw e;
                }

                // Mode 2 is Cipher.DECRYPT_MODE. The key must be one that loadPrivateKey or
                // createKey accepted.
                cipher.init(2, this.privateKey);
                byte[] encrypted = this.storedBytes;
                counter = SecureKeyStore.slotB + 59;
                SecureKeyStore.slotA = counter % 128;
                counter %= 2;
                byte[] plain;
                try {
                    Object[] arguments = {encrypted};
                    Object[] className = new Object[1];
                    SecureKeyStore.decodeText(TextUtils.getCapsMode("", 0, 0) + 441,
                            (char) (19200 - TextUtils.lastIndexOf("", '0', 0, 0)),
                            ExpandableListView.getPackedPositionChild(0L) + 20, className);
                    Class<?> cipherClass = Class.forName(((String) className[0]).intern());
                    long uptimeMillis = SystemClock.uptimeMillis();
                    Object[] methodName = new Object[1];
                    SecureKeyStore.decodeText((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 470,
                            (char) KeyEvent.getDeadChar(0, 0), 7 - ExpandableListView.getPackedPositionType(0L),
                            methodName);
                    // Unlike the factory call, this method takes a byte[] and is invoked on the
                    // cipher instance, so it acts on that cipher's state.
                    plain = (byte[]) cipherClass.getMethod(((String) methodName[0]).intern(), byte[].class)
                            .invoke(cipher, arguments);
                }
                catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }

                    throw e;
                }

                Logger2.peekService();
                // Flag 2 is Base64.NO_WRAP, so the result has no newlines.
                return Base64.encodeToString(plain, 2);
            }
            catch (BadPaddingException | IllegalBlockSizeException | InvalidKeyException | NoSuchAlgorithmException
                    | NoSuchPaddingException e) {
                Logger2.peekService();
                // Crypto failures keep only their message. Other exceptions, including the
                // SecureStoreExceptions above, pass through the outer rethrow unchanged.
                throw new SecureStoreException(e.getMessage(), (byte) 0);
            }
        }
        catch (Throwable undeclared) {
            throw SecureKeyStore.rethrow(undeclared);
        }
    }

    /**
     * Opens the key store of a type built by decodeText.
     */
    private static KeyStore openKeyStore() throws KeyStoreException, CertificateException, NoSuchAlgorithmException, IOException {
        int counter = SecureKeyStore.slotB + 63;
        SecureKeyStore.slotA = counter % 128;
        counter %= 2;
        int offset = View.MeasureSpec.getMode(0) + 689;
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        char seed = (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1);
        long uptimeMillis = SystemClock.uptimeMillis();
        int length = 16 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        Object[] type = new Object[1];
        SecureKeyStore.decodeText(offset, seed, length, type);
        KeyStore store = KeyStore.getInstance(((String) type[0]).intern());
        // load(null) initialises the store with no input stream. A KeyStore must be loaded before
        // entries can be read or deleted.
        store.load(null);
        counter = SecureKeyStore.slotA + 9;
        SecureKeyStore.slotB = counter % 128;
        if (counter % 2 != 0) {
            return store;
        }

        throw null;
    }

    /**
     * Returns the key under the alias, or null when there is no certificate or key for it. Before
     * returning a key, it tests that the key can set up a decrypting cipher.
     */
    private static PrivateKey loadPrivateKey(KeyStore store, String alias) throws KeyStoreException, CertificateException, NoSuchAlgorithmException, IOException, NoSuchPaddingException, InvalidKeyException, UnrecoverableKeyException {
        try {
            Logger2.peekService();
            // The certificate is checked first, so an alias with no certificate returns null
            // without calling getKey.
            if (store.getCertificate(alias) == null) {
                Logger2.peekService();
                return null;
            }

            // A null password is passed to getKey. A stored key that cannot be recovered raises
            // UnrecoverableKeyException, which ensureKey treats as a reason to reset.
            Key key = store.getKey(alias, null);
            if (key == null) {
                Logger2.peekService();
                int counter = SecureKeyStore.slotB + 3;
                SecureKeyStore.slotA = counter % 128;
                if (counter % 2 == 0) {
                    return null;
                }

                throw null;
            }

            // The cast throws ClassCastException when the entry is not a private key; this is not
            // one of the exceptions that ensureKey handles.
            PrivateKey loadedKey = (PrivateKey) key;
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            Object[] transformation = new Object[1];
            // The transformation is built from a table range and key that are close to, but not
            // the same as, those in decrypt. Both calls pass their result to the same kind of
            // static factory.
            SecureKeyStore.decodeText(
                    (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 421,
                    (char) (50482 - TextUtils.lastIndexOf("", '0', 0)), 19 - TextUtils.indexOf("", '0'),
                    transformation);
            String algorithm = ((String) transformation[0]).intern();
            int counter = SecureKeyStore.slotA + 125;
            SecureKeyStore.slotB = counter % 128;
            counter %= 2;
            Cipher cipher;
            try {
                Object[] arguments = {algorithm};
                long uptimeMillis = SystemClock.uptimeMillis();
                Object[] className = new Object[1];
                SecureKeyStore.decodeText(442 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                        (char) (19201 - KeyEvent.keyCodeFromString("")), 19 - Color.argb(0, 0, 0, 0), className);
                Class<?> cipherClass = Class.forName(((String) className[0]).intern());
                Object[] methodName = new Object[1];
                SecureKeyStore.decodeText(Color.alpha(0) + 460, (char) View.MeasureSpec.makeMeasureSpec(0, 0),
                        View.resolveSizeAndState(0, 0, 0) + 11, methodName);
                cipher = (Cipher) cipherClass.getMethod(((String) methodName[0]).intern(), String.class)
                        .invoke(null, arguments);
            }
            catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }

                throw e;
            }

            // Fails here if the stored key can no longer be used for decryption.
            cipher.init(2, loadedKey);
            Logger2.peekService();
            return loadedKey;
        }
        catch (Throwable undeclared) {
            throw SecureKeyStore.rethrow(undeclared);
        }
    }

    /**
     * Writes the value to preferences, then keeps its decoded bytes so that decrypt can use it
     * without reading the file again.
     */
    final void save(Context context, String value) {
        int counter = SecureKeyStore.slotB + 47;
        SecureKeyStore.slotA = counter % 128;
        if (counter % 2 != 0) {
            Logger2.peekService();
            SecureKeyStore.writeStored(context, value);
            // The string is written before it is decoded. A value that is not valid Base64 is
            // therefore already saved when Base64.decode throws IllegalArgumentException. The two
            // branches differ only in the decode flags.
            this.storedBytes = Base64.decode(value, 3);
        }
        else {
            Logger2.peekService();
            SecureKeyStore.writeStored(context, value);
            this.storedBytes = Base64.decode(value, 2);
        }

        counter = SecureKeyStore.slotB + 47;
        SecureKeyStore.slotA = counter % 128;
        counter %= 2;
    }

    /**
     * Creates a new key pair under the decoded alias and keeps its private half. It leaves
     * storedBytes as it was, so decrypt needs save or ensureKey afterwards.
     */
    final void createKey(Context context) throws SecureStoreException {
        int counter = SecureKeyStore.slotA + 27;
        SecureKeyStore.slotB = counter % 128;
        if (counter % 2 == 0) {
            ViewConfiguration.getKeyRepeatTimeout();
            SystemClock.currentThreadTimeMillis();
            ExpandableListView.getPackedPositionForGroup(0);
            Logger2.peekService();
        }
        else {
            ViewConfiguration.getKeyRepeatTimeout();
            SystemClock.currentThreadTimeMillis();
            ExpandableListView.getPackedPositionForGroup(0);
            Logger2.peekService();
        }

        // Requires ensureKey first, and uses the same message source as the ready check in
        // decrypt.
        if (!this.ready) {
            Logger2.peekService();
            Object[] message = new Object[1];
            SecureKeyStore.decodeText(Color.blue(0) + 262, (char) View.resolveSize(0, 0),
                    View.MeasureSpec.getSize(0) + 28, message);
            throw new SecureStoreException(((String) message[0]).intern(), (byte) 0);
        }

        try {
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int algorithmOffset = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 685;
            char algorithmSeed = (char) (View.combineMeasuredStates(0, 0) + 42587);
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int algorithmLength = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 3;
            Object[] algorithm = new Object[1];
            SecureKeyStore.decodeText(algorithmOffset, algorithmSeed, algorithmLength, algorithm);
            float complexToFloat = TypedValue.complexToFloat(0);
            int providerOffset = 689 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            char providerSeed = (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
            int providerLength = 14 - (byte) KeyEvent.getModifierMetaStateMask();
            Object[] provider = new Object[1];
            SecureKeyStore.decodeText(providerOffset, providerSeed, providerLength, provider);
            // Both the algorithm and the provider names are built at run time. An unknown name
            // raises NoSuchAlgorithmException or NoSuchProviderException, which is caught below.
            KeyPairGenerator generator = KeyPairGenerator.getInstance(((String) algorithm[0]).intern(),
                    ((String) provider[0]).intern());
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int aliasOffset = 26 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
            char aliasSeed = (char) (ViewConfiguration.getTapTimeout() >> 16);
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int aliasLength = 5 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
            Object[] alias = new Object[1];
            SecureKeyStore.decodeText(aliasOffset, aliasSeed, aliasLength, alias);
            // Purposes 3 is KeyProperties.PURPOSE_ENCRYPT | PURPOSE_DECRYPT. The alias is built
            // from the same table range that ensureKey uses for lookup.
            KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(((String) alias[0]).intern(), 3);
            Object[] blockMode = new Object[1];
            SecureKeyStore.decodeText(704 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                    (char) TextUtils.indexOf("", "", 0), ExpandableListView.getPackedPositionType(0L) + 3, blockMode);
            builder = builder.setBlockModes(new String[]{((String) blockMode[0]).intern()});
            Object[] padding = new Object[1];
            SecureKeyStore.decodeText(707 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                    (char) (View.resolveSizeAndState(0, 0, 0) + 23150), 12 - Color.green(0), padding);
            // One block mode, one padding and a 2048-bit key size are set on the same builder.
            builder = builder.setEncryptionPaddings(new String[]{((String) padding[0]).intern()}).setKeySize(2048);
            Object[] challenge = new Object[1];
            SecureKeyStore.decodeText((ViewConfiguration.getTapTimeout() >> 16) + 719,
                    (char) View.MeasureSpec.getSize(0), KeyEvent.normalizeMetaState(0) + 10, challenge);
            // The challenge bytes are the UTF-8 form of a built string. They end up in the
            // attestation certificate of the generated key.
            builder = builder.setAttestationChallenge(((String) challenge[0]).intern()
                    .getBytes(StandardCharsets.UTF_8));
            // setDevicePropertiesAttestationIncluded exists only from API level 31.
            if (Build.VERSION.SDK_INT >= 31) {
                counter = SecureKeyStore.slotA + 121;
                SecureKeyStore.slotB = counter % 128;
                counter %= 2;
                builder.setDevicePropertiesAttestationIncluded(true);
            }

            generator.initialize(builder.build());
            KeyPair pair;
            try {
                // Generation can fail with the unchecked ProviderException when attestation is not
                // supported. That case goes to the retry below.
                pair = generator.generateKeyPair();
                counter = SecureKeyStore.slotB + 41;
                SecureKeyStore.slotA = counter % 128;
                counter %= 2;
            }
            catch (ProviderException e) {
                // Retry without attestation.
                Logger2.peekService();
                Logger2.peekService();
                // Clearing the challenge removes attestation, and on API 31+ device properties are
                // turned off too. The builder is rebuilt because the earlier spec was fixed at
                // build time.
                builder.setAttestationChallenge(null);
                if (Build.VERSION.SDK_INT >= 31) {
                    builder.setDevicePropertiesAttestationIncluded(false);
                }

                generator.initialize(builder.build());
                try {
                    pair = generator.generateKeyPair();
                }
                catch (ProviderException retryFailure) {
                    Logger2.peekService();
                    // When the retry also fails, the message comes from the first failure e, not
                    // from retryFailure.
                    throw new SecureStoreException(e.getMessage(), (byte) 0);
                }
            }

            Logger2.peekService();
            this.privateKey = pair.getPrivate();
        }
        catch (InvalidAlgorithmParameterException | NoSuchAlgorithmException | NoSuchProviderException e) {
            Logger2.peekService();
            throw new SecureStoreException(e.getMessage(), (byte) 0);
        }
    }

    /**
     * Returns the key's certificate chain as a JsonArray of Base64 strings, or null when the store
     * holds no chain for the alias.
     */
    public final JsonArray getCertificateChain() throws SecureStoreException {
        TextUtils.indexOf("", "", 0, 0);
        android.os.Process.myPid();
        SystemClock.currentThreadTimeMillis();
        boolean isReady = this.isReady();
        if (!isReady) {
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            Object[] message = new Object[1];
            SecureKeyStore.decodeText(262 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                    (char) KeyEvent.keyCodeFromString(""), TextUtils.indexOf("", '0') + 29, message);
            throw new SecureStoreException(((String) message[0]).intern(), (byte) 0);
        }

        Certificate[] chain;
        try {
            // Uses the store opened by ensureKey, so ensureKey must have run for this to work.
            KeyStore store = this.keyStore;
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int offset = 25 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            char seed = (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1);
            int length = 5 - ExpandableListView.getPackedPositionChild(0L);
            Object[] alias = new Object[1];
            SecureKeyStore.decodeText(offset, seed, length, alias);
            // getCertificateChain returns null for an unknown alias, or for an entry that is not a
            // key with a certificate.
            chain = store.getCertificateChain(((String) alias[0]).intern());
        }
        catch (KeyStoreException e) {
            Logger2.peekService();
            throw new SecureStoreException(e.getMessage(), (byte) 0);
        }

        int counter = SecureKeyStore.slotA + 101;
        SecureKeyStore.slotB = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }

        if (chain == null) {
            Logger2.peekService();
            return null;
        }

        JsonArray certificates = new JsonArray();
        try {
            int length = chain.length;
            counter = SecureKeyStore.slotB + 35;
            SecureKeyStore.slotA = counter % 128;
            counter %= 2;
            int index = 0;
            int position = 0;
            // index walks the chain and position the array, and both grow by one, so certificate i
            // goes to slot i starting at 0.
            while (index < length) {
                counter = SecureKeyStore.slotA + 115;
                SecureKeyStore.slotB = counter % 128;
                counter %= 2;
                // Flag 10 is Base64.URL_SAFE | NO_WRAP: each DER encoding becomes one line using
                // the URL-safe alphabet.
                certificates.set(position, Base64.encodeToString(chain[index].getEncoded(), 10));
                Logger2.peekService();
                position++;
                index++;
            }

            Logger2.peekService();
            return certificates;
        }
        catch (CertificateEncodingException | DataException e) {
            Logger2.peekService();
            throw new SecureStoreException(e.getMessage(), (byte) 0);
        }
    }

    /**
     * Erases the saved ciphertext and the key-store entry. The object's own privateKey and
     * storedBytes are left for the caller to clear.
     */
    public final void reset(Context context) throws SecureStoreException {
        int counter = SecureKeyStore.slotA + 103;
        SecureKeyStore.slotB = counter % 128;
        if (counter % 2 != 0) {
            Logger2.peekService();
            // Throws SecureStoreException when ready is false, so callers must run ensureKey
            // first.
            if (this.ready) {
                try {
                    // Preferences are cleared before the key is deleted. If deletion fails, the
                    // ciphertext is already gone while the key remains.
                    SecureKeyStore.clearStored(context);
                    SecureKeyStore.deleteEntry(this.keyStore);
                }
                catch (KeyStoreException e) {
                    Logger2.peekService();
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    Object[] message = new Object[1];
                    SecureKeyStore.decodeText(1317 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                            (char) (48638 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                            19 - KeyEvent.getDeadChar(0, 0), message);
                    throw new SecureStoreException(((String) message[0]).intern(), (byte) 0);
                }

                counter = SecureKeyStore.slotA + 55;
                SecureKeyStore.slotB = counter % 128;
                counter %= 2;
                return;
            }

            Logger2.peekService();
            Object[] message = new Object[1];
            SecureKeyStore.decodeText(TextUtils.indexOf("", '0', 0) + 263, (char) TextUtils.getOffsetBefore("", 0),
                    28 - Color.alpha(0), message);
            throw new SecureStoreException(((String) message[0]).intern(), (byte) 0);
        }

        Logger2.peekService();
        ((Object) null).hashCode();
        throw null;
    }

    /**
     * Returns ready. The parity test only picks between that and an exception.
     */
    private boolean isReady() {
        int flag;
        int counter = SecureKeyStore.slotB + 33;
        SecureKeyStore.slotA = counter % 128;
        if (counter % 2 != 0) {
            flag = 0;
        }
        else {
            flag = 1;
        }

        if (flag != 0) {
            return this.ready;
        }

        throw null;
    }

    /**
     * Returns the decoded ciphertext from preferences, or null when the value is missing or empty.
     */
    private static byte[] readStored(Context context) {
        int counter = SecureKeyStore.slotA + 97;
        SecureKeyStore.slotB = counter % 128;
        counter %= 2;
        Object[] prefsName = new Object[1];
        SecureKeyStore.decodeText(1542 - Color.alpha(0), (char) ExpandableListView.getPackedPositionType(0L),
                47 - View.MeasureSpec.makeMeasureSpec(0, 0), prefsName);
        SharedPreferences preferences = context.getSharedPreferences(((String) prefsName[0]).intern(), 0);
        Object[] prefsKey = new Object[1];
        SecureKeyStore.decodeText(1589 - (ViewConfiguration.getPressedStateDuration() >> 16),
                (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                8 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), prefsKey);
        // The default "" means that a missing value and one blanked by clearStored are both
        // treated as absent.
        String stored = preferences.getString(((String) prefsKey[0]).intern(), "");
        if (stored.isEmpty()) {
            Logger2.peekService();
            return null;
        }

        Logger2.peekService();
        // Flag 2 is Base64.NO_WRAP. Text that is not valid Base64 makes this throw
        // IllegalArgumentException.
        byte[] decoded = Base64.decode(stored, 2);
        counter = SecureKeyStore.slotA + 51;
        SecureKeyStore.slotB = counter % 128;
        if (counter % 2 == 0) {
            int trap = 16 / 0;
            return decoded;
        }

        return decoded;
    }

    /**
     * Blanks the stored value rather than removing it; readStored maps the empty string to null.
     */
    private static void clearStored(Context context) {
        int counter = SecureKeyStore.slotB + 5;
        SecureKeyStore.slotA = counter % 128;
        counter %= 2;
        Logger2.peekService();
        float scrollFriction = ViewConfiguration.getScrollFriction();
        Object[] prefsName = new Object[1];
        SecureKeyStore.decodeText((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 1541,
                (char) Color.blue(0), (ViewConfiguration.getTapTimeout() >> 16) + 47, prefsName);
        SharedPreferences.Editor editor = context.getSharedPreferences(((String) prefsName[0]).intern(), 0).edit();
        Object[] prefsKey = new Object[1];
        SecureKeyStore.decodeText(1589 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                (char) Drawable.resolveOpacity(0, 0), 8 - KeyEvent.keyCodeFromString(""), prefsKey);
        // Uses the same file and key ranges as writeStored and readStored, so all three reach one
        // preference entry.
        editor.putString(((String) prefsKey[0]).intern(), "").commit();
        counter = SecureKeyStore.slotA + 37;
        SecureKeyStore.slotB = counter % 128;
        counter %= 2;
    }

    /**
     * Deletes the key-store entry under the alias built by decodeText. In the second branch that
     * alias uses the same table offset and length as ensureKey's lookup.
     */
    private static void deleteEntry(KeyStore store) throws KeyStoreException {
        int counter = SecureKeyStore.slotA + 119;
        SecureKeyStore.slotB = counter % 128;
        Object alias;
        if (counter % 2 == 0) {
            Logger2.peekService();
            int offset = ViewConfiguration.getTouchSlop() / 42 * 100;
            char seed = (char) (ViewConfiguration.getWindowTouchSlop() << 91);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int length = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) * 1;
            Object[] out = new Object[1];
            SecureKeyStore.decodeText(offset, seed, length, out);
            alias = out[0];
        }
        else {
            Logger2.peekService();
            int offset = 25 - (ViewConfiguration.getTouchSlop() >> 8);
            char seed = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int length = 7 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
            Object[] out = new Object[1];
            SecureKeyStore.decodeText(offset, seed, length, out);
            alias = out[0];
        }

        // KeyStore.deleteEntry throws KeyStoreException on failure. reset turns that into a
        // SecureStoreException.
        store.deleteEntry(((String) alias).intern());
        counter = SecureKeyStore.slotA + 95;
        SecureKeyStore.slotB = counter % 128;
        if (counter % 2 != 0) {
            return;
        }

        int trap = 78 / 0;
    }

    static {
        // Initialisation order matters. initTables must set cipherKey and cipherSeed before any
        // decodeName call, and initCharTable must fill charTable and keyTag before any decodeText
        // call.
        SecureKeyStore.cipherSeed = 0;
        SecureKeyStore.initTables();
        SecureKeyStore.sequenceA = 0;
        SecureKeyStore.sequenceB = 1;
        SecureKeyStore.slotA = 0;
        SecureKeyStore.slotB = 1;
        SecureKeyStore.initCharTable();
        Color.blue(0);
        TextUtils.getOffsetAfter("", 0);
        Color.argb(0, 0, 0, 0);
        KeyEvent.normalizeMetaState(0);
        Color.red(0);
        AudioTrack.getMinVolume();
        android.os.Process.getElapsedCpuTime();
        android.os.Process.getElapsedCpuTime();
        ViewConfiguration.getPressedStateDuration();
        ViewConfiguration.getTapTimeout();
        TextUtils.getCapsMode("", 0, 0);
        SystemClock.uptimeMillis();
        int counter = SecureKeyStore.slotB + 23;
        SecureKeyStore.slotA = counter % 128;
        counter %= 2;
    }

    public SecureKeyStore() {
        super();
    }

    /**
     * Shared instance created on the first getInstance call.
     */
    private static SecureKeyStore instance;
    /**
     * Context that getKeyId passes to ensureKey; set by getInstance on every call.
     */
    private Context context;

    /** The one key store of the application, bound to the application context. */
    public static synchronized SecureKeyStore getInstance(Context context) {
        // The method is synchronized, so concurrent first calls create only one instance. Later
        // calls reuse it and keep its ready, key and stored state.
        if (instance == null) {
            instance = new SecureKeyStore();
        }
        // The application context is kept when it exists, and the passed context otherwise. Each
        // call overwrites the one kept before.
        instance.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return instance;
    }

    /** Deletes the wallet's key and its stored secret. */
    public final void clear(Context context) {
        try {
            // ensureKey runs first when needed, because reset throws while ready is false.
            if (!this.ready) {
                ensureKey(context);
            }
            reset(context);
        } catch (SecureStoreException e) {
            Logger2.trace();
        }
    }

    /** The id of the wallet's key: its stored secret, read with the key (created first if needed). */
    public final String getKeyId() throws SecureKeyStoreException {
        try {
            // When not ready, only ensureKey runs; no key is generated here. With no key or no
            // stored ciphertext, decrypt throws and the caller receives a SecureKeyStoreException.
            if (!this.ready) {
                ensureKey(this.context);
            }
            return decrypt();
        } catch (SecureStoreException e) {
            // The wrapped exception carries both the message and the original SecureStoreException
            // as its cause.
            throw new SecureKeyStoreException(e.getMessage(), e);
        }
    }

    /**
     * Checked error thrown by the key-store methods. Outside code cannot construct it, because the
     * message-only constructor is private and the other is package-private.
     */
    public static final class SecureStoreException extends Exception {
        private SecureStoreException(String message) {
            super(message);
        }

        /**
         * The byte argument only selects this package-visible constructor and is not stored.
         */
        SecureStoreException(String message, byte unused) {
            this(message);
        }
    }

}
