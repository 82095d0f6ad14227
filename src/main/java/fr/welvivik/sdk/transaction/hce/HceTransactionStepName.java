package fr.welvivik.sdk.transaction.hce;

// wsdk-written: constants named by the SDK internals and the payment SDK.
public enum HceTransactionStepName {
    PpseSelected,
    EmvApplicationSelected,
    ProcessingOptionsReturned,
    AllRecordsReturned,
    ApplicationCryptogramReturned,
    TransactionStarted,
    TransactionTerminated
}
