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

    /** The task event this result reports: none for EMPTY, ERROR for ERROR, else an unhandled server code. */
    public final EventType getLastUserPresentEvent() {
        switch (this) {
            case EMPTY:
                return EventType.NONE;
            case ERROR:
                return EventType.ERROR;
            default:
                return EventType.UNHANDLED_ERROR_CODE;
        }
    }
}
