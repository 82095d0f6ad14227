/*
 * Receives Firebase push events: new tokens are only logged, and each incoming message is first
 * offered to the wallet SDK's messaging helper.
 */
package com.brisavik.pex.payment.services

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.brisavik.pex.payment.core.extensions.logInfoWithTag

import fr.welvivik.sdk.firebase.WelvivikFirebaseMessagingUtil

class ServiceIdFirebase : FirebaseMessagingService() {
    override fun onNewToken(newToken: String) {
        super.onNewToken(newToken)
        logInfoWithTag("FIREBASE SERVICE | ON NEW TOKEN", newToken)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        // A true result means the SDK took the message and nothing more happens; otherwise the
        // sender is logged when present.
        if(WelvivikFirebaseMessagingUtil.onMessageReceived(baseContext, remoteMessage)) {
           return
        }
        remoteMessage.from?.let { logInfoWithTag("FIREBASE SERVICE | ON MESSAGE RECEIVED", it) }
    }
}
