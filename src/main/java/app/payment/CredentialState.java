package app.payment;

public enum CredentialState {
    onDigitPressed,
    INTERRUPTED,
    ABORTED
}
