package wallet.validation;

import android.content.Context;

import fr.welvivik.sdk.exception.WalletValidationException;

import app.base.ProviderRegistry;
import app.emv.format.WalletManager2;
import app.session9.AuthMethodType;
import app.storage2.Response2;

/** Activates and deactivates authentication methods on the server and tells its listener how that ended. */
public final class ValidationController {
    private final Context context;
    private final WalletManager2 walletManager;
    private ValidationListener listener;

    public ValidationController(Context context, ValidationListener listener, WalletManager2 walletManager) {
        this.context = context;
        this.listener = listener;
        this.walletManager = walletManager;
    }

    /**
     * Activates (or deactivates) the given method with the providers of the customer's credentials.
     *
     * @throws WalletValidationException if the method has no session or its session is in the wrong state
     */
    public final void setActivation(AuthMethodType methodType, final boolean activate, ProviderRegistry registry)
            throws WalletValidationException {
        CardCallback callback = new CardCallback() {
            @Override
            public final void onSuccess() {
                ValidationListener target = listener;
                if (target != null) {
                    target.onActivationChanged(activate);
                }
            }

            @Override
            public final void onFailure(Response2 response) {
                ValidationListener target = listener;
                if (target != null) {
                    target.onActivationError(response, activate);
                }
            }
        };
        new WalletStateHandler(context, callback, walletManager, activate, methodType).execute(registry);
    }

    /** Stops reporting: results of operations still running are dropped. */
    public final void stop() {
        listener = null;
    }
}
