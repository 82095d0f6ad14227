package app.card;

import android.content.Context;

import fr.welvivik.sdk.exception.WalletValidationException;

import app.emv.format.ProductType;
import app.emv.format.WalletManager2;
import app.passcode.TaskException;
import app.storage2.Response2;

/** Runs one card request for the wallet: checks the request and reports the outcome to its listener. */
public final class CardScreen {
    private final Context context;
    private final Listener listener;
    private final WalletManager2 walletManager;
    private ProductType status;

    public CardScreen(Context context, Listener listener, WalletManager2 walletManager) {
        this.context = context;
        this.listener = listener;
        this.walletManager = walletManager;
    }

    /** Checks the request for the given product kind; a request that fails its checks is refused with a TaskException. */
    public final void execute(RequestValidator validator, ProductType status) throws TaskException {
        this.status = status;
        try {
            validator.validate();
        } catch (WalletValidationException e) {
            throw new TaskException(e.getMessage());
        }
        if (listener != null) {
            listener.onSuccess();
        }
    }

    public final Context getContext() {
        return context;
    }

    public final WalletManager2 getWalletManager() {
        return walletManager;
    }

    /** The product kind of the last request. */
    public final ProductType getStatus() {
        return status;
    }

    /** The outcome of a card request. */
    public interface Listener {
        void onError(Response2 response);

        void onSuccess();
    }

    /** The argument a field controller's createMask takes; the mask is made only when one is given. */
    public static final class DummyArg {
    }
}
