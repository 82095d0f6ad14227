package app.payment;

/** Why an HCE session asks the wallet's user for something (ActionType.onCredentialsRequired). */
public enum ActionKind {
    CUSTOMER_AUTHENTICATION
}
