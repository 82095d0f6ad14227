package fr.welvivik.sdk.sca;

import android.content.Context;

import fr.welvivik.sdk.WelvivikCallback;
import fr.welvivik.sdk.exception.WalletValidationException;

import wallet.auth.PushAuthenticator;

/**
 * Fetcher of push authentication requests.
 */
public final class PushAuthenticationRequestFetcher {

    /**
     * Fetches the pending push authentication requests.
     *
     * @param context  the Android context
     * @param callback the callback notified of the result
     */
    public final void fetchPendingRequests(Context context, WelvivikCallback callback) throws WalletValidationException {
        // Returns nothing; outcomes reach the callback, while WalletValidationException can
        // propagate from this call.
        PushAuthenticator.load(context, callback);
    }
}
