package app.mode;

public enum SessionMode {
    ACTIVE,
    INACTIVE
}
