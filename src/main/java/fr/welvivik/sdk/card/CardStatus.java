package fr.welvivik.sdk.card;

// wsdk-written: constants named by the SDK internals and the payment SDK.
public enum CardStatus {
    Active,
    Activating,
    ActivationRefused,
    ActivationRequired,
    Locked,
    TermsAndConditionsValidationRequired
}
