package app.activation;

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
}
