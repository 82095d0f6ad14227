package app.codec9;

import app.action.CredentialState;

/**
 * Exception carrying a {@link CredentialState}; the state's name is used as the message.
 */
public final class EventException extends Exception {
    /** Counters stepped on each access; some parities make the access throw. */
    private static int stateA;
    private static int stateB = 1;
    private final CredentialState state;

    public EventException(CredentialState state) {
        // The state's enum name becomes the message, so a null state fails here before the field
        // is set.
        super(state.name());
        this.state = state;
    }

    public final CredentialState getState() {
        // (a & b) + (a | b) equals a + b, so this is stateA + 33.
        int i = (stateA & 0x21) + (stateA | 0x21);
        int i1 = i % 128;
        stateB = i1;
        CredentialState s = state;
        int i3 = (i1 ^ 0x25) + ((i1 & 0x25) << 1);
        stateA = i3 % 128;
        if (i3 % 2 == 0) {
            return s;
        }
        throw null;
    }
}
