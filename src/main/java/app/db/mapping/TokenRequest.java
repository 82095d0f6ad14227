package app.db.mapping;

import android.content.Context;

import app.base.ProviderRegistry;
import app.emv.format.WalletManager2;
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

    private final Context context;
    private final Listener listener;
    private final WalletManager2 walletManager;

    public TokenRequest(Context context, Listener listener, WalletManager2 walletManager) {
        this.context = context;
        this.listener = listener;
        this.walletManager = walletManager;
    }

    /**
     * Asks the server for the token of the card application for the given purpose, under the
     * session's pattern key. The request's operation and key names are hidden strings, absent here.
     */
    public void send(ProviderRegistry registry, String patternKey, String cardApplicationId, Purpose purpose) {
        throw new IllegalStateException("hidden token request names absent");
    }
}
