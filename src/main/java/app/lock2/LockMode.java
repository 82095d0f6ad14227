package app.lock2;

import fr.welvivik.sdk.WalletLockReason;

/** How the server locked a passcode session, by its lock code (9999 when the response gives none). */
public enum LockMode {
    NONE(0),
    TEMPORARY(1),
    PERMANENT(2),
    UNKNOWN(9999);

    private final int code;

    LockMode(int code) { this.code = code; }

    public final int code() { return code; }

    /** The public lock reason this server lock stands for; null when the session is not locked. */
    public final WalletLockReason getReason() {
        switch (this) {
            case TEMPORARY: return WalletLockReason.FraudulentUseSuspected;
            case PERMANENT: return WalletLockReason.StopService;
            case UNKNOWN: return WalletLockReason.StrongestCvmAttemptCountExceeded;
            default: return null;
        }
    }

    public static LockMode of(int code) {
        for (LockMode m : values()) if (m.code == code) return m;
        return UNKNOWN;
    }
}
