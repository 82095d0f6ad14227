package app.cipher;

import java.util.Date;

import app.session9.AuthMethodType;

/**
 * The result of one customer authentication: how it was reached, when, and the method it stands for,
 * with the secret values it carries (passcode, cryptogram, key data) until it is released.
 */
public abstract class AuthResult {
    /** How the result was reached. */
    public enum AuthResultType {
        DEFAULT,
        PASSCODE,
        BIOMETRIC,
        PROMPT,
        RAW_PASSCODE,
        CONSENT,
        onReceive,
        valueOf
    }

    private final AuthResultType resultType;
    private final Date date;
    private boolean released;

    protected AuthResult(AuthResultType resultType, Date date) {
        this.resultType = resultType;
        this.date = date;
    }

    /** The authentication method this result stands for. */
    public abstract AuthMethodType peekService();

    /** The passcode value as text, or null. */
    public abstract String values();

    /** The main secret value (passcode or key), or null. */
    public abstract byte[] onReceive();

    /** The cryptogram, or null. */
    public abstract byte[] getLastUserPresentEvent();

    /** The extra data of the cryptogram, or null. */
    public abstract byte[] valueOf();

    /** The cryptogram as Base64 text, or null. */
    public abstract String equals();

    public final AuthMethodType getMethodType() { return peekService(); }

    public final AuthMethodType getType() { return peekService(); }

    public final AuthResultType getResultType() { return resultType; }

    public final Date getDate() { return date; }

    /** Whether the result is older than the validity in seconds at the given time; no validity sets no limit. */
    public final boolean isExpired(Integer validitySeconds, Date now) {
        return validitySeconds != null && date.getTime() + validitySeconds * 1000L < now.getTime();
    }

    /** Whether the secret values may still be read (not released). */
    public final synchronized boolean onDigitRemoved() { return !released; }

    /** Marks the secret values as used up. */
    public synchronized void release() { released = true; }
}
