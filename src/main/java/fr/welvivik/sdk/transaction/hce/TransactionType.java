package fr.welvivik.sdk.transaction.hce;

// wsdk-written: the public transaction type; one per app.codec9.CardLifecycleState (same names).
public enum TransactionType {
    active,
    pending,
    limited,
    peekService,
    onReceive,
    getLastUserPresentEvent,
    values
}
