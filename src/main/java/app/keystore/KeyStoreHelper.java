/*
 * Keeps an asymmetric key pair in a platform KeyStore, with the private key locked behind user
 * authentication, and uses that private key to decrypt a wrapped payload. generateKey creates the
 * pair and returns the encoded public key. setWrappedKey stores ciphertext, and decrypt later
 * passes it through a Cipher in decrypt mode. isKeyValid checks whether the private key can still
 * initialize a cipher and deletes the entry when it cannot. Every algorithm name, alias and
 * message comes from decode, which reads static state filled by the static initializer, so that
 * state is ready before any instance method runs.
 */
package app.keystore;

import android.app.KeyguardManager;
import android.content.Context;
import android.hardware.biometrics.BiometricManager;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.security.keystore.UserNotAuthenticatedException;

import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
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
import java.security.cert.CertificateException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import app.codec.DecodeState;
import app.log.Logger;
import app.reflect.PayloadLoader;

/**
 * Each instance keeps its own retry counters and payload, while the decoding state is shared by
 * all instances.
 */
public final class KeyStoreHelper implements SecureStorage {
    /**
     * Supplies the step sizes that decodeName adds up when it builds a method name.
     */
    private static byte[] nameBytes;
    /**
     * Passed as the third argument to the per-character transform in decode.
     */
    private static long decodeKey;
    /**
     * Encoded characters, read by decode at offset plus position.
     */
    private static char[] table;

    /**
     * Counts recursive retries in isKeyValid. It is reset on success and when retries run out, but
     * not on the early false returns for a missing or unreadable key.
     */
    private int validateRetries;
    private int decryptRetries;
    /**
     * Ciphertext read by decrypt; while it is null, decrypt throws without touching the KeyStore.
     */
    private byte[] payload;

    /**
     * Stays 0 until setAuthValidity is called, and is only read in generateKey, so it must be set
     * before the key is generated.
     */
    private int authValiditySeconds;

    static {
        // nameBytes is assigned before the table and key that decode needs.
        initNameBytes();
        initTable();
    }

    public KeyStoreHelper() {
        validateRetries = 0;
        decryptRetries = 0;
    }

    @Override
    public boolean isSupported(Context context) {
        // Returns true without looking at the context or the platform version.
        return true;
    }

