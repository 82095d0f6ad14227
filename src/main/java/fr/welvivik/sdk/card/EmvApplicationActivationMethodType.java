package fr.welvivik.sdk.card;

// wsdk-written: how an EMV application is activated; its constants are the profile data's names
// (hidden there, as app.profile.ActivationMethodType's), each telling whether it asks for a code.
public enum EmvApplicationActivationMethodType {
    ;

    private final boolean submitsActivationCode;

    EmvApplicationActivationMethodType(boolean submitsActivationCode) {
        this.submitsActivationCode = submitsActivationCode;
    }

    /** Whether the user has to submit an activation code (e.g. one sent to them) to activate. */
    public boolean hasToSubmitActivationCode() {
        return submitsActivationCode;
    }
}
