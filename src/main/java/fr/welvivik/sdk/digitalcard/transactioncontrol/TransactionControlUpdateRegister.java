package fr.welvivik.sdk.digitalcard.transactioncontrol;

import java.util.List;

import fr.welvivik.sdk.exception.WalletValidationException;

import app.action.TransactionControlCollector;

// fr-written from TransactionControls.getTransactionControlUpdateRegister: gathers changes of a digital
// card's transaction controls to send them to the issuer in one commit.
public final class TransactionControlUpdateRegister {

    private final TransactionControlCollector inner;

    public TransactionControlUpdateRegister(TransactionControlCollector inner) {
        this.inner = inner;
    }

    // One update for each change registered so far, in order.
    public final List<TransactionControlUpdate<?>> getUpdates() {
        return inner.toUpdates();
    }

    // Sends every registered change in one authenticated operation.
    public final SecureTransactionControlUpdateCommit getSecureTransactionControlUpdateCommit() throws WalletValidationException {
        return new SecureTransactionControlUpdateCommit(inner.createOperation());
    }
}
