package app.crypto.strings;

import app.storage2.EventType;

/** The state a server response puts the passcode session in (its result code). */
public enum PasscodeKey {
    EMPTY,
    PRIMARY,
    SECONDARY,
    ERROR,
    CODE_1000,
    CODE_1010,
    CODE_2000,
    CODE_2010,
    CODE_2020,
    CODE_2020_DIRECT,
    CODE_2030,
    CODE_2040,
    CODE_9999,
    OTHER;

    /** The event a session ending with this key reports: its own for an error or an unknown code, a failed request otherwise. */
    public final EventType getEvent() {
        switch (this) {
            case EMPTY:
                return EventType.NONE;
            case ERROR:
                return EventType.RESPONSE_ERROR;
            case OTHER:
                return EventType.UNHANDLED_ERROR_CODE;
            default:
                return EventType.REQUEST_FAILED;
        }
    }
}
