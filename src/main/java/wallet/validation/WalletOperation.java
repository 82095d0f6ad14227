package wallet.validation;

import android.content.Context;

import fr.welvivik.sdk.exception.WalletValidationException;

import app.base.ProviderRegistry;
import app.emv.format.WalletManager2;

/** A wallet operation run with the providers of the customer's credentials; it reports to its callback. */
public abstract class WalletOperation {
    private final Context context;
    private final CardCallback callback;
    private final WalletManager2 walletManager;

    WalletOperation(Context context, CardCallback callback, WalletManager2 walletManager) {
        this.context = context;
        this.callback = callback;
        this.walletManager = walletManager;
    }

    /** Runs the operation with the given providers. */
    public abstract void execute(ProviderRegistry walletProvider) throws WalletValidationException;

    public final Context getContext() {
        return context;
    }

    public final CardCallback getCallback() {
        return callback;
    }

    public final WalletManager2 getWalletManager() {
        return walletManager;
    }
}
