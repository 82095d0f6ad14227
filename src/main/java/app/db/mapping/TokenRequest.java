package app.db.mapping;

import app.storage2.Response2;

/** The request of a one-time token for a secure card or PIN display. */
public final class TokenRequest {
    /** What the token is for. */
    public enum Purpose {
        DISPLAY,
        PIN_DISPLAY,
        values
    }

    /** Told the token, or the server's error. */
    public interface Listener {
        void onSuccess(String token);

        void onFailure(Response2 error);
    }

    private TokenRequest() {
    }
}