    @Override
    public boolean hasSecureLock(Context context) {
        KeyguardManager keyguardManager;

        // Below Android R, the device counts as secure if KeyguardManager reports a lock; on R and
        // later, strong biometrics or a device credential must be usable. A missing service falls
        // through to false.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            if ((keyguardManager = (KeyguardManager) context.getSystemService(decode(75, (char) 0, 8).intern())) != null) {
                return keyguardManager.isDeviceSecure();
            }
        } else {
            BiometricManager biometricManager = context.getSystemService(BiometricManager.class);

            if (biometricManager != null)
                return biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG | BiometricManager.Authenticators.DEVICE_CREDENTIAL) == BiometricManager.BIOMETRIC_SUCCESS;
        }

        Logger.trace();

        return false;
    }

    @Override
    public void setWrappedKey(byte[] payload) {
        Logger.trace();

        // Keeps the caller's array reference as is, so later changes to that array are seen by
        // decrypt.
        this.payload = payload;
    }

    public void setAuthValidity(int seconds) {
        this.authValiditySeconds = seconds;
    }

    @Override
    public byte[] generateKey(Context context) throws StorageException {
        Logger.trace();

        try {
            // The provider name uses the same decode arguments as the KeyStore lookups in the
            // other methods, so the key is created where those methods look for it.
            KeyPairGenerator keyGenerator = KeyPairGenerator.getInstance(
                    decode(137, (char) 36688, 3),
                    decode(140, (char) 9472, 15));

            // The same alias is decoded in isKeyValid, deleteKey and decrypt; if it changes in
            // only one place, that place can no longer find the key.
            String subpin = decode(155, (char) 36941, 9);
            KeyGenParameterSpec.Builder purposes = new KeyGenParameterSpec.Builder(subpin,
                    KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT);

            // With this set, every use of the private key fails until the user has authenticated
            // within authValiditySeconds.
            purposes.setUserAuthenticationRequired(true);
            purposes.setBlockModes(decode(164, (char) 38219, 3));
            purposes.setEncryptionPaddings(decode(167, (char) 18600, 12));
            purposes.setKeySize(2048);

            // On R and later, either a device credential or a strong biometric unlocks the key;
            // older versions accept only a validity window.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                purposes.setUserAuthenticationParameters(authValiditySeconds, KeyProperties.AUTH_DEVICE_CREDENTIAL | KeyProperties.AUTH_BIOMETRIC_STRONG);
            else
                purposes.setUserAuthenticationValidityDurationSeconds(authValiditySeconds);

            KeyGenParameterSpec spec = purposes.build();
            keyGenerator.initialize(spec);

            KeyPair keyPair = keyGenerator.generateKeyPair();
            Logger.trace();

            // Only the public half leaves the KeyStore, so callers can wrap data that only decrypt
            // can later unwrap.
            return keyPair.getPublic().getEncoded();
        }
        catch (NoSuchAlgorithmException | NoSuchProviderException | InvalidAlgorithmParameterException |
               ProviderException ex)
        {
            throw new StorageException(ex.getMessage(), ex);
        }
    }

    /**
     * Reports whether the stored private key can initialize a decrypt cipher, treating a lack of
     * recent authentication as valid, retrying some transient failures, and deleting the entry
     * otherwise.
     */
    @Override
    public boolean isKeyValid() {
        try {
            Logger.trace();

            KeyStore keyStore = null;

            Key key = null;
            Cipher cipher;
            String transformation;

            try {
                keyStore = KeyStore.getInstance(decode(140, (char) 9472, 15));
                // A provider-backed KeyStore must be loaded before use; null means no input stream
                // and no password.
                keyStore.load(null);

                try {
                    key = keyStore.getKey(decode(155, (char) 36941, 9), null);
                }
                catch (RuntimeException rex) {
                    Logger.trace();

                    return false;
                }
                if (key == null) {
                    Logger.trace();

                    return false;
                }
                // An entry that is not a private key returns false and is left in place.
                if (!(key instanceof PrivateKey)) {
                    return false;
                }
                PrivateKey privateKey = (PrivateKey) key;

                transformation = decode(271, (char) 60396, 20);

                // Cipher is obtained reflectively; unwrap the invocation to surface the real failure
                try {
                    // The cipher is created reflectively with the decoded transformation.
                    // Unwrapping the invocation exception lets the checked exceptions below reach
                    // the catch list.
                    cipher = (Cipher) Class.forName(decode(291, (char) 0, 19)).getMethod(decode(310, (char) 38951, 11), String.class).invoke(null, transformation);
                }
                catch (Throwable t) {
                    Throwable cause = t.getCause();

                    if (cause != null)
                        throw cause;

                    throw t;
                }
                // Initializing in decrypt mode is the real test, because it fails once the key has
                // been invalidated.
                cipher.init(Cipher.DECRYPT_MODE, privateKey);
                Logger.trace();

                validateRetries = 0;

                return true;
            }
            catch (KeyStoreException | UnrecoverableKeyException | IOException | CertificateException |
                   NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException ex)
            {
                Logger.trace();

                Throwable cause;

                // The key exists but needs fresh authentication, so it is reported as valid.
                if (ex instanceof UserNotAuthenticatedException) {
                    Logger.trace();
                    validateRetries = 0;

                    return true;
                }
                try {
                    if ((cause = ex.getCause()) != null) {
                        // A retry happens when the cause message starts with the decoded prefix,
                        // or when it parses as an integer above 17. For example, "20" retries and
                        // "5" falls through to deletion; other text throws NumberFormatException,
                        // which is swallowed and also falls through.
                        if (cause.getMessage() != null && (cause.getMessage().startsWith(decode(464, (char) 13114, 45)) ||
                                Integer.valueOf(ex.getCause().getMessage()) > 17))
                        {
                            Logger.trace();

                            // Allows ten retries, so eleven attempts at most, with 100 ms between
                            // them; an interrupt during the sleep is ignored.
                            if (validateRetries < 10) {
                                Logger.trace();

                                validateRetries++;

                                try {
                                    Thread.sleep(100);
                                }
                                catch (InterruptedException ignored) {}

                                // The recursive call keeps the incremented counter, which bounds
                                // the recursion depth.
                                return isKeyValid();
                            }
                            Logger.trace();

                            validateRetries = 0;

                            // After the retries are used up, it returns false without deleting the
                            // key.
                            return false;
                        }
                    }
                }
                catch (NumberFormatException ignored) {}
            }
            // Reached by any other caught failure; keyStore is non-null whenever key is, so the
            // delete cannot hit a null store.
            Logger.trace();

            if (key != null) {
                try {
                    keyStore.deleteEntry(decode(155, (char) 36941, 9));
                }
                catch (KeyStoreException ex) {
                    Logger.trace();
                }
            }
            validateRetries = 0;

            return false;
        }
        catch (Throwable undeclared) {
            // Throwables from the reflective calls pass up the stack unchanged and unchecked.
            throw rethrow(undeclared);
        }
    }

    @Override
    public void deleteKey() throws StorageException {
        Logger.trace();

        try {
            KeyStore keyStore = KeyStore.getInstance(decode(140, (char) 9472, 15));
            keyStore.load(null);

            keyStore.deleteEntry(decode(155, (char) 36941, 9));
        }
        catch (KeyStoreException | IOException | NoSuchAlgorithmException | CertificateException ex) {
            Logger.trace();

            // Only the message is kept; the original exception is not attached as a cause.
            throw new StorageException(ex.getMessage());
        }
    }

    /**
     * Decrypts payload with the stored private key and returns the plaintext. It retries the same
     * transient failures as isKeyValid, and throws InvalidDataException when the user has not
     * authenticated.
     */
    public byte[] decrypt() throws StorageException, InvalidDataException {
        try {
            KeyStore keyStore;

            Key key;
            Cipher cipher;
            String data;

            byte[] processableData;

            Logger.trace();

            if (payload == null) {
                decryptRetries = 0;

                throw new StorageException(decode(822, (char) 533, 23));
            }
            try {
                keyStore = KeyStore.getInstance(decode(140, (char) 9472, 15));
                keyStore.load(null);

                try {
                    key = keyStore.getKey(decode(155, (char) 36941, 9), null);
                }
                catch (RuntimeException rex) {
                    // The counter is not reset on this path.
                    String remsg = rex.getMessage();

                    throw new StorageException(remsg);
                }
                if (key == null) {
                    decryptRetries = 0;
                    // The decoded format string receives the key alias as its argument.
                    String remsg = String.format(decode(964, (char) 6161, 53),
                            decode(155, (char) 36941, 9));

                    throw new StorageException(remsg);
                }
                if (!(key instanceof PrivateKey)) {
                    decryptRetries = 0;

                    throw new StorageException(decode(1017, (char) 25776, 35));
                }
                PrivateKey privateKey = (PrivateKey) key;

                data = decode(271, (char) 60396, 20);

                try {
                    // Same reflective cipher creation as in isKeyValid, with the invocation
                    // wrapper stripped.
                    cipher = (Cipher) Class.forName(decode(291, (char) 0, 19)).getMethod(decode(310, (char) 38951, 11), String.class).invoke(null, data);
                }
                catch (Throwable t) {
                    Throwable cause = t.getCause();

                    if (cause != null)
                        throw cause;

                    throw t;
                }
                cipher.init(Cipher.DECRYPT_MODE, privateKey);

                byte[] encrypted = payload;

                try {
                    // A second reflective call on the cipher processes the whole payload in one
                    // step and returns the resulting byte array.
                    processableData = (byte[]) Class.forName(decode(291, (char) 0, 19)).getMethod(decode(1052, (char) 14841, 7), byte[].class).invoke(cipher, encrypted);
                }
                catch (Throwable t) {
                    Throwable cause = t.getCause();

                    if (cause != null)
                        throw cause;

                    throw t;
                }
                Logger.trace();

                decryptRetries = 0;

                return processableData;
            }
            catch (KeyStoreException | UnrecoverableKeyException | IOException | CertificateException |
                   NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException |
                   BadPaddingException | IllegalBlockSizeException ex)
            {
                Logger.trace();

                // Any failure except a lack of authentication becomes a StorageException; missing
                // authentication becomes InvalidDataException further down.
                if (!(ex instanceof UserNotAuthenticatedException)) {
                    Logger.trace();

                    Throwable cause;

                    try {
                        if ((cause = ex.getCause()) != null) {
                            // Same retry rule as isKeyValid: a message matching the decoded
                            // prefix, or a number such as "18", retries; "17" does not.
                            if (ex.getCause().getMessage() != null && (ex.getCause().getMessage().startsWith(decode(464, (char) 13114, 45)) ||
                                    Integer.valueOf(ex.getCause().getMessage()) > 17))
                            {
                                Logger.trace();

                                if (decryptRetries < 10) {
                                    Logger.trace();

                                    decryptRetries++;

                                    try {
                                        Thread.sleep(100);
                                    }
                                    catch (InterruptedException ignored) {}

                                    // Recurses with the counter kept, so it makes eleven attempts
                                    // at most before failing.
                                    return decrypt();
                                }
                                Logger.trace();
                                decryptRetries = 0;

                                // The message is a decoded prefix followed by the original
                                // exception message.
                                throw new StorageException(new StringBuilder().append(decode(1405, (char) 0, 33)).append(ex.getMessage()).toString());
                            }
                        }
                    }
                    catch (NumberFormatException ignored) {}
                    // Reached when the cause is null, the message is null, the rule does not
                    // match, or the message is not a number.
                    Logger.trace();
                    decryptRetries = 0;

                    throw new StorageException(new StringBuilder().append(decode(1405, (char) 0, 33)).append(ex.getMessage()).toString());
                }
                Logger.trace();
                decryptRetries = 0;

                throw new InvalidDataException(decode(1189, (char) 0, 22));
            }
        }
        catch (Throwable undeclared) {
            // Lets throwables from the reflective calls propagate unchecked.
            throw rethrow(undeclared);
        }
    }

    // Decodes a string from the encoded character table, one character at a time via reflected helpers
    private static String decode(int offset, char key, int length) {
        try {
            // The first loop turns each table character into a long through two cached reflective
            // methods and then moves the shared position forward. The second loop narrows those
            // longs to characters.
            DecodeState state = new DecodeState();
            long[] decoded = new long[length];
            state.position = 0;

            while (state.position < length) {
                int index = state.position;
                // offset plus length must stay within the 1508 table entries; an index past the
                // end throws, and the exception is rethrown unchecked.
                char encoded = table[offset + state.position];
                long unmasked;

                try {
                    // Each helper method is looked up once and then cached under a fixed integer
                    // key in PayloadLoader.methodCache; later calls reuse it.
                    Object method = PayloadLoader.methodCache.get(1642956616);

                    if (method == null) {
                        Class<?> type = (Class<?>) PayloadLoader.loadClass(439, 12, (char) 0);
                        method = type.getMethod(decodeName((short) -1, (short) 0, (short) 0), int.class);
                        PayloadLoader.methodCache.put(1642956616, method);
                    }
                    unmasked = (Long) ((Method) method).invoke(null, (int) encoded);
                }
                catch (Throwable e) {
                    Throwable cause = e.getCause();

                    if (cause != null)
                        throw cause;

                    throw e;
                }

                long position = state.position;
                long result;

                try {
                    Object method = PayloadLoader.methodCache.get(-742196087);

                    if (method == null) {
                        Class<?> type = (Class<?>) PayloadLoader.loadClass(520, 12, (char) 0);
                        method = type.getMethod(decodeName((short) -1, (short) 1, (short) 0), long.class, long.class, long.class, int.class);
                        PayloadLoader.methodCache.put(-742196087, method);
                    }
                    // The transform takes the unmasked value, the current position, decodeKey and
                    // the key character widened to int.
                    result = (Long) ((Method) method).invoke(null, unmasked, position, decodeKey, (int) key);
                }
                catch (Throwable e) {
                    Throwable cause = e.getCause();

                    if (cause != null)
                        throw cause;

                    throw e;
                }
                // index was captured before the advance, so the result goes into the slot of the
                // character just read.
                decoded[index] = result;

                // advances state.position
                try {
                    // The first loop only ends because this helper moves state.position forward;
                    // both loops share the same cached method.
                    Object method = PayloadLoader.methodCache.get(-561576784);

                    if (method == null) {
                        method = ((Class<?>) PayloadLoader.loadClass(553, 11, (char) 0)).getMethod("", Object.class, Object.class);
                        PayloadLoader.methodCache.put(-561576784, method);
                    }
                    ((Method) method).invoke(null, state, state);
                }
                catch (Throwable e) {
                    Throwable cause = e.getCause();

                    if (cause != null)
                        throw cause;

                    throw e;
                }
            }

            char[] chars = new char[length];
            // The advance helper left position at length, so it is reset before the second pass.
            state.position = 0;

            while (state.position < length) {
                // The char cast keeps only the low 16 bits of each long; for example, 0x10041
                // becomes 0x41.
                chars[state.position] = (char) decoded[state.position];

                // advances state.position
                try {
                    Object method = PayloadLoader.methodCache.get(-561576784);

                    if (method == null) {
                        method = ((Class<?>) PayloadLoader.loadClass(553, 11, (char) 0)).getMethod("", Object.class, Object.class);
                        PayloadLoader.methodCache.put(-561576784, method);
                    }
                    ((Method) method).invoke(null, state, state);
                }
                catch (Throwable e) {
                    Throwable cause = e.getCause();

                    if (cause != null)
                        throw cause;

                    throw e;
                }
            }
            return new String(chars);
        }
        catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a reflected method name from the running sums of nameBytes
    private static String decodeName(short seed, short start, short count) {
        // Sets the output length to count*3+1 and the first byte value to start*6+97. For example,
        // seed -1, start 1, count 0 gives one byte of value 103, and nameBytes is never read.
        int length = count * 3 + 1;
        int value = start * 6 + 97;
        int index = seed + 4;
        byte[] source = nameBytes;
        byte[] out = new byte[length];
        int last = length - 1;
        int position = 0;

        // With no step source, the start value is shifted by the index instead.
        if (source == null) {
            value = index + value;
        }
        while (true) {
            index++;
            out[position] = (byte) value;

            if (position++ == last) {
                // The hibyte constructor places each byte in the low half of a char with a zero
                // high byte.
                return new String(out, 0);
            }
            // Each next byte is the previous one plus a step. index is incremented before this
            // read, so the first step comes from source[seed+5].
            value += source[index];
        }
    }

    static void initTable() {
        try {
            char[] chars = new char[1508];
            // asCharBuffer reads two bytes per char in big-endian order, so 1508 chars need 3016
            // bytes.
            ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 1508);
            table = chars;
            // Set in the same step as the table, so decode cannot run with one of them ready and
            // not the other.
            decodeKey = -1477425100894633928L;
        }
        catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    static void initNameBytes() {
        // Called first in the static block, ahead of any decodeName call made through decode.
        nameBytes = new byte[]{};
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so any throwable, checked or not, is thrown unchanged. The
        // RuntimeException return type lets callers write throw rethrow(e); the method never
        // returns normally.
        throw (T) thrown;
    }
}
