package app.keystore;

/** Data read back from the secure storage is not what was stored. */
public class InvalidDataException extends Exception {
    public InvalidDataException(String message) { super(message); }

    public InvalidDataException(String message, Throwable cause) { super(message, cause); }

    public InvalidDataException(Throwable cause) { super(cause); }
}
