/*
 * Pairs a typed value with an action, flag and card application, and turns that single item into a
 * wallet operation. createOperation rebinds the application into a transaction-control session and
 * passes a list holding only this item.
 */
package app.action;

import fr.welvivik.sdk.exception.WalletValidationException;

import java.util.ArrayList;
import java.util.List;

import app.wallet5.EmvSession;
import app.wallet5.TransactionControlSession;
import app.wallet6.CardApplication;
import app.wallet7.WalletOperation;

public final class ControlItem<T> {

    final private TransactionRecord<T> record;

    public ControlItem(final T value, final TransactionRecord<T> record) {

        // Reuses the given record's action, flag and application but swaps in the new value; a
        // null record throws NullPointerException.
        this.record = new TransactionRecord<>(
                value,
                record.getAction(),
                record.getFlag(),
                record.getApplication());
    }

    public final ActionType getAction() { return this.record.getAction(); }
    public final T getValue() { return this.record.getValue(); }

    public final WalletOperation createOperation() throws WalletValidationException {

        CardApplication application = this.record.getApplication();
        TransactionControlSession session = new TransactionControlSession(application, (EmvSession) application.onRebind());

        final List<ControlItem<?>> items = new ArrayList<>();
        items.add(this);

        return new WalletOperation(
                session.getFlagValue(),
                application,
                session.hasActiveFlag(),
                session,
                items);
    }
}
