package app.device;

import app.storage2.Response2;

/** The fingerprint authentication of the wallet: its listener and the crypto object kinds it uses. */
public final class AuthHelper {
    /** The key the fingerprint unlocks. */
    public enum CryptoObject {
        DEFAULT,
        peekService,
        valueOf
    }

    /** Told that the fingerprint was accepted, or why not. */
    public interface Listener {
        void onReceive();

        void values(Response2 error);
    }

    private AuthHelper() {
    }
}
