package fr.welvivik.sdk.authentication.prompt;

// wsdk-written: constants named by the SDK internals and the payment SDK.
public enum CustomerAuthenticationFailureReason {
    Timeout,
    Cancelled,
    InternalError,
    Locked,
    Unsupported
}
