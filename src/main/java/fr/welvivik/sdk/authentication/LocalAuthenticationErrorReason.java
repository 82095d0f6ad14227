package fr.welvivik.sdk.authentication;

// wsdk-written: constants named by the SDK internals and the payment SDK.
public enum LocalAuthenticationErrorReason {
    Forbidden
}
