package app.sync;

/** What a session update changed: the session data itself and whether the server asks for a new one. */
public final class SessionUpdate {
    private final boolean changed;
    private final boolean renewalRequired;

    public SessionUpdate(boolean changed, boolean renewalRequired) {
        this.changed = changed;
        this.renewalRequired = renewalRequired;
    }

    public boolean isChanged() {
        return changed;
    }

    public boolean isRenewalRequired() {
        return renewalRequired;
    }
}
