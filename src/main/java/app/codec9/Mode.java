package app.codec9;

import fr.welvivik.sdk.transaction.hce.HceTransactionStatus;

/** How an HCE transaction ended, with the code stored for it. */
public enum Mode {
    STANDARD(0),
    SUCCESS(1),
    FAILURE(2),
    onReceive(3),
    peekService(4),
    hashCode(5),
    getLastUserPresentEvent(6);

    private final int code;

    Mode(int code) { this.code = code; }

    public final int code() { return code; }

    /** The public transaction status of the same name. */
    public final HceTransactionStatus status() { return HceTransactionStatus.valueOf(name()); }

    public static Mode fromCode(int code) {
        for (Mode m : values()) if (m.code == code) return m;
        return null;
    }
}
