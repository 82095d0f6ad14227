package app.emv.format;

/** Stored or received SDK data could not be decoded: a storage failure, which WalletManager2 catches as such. */
public class DecodeException extends WalletStorageException {
    public DecodeException(String message) { super(message); }

    public DecodeException(String message, Throwable cause) { super(message, cause); }

    public DecodeException(Throwable cause) { super(String.valueOf(cause), cause); }
}
