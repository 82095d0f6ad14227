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

    /**
     * The state for an EMV transaction type byte (tag 9C): purchase 0x00 active, cash 0x01 pending,
     * purchase with cashback 0x09 limited, refund 0x20 onReceive (the one whose amount is not spent);
     * any other type is values.
     */
    public static CardLifecycleState getLastUserPresentEvent(byte type) {
        switch (type) {
            case 0x00:
                return active;
            case 0x01:
                return pending;
            case 0x09:
                return limited;
            case 0x20:
                return onReceive;
            default:
                return values;
        }
    }

    /** The public transaction type of the same name. */
    public final TransactionType transactionType() { return TransactionType.valueOf(name()); }
}
