package app.lockout;

/** The event that ends a lockout window. */
public enum LockoutType {
    TRANSACTION_END
}
