package app.apdu;

import app.authentication.AuthenticationResult;
import app.session9.AuthenticationSession;

/**
 * Runs a payment's cryptographic step (session key, cryptogram, signed cryptogram) with the card keys
 * that the customer's authentication method unlocks. The keys and the computation live in the SDK's
 * hidden payload, which this source tree does not hold: every step reports it absent the way
 * app.reflect.PayloadLoader does (IllegalStateException).
 */
public final class ApduExchanger {

    private ApduExchanger() {
    }

    /**
     * @param mode    the step to run
     * @param session the customer authentication method whose credential unlocks the keys (may be null)
     * @param inputs  the step's inputs in the caller's order (the session context, the request builders, the data objects), which the hidden step reads
     * @return the step's status and output data
     */
    public static AuthenticationResult exchange(AuthenticationMode mode, AuthenticationSession session, Object... inputs) {
        throw new IllegalStateException("hidden payment cryptography absent (" + mode + ", "
                + inputs.length + " inputs)");
    }
}
