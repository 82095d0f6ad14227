package app.crypto.strings;

/** The kind of error of a finished HTTP task. */
public enum ErrorCode {
    NONE,
    NETWORK,
    SERVER,
    DATA
}
