package app.keystore;

import android.content.Context;

/** A hardware-backed store of the key that protects a credential (the device key store). */
public interface SecureStorage {
    /** Whether the device can hold such a key. */
    boolean isSupported(Context context);

    /** Whether the device has a secure screen lock, which the key needs. */
    boolean hasSecureLock(Context context);

    /** Makes a new key and gives its wrapped form. */
    byte[] generateKey(Context context) throws StorageException;

    /** Whether the key is still usable (not invalidated by a lock change). */
    boolean isKeyValid();

    /** Sets the wrapped key to use. */
    void setWrappedKey(byte[] wrappedKey);

    /** Deletes the key. */
    void deleteKey() throws StorageException;
}
