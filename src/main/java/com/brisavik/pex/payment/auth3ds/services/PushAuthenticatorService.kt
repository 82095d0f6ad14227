/*
 * Handles push authentication requests from the SCA SDK. When a request arrives, it stores the
 * request in SDXAppPayment, decodes the issuer data into an amount and merchant name, posts a
 * notification and opens PushNotificationIntroActivity. The notification's tap target rebuilds a
 * back stack with the app's launcher activity under the intro activity. When a request is
 * cancelled, it posts to the cancelled LiveData and removes the notification.
 */
package com.brisavik.pex.payment.auth3ds.services

import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue
import com.brisavik.pex.payment.R
import com.brisavik.pex.payment.auth3ds.confirmtransaction.model.Auth3dsIssuerDataDecoded
import com.brisavik.pex.payment.auth3ds.confirmtransaction.presentation.view.PushNotificationIntroActivity
import com.brisavik.pex.payment.core.SDXAppPayment
import com.brisavik.pex.payment.core.common.AndroidUtils
import com.brisavik.pex.payment.core.common.Notifications
import fr.welvivik.sdk.sca.CancellationReason
import fr.welvivik.sdk.sca.DefaultPushAuthenticationRequestListener
import fr.welvivik.sdk.sca.PushAuthenticationRequest

class PushAuthenticatorService : DefaultPushAuthenticationRequestListener() {

    private val cancelled: MutableLiveData<Boolean> = MutableLiveData()

    override fun onRequestReceived(context: Context, request: PushAuthenticationRequest) {
        // The request is stored in the shared holder before the notification or activity is
        // started.
        SDXAppPayment.pushAuthenticationRequest = request

        val data = issuerDataDecoded(request.issuerData)
        // For example, this builds the message text, a space, the formatted amount, " for ", then
        // the merchant name.
        val msgData = context.getString(R.string.plx_3ds_push_on_request_received_msg) + " " + data.first + " for " + data.second
        showNotification(context, msgData)

        val demoIntent = Intent(context, PushNotificationIntroActivity::class.java)
        // NEW_TASK is required when an activity is started from a Context that is not an Activity.
        demoIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(demoIntent)
    }

    override fun onRequestCancelled(context: Context, msg: String, reason: CancellationReason) {
        // postValue may be called from any thread, and the value is delivered on the main thread.
        cancelled.postValue(true)
        // The request's notification goes with it, so it no longer opens a cancelled request.
        Notifications.cancelNotification(context)
    }

    private fun showNotification(context: Context, notificationBody: String) {
        val appContext = SDXAppPayment.context
        // The app's launcher activity class is found through the package manager.
        val md: Intent? = appContext?.packageManager?.getLaunchIntentForPackage(appContext.packageName)
        val className: String? = md?.component?.className
        val mainActivity: Intent = Intent(context, className?.let { Class.forName(it) })
        // CLEAR_TASK with NEW_TASK clears the existing task, so the stack starts at the launcher
        // activity.
        mainActivity.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

        val pushNotif = Intent(context, PushNotificationIntroActivity::class.java)
        val pendingIntent: PendingIntent? = TaskStackBuilder.create(context).run {
            addNextIntent(mainActivity)
            addNextIntent(pushNotif)

            // Request code 0 with UPDATE_CURRENT reuses the same PendingIntent and refreshes its
            // extras on each request.
            getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        }
        Notifications.notifier(
            context, context.getString(R.string.plx_3ds_push_on_request_received_title),
            notificationBody, pendingIntent
        )
    }

    private fun issuerDataDecoded(issuerData: ByteArray): Pair<String?, String?> {
        val mapper = jacksonObjectMapper()
        // Jackson parses the JSON bytes, and malformed data throws out of onRequestReceived.
        val data: Auth3dsIssuerDataDecoded = mapper.readValue(issuerData)
        val amount = AndroidUtils.formatAmount(data.amount, data.currency)
        return Pair(amount, data.merchantName)
    }
}
