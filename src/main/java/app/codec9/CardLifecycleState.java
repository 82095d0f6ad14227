package app.codec9;

import fr.welvivik.sdk.transaction.hce.TransactionType;

/** The lifecycle state of the card a transaction ran on. */
public enum CardLifecycleState {
    active,
    pending,
    limited,
    peekService,
    onReceive,
    getLastUserPresentEvent,
    values;

    /** The public transaction type of the same name. */
    public final TransactionType transactionType() { return TransactionType.valueOf(name()); }
}
