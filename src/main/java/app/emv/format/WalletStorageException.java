package app.emv.format;

// wb-written from WalletManager2 (app.emv.format): the stored wallet state (session, credentials, prefs,
// wallet store) could not be read or written; WalletManager2 catches it and starts over with empty stores.
public class WalletStorageException extends Exception {
    public WalletStorageException(String message) { super(message); }

    public WalletStorageException(String message, Throwable cause) { super(message, cause); }
}
