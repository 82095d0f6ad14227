package app.activation;

import fr.welvivik.sdk.card.emvapplication.EmvApplicationStatus;

/** The activation state of a card application; later constants are further along. */
public enum ActivationState {
    ACTIVATION_REQUIRED,
    getLastUserPresentEvent,
    valueOf,
    ACTIVATED,
    ACTIVE;

    /** The least advanced of two states (null counts as absent). */
    public static ActivationState combine(ActivationState a, ActivationState b) {
        if (a == null) return b;
        if (b == null) return a;
        return a.ordinal() <= b.ordinal() ? a : b;
    }

    public static ActivationState peekService(ActivationState a, ActivationState b) { return combine(a, b); }

    /** The public EMV application status of the same name. */
    public final EmvApplicationStatus toEmvApplicationStatus() {
        return EmvApplicationStatus.valueOf(name());
    }
}
