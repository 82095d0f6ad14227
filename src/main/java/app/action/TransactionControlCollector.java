/*
 * Gathers control items for one card application and turns them either into one wallet operation
 * or into a list of SDK update objects. Items are added one at a time, and createOperation and
 * toUpdates read the same list in insertion order.
 */
package app.action;

import fr.welvivik.sdk.digitalcard.transactioncontrol.TransactionControlUpdate;
import fr.welvivik.sdk.exception.WalletValidationException;

import java.util.ArrayList;
import java.util.List;

import app.wallet5.EmvSession;
import app.wallet5.TransactionControlSession;
import app.wallet6.CardApplication;
import app.wallet7.WalletOperation;

public final class TransactionControlCollector {

    final private CardApplication application;
    final private List<ControlItem<?>> controlItems;

    public TransactionControlCollector(final CardApplication application) {

        this.application = application;
        this.controlItems = new ArrayList<>();
    }

    /**
     * Each call rebinds the application into a new session, and a rebind result that is not an
     * EmvSession throws ClassCastException. The operation receives the collector's own list, not a
     * copy.
     */
    public final WalletOperation createOperation() throws WalletValidationException {

        TransactionControlSession session = new TransactionControlSession(this.application, (EmvSession) this.application.onRebind());

        return new WalletOperation(
                session.getFlagValue(),
                this.application,
                session.hasActiveFlag(),
                session,
                this.controlItems);
    }

    public final void addItem(final ControlItem<?> controlItem) { this.controlItems.add(controlItem); }

    public final List<TransactionControlUpdate<?>> toUpdates() {

        final List<TransactionControlUpdate<?>> result = new ArrayList<>();

        for (final ControlItem<?> controlItem : this.controlItems) {

            result.add(new TransactionControlUpdate<>(controlItem));
        }

        return result;
    }
}
