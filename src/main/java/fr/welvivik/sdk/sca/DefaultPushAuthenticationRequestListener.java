/*
 * Implements both listener callbacks as empty methods, so a subclass can override only the
 * callbacks it needs.
 */
package fr.welvivik.sdk.sca;

import android.content.Context;

public class DefaultPushAuthenticationRequestListener implements PushAuthenticationRequestListener {

    @Override
    public void onRequestCancelled(Context context, String transactionId, CancellationReason cancellationReason) {
        // Stub for overriding
    }

    @Override
    public void onRequestReceived(Context context, PushAuthenticationRequest request) {
        // Stub for overriding
    }
}
