package app.prefs;

import app.storage2.EventType;

/** A device or application identifier could not be read; the reason says which event reports it. */
public class IdentityException extends Exception {
    public enum Reason {
        MISSING(EventType.LOOKUP_ERROR),
        INVALID(EventType.DATA_ERROR);

        private final EventType event;

        Reason(EventType event) {
            this.event = event;
        }

        public final EventType getEvent() {
            return event;
        }

        public final EventType valueOf() {
            return event;
        }
    }

    private final Reason reason;

    public IdentityException(Reason reason, String message) {
        super(message);
        this.reason = reason;
    }

    public IdentityException(String message) {
        this(Reason.MISSING, message);
    }

    public IdentityException(String message, Throwable cause) {
        super(message, cause);
        this.reason = Reason.MISSING;
    }

    public final Reason getError() {
        return reason;
    }

    public final Reason onReceive() {
        return reason;
    }
}
