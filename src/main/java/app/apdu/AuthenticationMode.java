package app.apdu;

/** Which cryptographic step of a payment {@link ApduExchanger} runs with the keys a customer authentication unlocks. */
public enum AuthenticationMode {
    /** Unlock the session key the cryptograms of this payment are computed with. */
    SESSION_KEY,
    /** Compute the application cryptogram. */
    CRYPTOGRAM,
    /** Compute the application cryptogram and sign the dynamic data over it (combined data authentication). */
    SIGNED_CRYPTOGRAM
}
