package app.dispatch;

import java.util.Date;

import app.codec10.JsonRecord;

/** A stored authentication event token: its id, kind, creation and optional expiry, and extra data. */
public final class AuthToken {
    private final long id;
    private final Kind kind;
    private final Date createdAt;
    private final Date expiresAt;
    private final JsonRecord extra;

    public AuthToken(long id, Kind kind, Date createdAt, Date expiresAt, JsonRecord extra) {
        this.id = id;
        this.kind = kind;
        this.createdAt = createdAt;
        this.expiresAt = expiresAt;
        this.extra = extra;
    }

    public long getId() { return id; }

    /** The id, as the token list writes it. */
    public long valueOf() { return id; }

    public Kind getKind() { return kind; }

    public Date getCreatedAt() { return createdAt; }

    public Date getExpiresAt() { return expiresAt; }

    public JsonRecord getExtra() { return extra; }

    public boolean isExpired() { return expiresAt != null && !expiresAt.after(new Date()); }

    /** Whether the token carries extra data. */
    public boolean isFlagged() { return extra != null && extra.length() > 0; }
}
