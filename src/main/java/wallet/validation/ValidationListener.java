package wallet.validation;

import app.storage2.Response2;

/** Told how the activation or deactivation of an authentication method ended. */
public interface ValidationListener {
    void onActivationChanged(boolean activated);

    void onActivationError(Response2 response, boolean activated);
}
