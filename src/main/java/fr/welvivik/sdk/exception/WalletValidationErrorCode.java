package fr.welvivik.sdk.exception;

// wsdk-written: constants named by the SDK internals and the payment SDK.
public enum WalletValidationErrorCode {
    InvalidFormat,
    Mandatory,
    Unexpected,
    Unknown,
    WrongState
}
