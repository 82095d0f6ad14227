package app.sync;

/** One change a synchronisation found: which item of which application, and what happened to it. */
public final class SyncEvent {
    private final String id;
    private final String applicationId;
    private final SyncEventType type;

    public SyncEvent(String id, String applicationId, SyncEventType type) {
        this.id = id;
        this.applicationId = applicationId;
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public SyncEventType getType() {
        return type;
    }
}
