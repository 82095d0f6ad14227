package fr.welvivik.sdk.transaction.hce;

// wsdk-written: constants named by the SDK internals and the payment SDK.
public enum HceTransactionDeclineReason {
    CancelledByAppOrTerminal
}
