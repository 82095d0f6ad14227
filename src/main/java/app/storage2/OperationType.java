package app.storage2;

public enum OperationType {
    FORM
}
