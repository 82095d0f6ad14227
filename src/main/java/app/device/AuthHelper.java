package app.device;

import android.content.Context;

import app.base.ProviderRegistry;
import app.emv.format.WalletManager2;
import app.storage2.Response2;
import app.wallet6.AuthSession;
import app.wallet6.CardApplication;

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

    private final Context context;
    private final Listener listener;
    private final WalletManager2 walletManager;

    public AuthHelper(Context context, Listener listener, WalletManager2 walletManager) {
        this.context = context;
        this.listener = listener;
        this.walletManager = walletManager;
    }

    /**
     * Sends the fingerprint authentication of the card application with the given key kind under
     * the session's pattern key. The request's operation and key names are hidden strings, absent here.
     */
    public void peekService(ProviderRegistry registry, String patternKey, CryptoObject cryptoObject,
                            CardApplication cardApplication, AuthSession authSession) {
        throw new IllegalStateException("hidden fingerprint request names absent");
    }
}
