package app.wallet5;

/** A recent transaction made with a card by a token requestor (a merchant or a wallet), known by that requestor's wallet id. */
public final class TransactionRecord {

    private final String walletId;

    public TransactionRecord(String walletId) {
        this.walletId = walletId;
    }

    /** The wallet id of the token requestor that made the transaction. */
    public final String getWalletId() {
        return walletId;
    }
}
