/*
 * Immutable holder tying a typed value to its action type, a Boolean flag and the card application
 * it belongs to; ControlItem copies these fields when it builds its own record with a new value.
 */
package app.action;

import app.wallet6.CardApplication;

public final class TransactionRecord<T> {

    private final T value;
    private final ActionType action;

    private final Boolean flag;
    private final CardApplication application;

    public TransactionRecord(
            final T value,
            final ActionType action,
            final Boolean flag,
            final CardApplication application) {

        this.value = value;
        this.action = action;
        this.flag = flag;
        this.application = application;
    }

    public final ActionType getAction() { return this.action; }
    public final T getValue() { return this.value; }

    public final Boolean getFlag() { return this.flag; }

    public final CardApplication getApplication() { return this.application; }
}
