package ui.passcode;

/** The mode a passcode flow runs in (PreferenceGate, lockout Holder and Reservation). */
public enum ActionSet {
    /** Plain passcode check. */
    DEFAULT,
    /** Passcode asked for a payment transaction. */
    TRANSACTION,
    /** Mode whose job end also releases the wallet lock (PreferenceGate.values). */
    onReceive,
    /** Mode that runs its passcode command through a TokenLoader. */
    valueOf
}
