package app.crypto4;

/** The network request loader; it keeps the nonce of the last opened session for the requests that follow. */
public final class NetworkLoader {
    private static volatile String nonce;

    /** Keeps the nonce of the session just opened. */
    public static void values(String sessionNonce) {
        nonce = sessionNonce;
    }

    /** The nonce of the last opened session, or null before the first. */
    static String getNonce() {
        return nonce;
    }
}
