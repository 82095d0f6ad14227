package fr.welvivik.sdk.transaction.hce;

/**
 * Represents the reason of an unknown transaction error.
 */
@SuppressWarnings({"WeakerAccess", "DeprecatedIsStillUsed"})
@Deprecated
public enum HceTransactionUnknownReason {

    /**
     * The transaction could not occur because the network is unreachable.
     */
    NetworkUnreachable,

    /**
     * The current transaction has been aborted due to the initiation of a new transaction.
     */
    AbortedByNewTransaction,

    /**
     * The reason is unknown.
     */
    Unknown,

    /**
     * The transaction failed due to a technical error.
     */
    TechnicalError,

    /**
     * The transaction failed because the wallet is locked.
     */
    WalletLocked,

    /**
     * The transaction failed because the wallet user has logged out.
     */
    WalletLogout,

    /**
     * The transaction failed because the wallet has been deleted.
     */
    WalletDeleted
}
