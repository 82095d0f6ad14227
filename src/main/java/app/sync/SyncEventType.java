package app.sync;

public enum SyncEventType {
    ADDED,
    UPDATED,
    REMOVED
}
