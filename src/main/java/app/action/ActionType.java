package app.action;

/** A wallet setting or transaction attribute, with the type of its value. */
public enum ActionType {
    peekService(Boolean.class),
    valueOf(Boolean.class),
    onReceive(Boolean.class),
    values(Boolean.class),
    getLastUserPresentEvent(Boolean.class),
    equals(Boolean.class),
    hashCode(Boolean.class),
    finalize(Boolean.class),
    toString(Boolean.class),
    clone(Boolean.class),
    onDigitPressed(Boolean.class),
    customizeView(Boolean.class),
    initializeView(Boolean.class),
    onDigitRemoved(Boolean.class),
    resetPasscode(Boolean.class),
    access$000(Boolean.class),
    setNotSelected(Boolean.class),
    access$200(Boolean.class),
    access$100(Boolean.class),
    doWork(Boolean.class),
    onStopped(Boolean.class),
    access$300(Boolean.class),
    access$400(Boolean.class),
    lambda$doWork$0(Boolean.class),
    listItems(Integer[].class),
    setSelected(String[].class),
    pinItems(String[].class),
    onDestroy(Boolean.class),
    doWorkCheck(Boolean.class),
    onBind(Boolean.class),
    pinFilter(Boolean.class),
    onStartCommand(Boolean.class),
    selectionCheck(Boolean.class);

    private final Class<?> valueType;

    ActionType(Class<?> valueType) { this.valueType = valueType; }

    /** The type of this attribute's value. */
    public final Class<?> onReceive() { return valueType; }
}
