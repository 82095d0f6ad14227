package app.wallet6;

/** The kind of a card profile, with the code the server uses for it. */
public enum CardTagSet {
    DEFAULT("default"),
    NONE("none"),
    PRIMARY("primary"),
    SECONDARY("secondary"),
    values("ecom");

    private final String code;

    CardTagSet(String code) {
        this.code = code;
    }

    public final String code() {
        return code;
    }

    public final String getValue() {
        return code;
    }
}
