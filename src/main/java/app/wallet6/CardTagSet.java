package app.wallet6;

import app.emv.format.Keyed;

/** The kind of a card profile, with the code the server uses for it. */
public enum CardTagSet implements Keyed {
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

    /** The code, the key ServiceBinding stores a card profile's kind under. */
    @Override
    public final String getKey() {
        return code;
    }
}
