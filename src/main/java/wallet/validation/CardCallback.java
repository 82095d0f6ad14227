package wallet.validation;

import app.storage2.Response2;

/** Told how a wallet operation of this package ended: done, or refused with the server's response. */
public interface CardCallback {
    void onSuccess();

    void onFailure(Response2 response);
}
