package app.profile;

import fr.welvivik.sdk.card.EmvApplicationActivationMethodType;

/**
 * How an EMV application of a card profile is activated, as the profile data names it, with the
 * public type it is reported as. No caller names a constant yet.
 */
enum ActivationMethodType {
    ;

    private final EmvApplicationActivationMethodType type;

    ActivationMethodType(EmvApplicationActivationMethodType type) {
        this.type = type;
    }

    /** The type the profile names; IllegalArgumentException when the name is unknown. */
    static ActivationMethodType getLastUserPresentEvent(String name) {
        return valueOf(name);
    }

    /** The public activation method type. */
    EmvApplicationActivationMethodType peekService() {
        return type;
    }
}
