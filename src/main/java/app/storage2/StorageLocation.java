package app.storage2;

public enum StorageLocation {
    REQUEST_FAILED,
    NOT_ALLOWED,
    INVALID_RESPONSE,
    CANCELLED
}
