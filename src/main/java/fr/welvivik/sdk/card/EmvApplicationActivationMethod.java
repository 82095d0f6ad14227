package fr.welvivik.sdk.card;

import app.profile.ApplicationInfo2;

// fr-written from app.activation.ApplicationActivation, app.profile.ApplicationInfo2 and
// WalletNotificationServiceCallback: one way offered to activate an EMV application (its id, type,
// label and the value to show, such as the masked phone number a code is sent to).
public final class EmvApplicationActivationMethod {

    private final ApplicationInfo2 inner;

    public EmvApplicationActivationMethod(ApplicationInfo2 inner) {
        this.inner = inner;
    }

    public final String getId() {
        return inner.getName();
    }

    public final EmvApplicationActivationMethodType getType() {
        return inner.getActivationType();
    }

    public final String getLabel() {
        return inner.getLabel();
    }

    public final String getValue() {
        return inner.getHint();
    }

    @Override
    public final String toString() {
        return "EmvApplicationActivationMethod{" + getId() + ", " + getType() + "}";
    }
}
