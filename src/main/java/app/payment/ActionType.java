package app.payment;

public interface ActionType {
}
