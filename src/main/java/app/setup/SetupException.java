package app.setup;

import app.uri.ViewException;

/** A request task could not be set up: its creation failed. */
public class SetupException extends ViewException {
    public SetupException(String message) {
        super(message);
    }

    public SetupException(String message, Throwable cause) {
        super(message);
        initCause(cause);
    }
}
