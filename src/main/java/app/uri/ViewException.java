package app.uri;

import app.storage2.EventType;

/** A task or view could not be created: unsupported here, or failed; each reports its event. */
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

    public final EventType getEvent() {
        return errorType == ErrorType.UNSUPPORTED ? EventType.TASK_UNSUPPORTED : EventType.TASK_CREATION_FAILED;
    }

    public final EventType values() {
        return getEvent();
    }
}
