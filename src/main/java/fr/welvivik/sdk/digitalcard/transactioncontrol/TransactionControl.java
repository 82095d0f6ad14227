package fr.welvivik.sdk.digitalcard.transactioncontrol;

import app.action.TransactionRecord;
import app.action.ControlItem;

/**
 * Represent a security control on transaction.
 */
public final class TransactionControl<T> {
    /**
     * A null inner control is allowed and makes this control report itself as unsupported.
     */
    private final TransactionRecord<T> innerTransactionControl;

    public TransactionControl(final TransactionRecord<T> innerTransactionControl) {
        this.innerTransactionControl = innerTransactionControl;
    }

    /**
     * @return If the transaction control is supported
     */
    public Boolean isSupported() {
        if (innerTransactionControl == null) {
            return false;
        }
        // Once an inner control is present, support is decided by its getLastUserPresentEvent
        // flag.
        return innerTransactionControl.getFlag();
    }

    /**
     * Get the transaction control value.
     *
     * @return The transaction control value, or null if the transaction control is not supported
     */
    public T getValue() {
        // An unsupported control returns null, so a null result cannot tell that case apart from a
        // stored null value.
        if (!isSupported()) {
            return null;
        }
        return innerTransactionControl.getValue();
    }

    /**
     * Prepare an update of the value of the transaction control.
     * @param value The new value
     * @return An {@link TransactionControlUpdate} to update the transaction control, or null if the transaction control is not supported.
     */
    public TransactionControlUpdate<T> setValue(T value) {
        if (!isSupported()) {
            return null;
        }
        // The update keeps the new value together with the inner control it targets.
        return new TransactionControlUpdate<>(new ControlItem<>(value, innerTransactionControl));
    }
}
