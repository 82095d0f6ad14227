package app.log;

import app.input.mask.InputFieldBase;

/** The card entered in the card form prompt: number and CVx2 fields, expiry (YYMM), cardholder name and how the number came in. */
public final class CardResult {

    /** How the card number was entered: read from the card over NFC, or typed. */
    public enum ResultKind {
        SUCCESS,
        MANUAL
    }

    private final InputFieldBase pan;
    private final String expiry;
    private final InputFieldBase cvx2;
    private final String name;
    private final ResultKind kind;

    public CardResult(InputFieldBase pan, String expiry, InputFieldBase cvx2, String name, ResultKind kind) {
        this.pan = pan;
        this.expiry = expiry;
        this.cvx2 = cvx2;
        this.name = name;
        this.kind = kind;
    }

    public InputFieldBase getPan() {
        return pan;
    }

    /** The expiry as entered (YYMM), or null when not asked. */
    public String getExpiry() {
        return expiry;
    }

    public InputFieldBase getCvx2() {
        return cvx2;
    }

    public String getName() {
        return name;
    }

    public ResultKind getKind() {
        return kind;
    }
}
