package fr.welvivik.sdk;

// wsdk-written: constants named by the SDK internals and the payment SDK.
public enum WalletLockReason {
    FraudulentUseSuspected,
    StopService,
    StrongestCvmAttemptCountExceeded
}
