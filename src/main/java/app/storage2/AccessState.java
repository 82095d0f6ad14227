package app.storage2;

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
    BUSY
}
