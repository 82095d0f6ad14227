package app.crypto4;

import android.content.Context;

import app.codec10.RequestPayload;

/** The resolver of network requests; it keeps the nonce of the last opened session for the requests that follow. */
public final class NetworkLoader extends Resolver {
    private static volatile String nonce;

    /** Keeps the nonce of the session just opened. */
    public static void values(String sessionNonce) {
        nonce = sessionNonce;
    }

    /** The nonce of the last opened session, or null before the first. */
    static String getNonce() {
        return nonce;
    }

    /** The options are read from the payload under hidden field names, which this source tree does not hold. */
    @Override
    public RequestOptions resolve(Context context, RequestPayload fields, Long timeout) {
        throw new IllegalStateException("hidden field names absent");
    }
}
