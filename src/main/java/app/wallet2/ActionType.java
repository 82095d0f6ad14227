package app.wallet2;

/** The wallet lock state as stored in preferences (by its code). */
public enum ActionType {
    valueOf(0),
    peekService(1),
    onReceive(2),
    getLastUserPresentEvent(3),
    DEFAULT(4),
    APPLY(5),
    ALWAYS(6),
    LIMITED(7),
    CONFIGURABLE(8);

    private final int code;

    ActionType(int code) {
        this.code = code;
    }

    public final int getLastUserPresentEvent() {
        return code;
    }

    /** The state stored under a code; unknown codes give the first (not set up) state. */
    public static ActionType onReceive(int code) {
        for (ActionType type : values()) {
            if (type.code == code) {
                return type;
            }
        }
        return valueOf;
    }
}
