package app.emv.format;

/** Stored or received SDK data could not be decoded. */
public class DecodeException extends Exception {
    public DecodeException(String message) { super(message); }

    public DecodeException(String message, Throwable cause) { super(message, cause); }

    public DecodeException(Throwable cause) { super(cause); }
}
