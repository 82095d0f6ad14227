package app.status;

/** Process-wide flag telling whether the wallet is activated. */
public final class ActivationStatus {
    private static volatile boolean activated;

    private ActivationStatus() {
    }

    public static void setActivated(boolean value) {
        activated = value;
    }

    public static boolean isActivated() {
        return activated;
    }
}
