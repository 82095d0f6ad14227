package app.uri;

/** A task or view could not be created; the error type says whether it is unsupported or failed. */
public class ViewException extends Exception {
    public enum ErrorType { UNSUPPORTED, FAILED }

    private final ErrorType errorType;

    public ViewException(ErrorType errorType, String message) {
        super(message);
        this.errorType = errorType;
    }

    public ViewException(String message) {
        this(ErrorType.FAILED, message);
    }

    public final ErrorType getErrorType() {
        return errorType;
    }
}
