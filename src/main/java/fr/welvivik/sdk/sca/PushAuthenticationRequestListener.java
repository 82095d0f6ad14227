/*
 * Callback contract for push authentication requests, told when one arrives or is cancelled, with
 * a reason.
 */
package fr.welvivik.sdk.sca;

import android.content.Context;

public interface PushAuthenticationRequestListener {

    void onRequestCancelled(Context context, String transactionId, CancellationReason cancellationReason);

    void onRequestReceived(Context context, PushAuthenticationRequest request);
}
