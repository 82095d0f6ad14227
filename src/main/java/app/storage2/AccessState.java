package app.storage2;

/** The state an SDK task runs in (the screen or flow that started it). */
public enum AccessState {
    onDigitPressed,
    PASSCODE,
    DEFAULT,
    values,
    valueOf,
    INITIAL,
    setSelected,
    resetPasscode,
    peekService,
    onRebind,
    onJobEnd,
    onDigitRemoved,
    onDestroy,
    onCreate,
    onBind,
    hashCode,
    getLastUserPresentEvent,
    equals,
    defaultAccess,
    clone,
    VERIFY_PASSCODE,
    SUCCESS,
    BUSY,
    FORM;

    /** True for the states of tasks that open a wallet session, after which the push token is re-sent. */
    public final boolean resetPasscode() {
        return this == INITIAL || this == DEFAULT || this == defaultAccess;
    }
}
