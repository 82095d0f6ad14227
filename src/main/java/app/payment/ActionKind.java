package app.payment;

public enum ActionKind {
}
