package fr.welvivik.sdk.card.emvapplication;

// wsdk-written: the public status of an EMV application; one per app.activation.ActivationState (same names).
public enum EmvApplicationStatus {
    ACTIVATION_REQUIRED,
    getLastUserPresentEvent,
    valueOf,
    ACTIVATED,
    ACTIVE
}
