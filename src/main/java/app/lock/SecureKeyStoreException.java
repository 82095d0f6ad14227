package app.lock;

/** The Android key store could not create or use the wallet's key. */
public class SecureKeyStoreException extends Exception {
    public SecureKeyStoreException(String message) { super(message); }

    public SecureKeyStoreException(String message, Throwable cause) { super(message, cause); }

    public SecureKeyStoreException(Throwable cause) { super(cause); }
}
