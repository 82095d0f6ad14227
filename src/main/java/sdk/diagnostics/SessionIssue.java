package sdk.diagnostics;

/** Why the secure session provider could not be used (SessionResolver.currentIssue). */
public enum SessionIssue {
    NONE, FAILED,
    PRIMARY_UNAVAILABLE, FALLBACK_UNAVAILABLE,
    PRIMARY_UNSUPPORTED, FALLBACK_UNSUPPORTED,
    PRIMARY_INVALID, FALLBACK_INVALID,
    PRIMARY_REJECTED, FALLBACK_BLOCKED,
    PRIMARY_EXPIRED, FALLBACK_EXPIRED
}
