/*
 * Holds an SDK WalletProvisioning built from an Activity by startProvision and launches it with
 * values read from SharedPreferencesHelper. startProvision must succeed first; until then the
 * field is null and launch does nothing. A missing wallet setting profile makes launch return
 * early. If the full launch throws, it is retried with only the profile.
 */
package com.brisavik.pex.payment.core.common

import android.app.Activity
import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import com.brisavik.pex.payment.core.extensions.logErrorWithTag
import fr.welvivik.sdk.WalletProvisioning
import fr.welvivik.sdk.WalletProvisioningCallback
import fr.welvivik.sdk.exception.WalletValidationException

class WalletProvisioningHelper(
    val context: Context,
    val lifecycle: Lifecycle,
    val callback: WalletProvisioningCallback,
    private val sharedPref: SharedPreferencesHelper
) : LifecycleObserver {
    /**
     * Stays null until startProvision succeeds. A failed construction leaves the previous value in
     * place.
     */
    private var walletProvisioning: WalletProvisioning? = null

    fun startProvision(ctx: Activity) {
        try {
            walletProvisioning = WalletProvisioning(
                ctx,
                callback
            )
        } catch (e: Exception) {
            // The toast always appears, but the log entry is written only when the message is
            // non-null.
            Toaster.show(context, "Error -> ${e.message}")
            e.message?.let { logErrorWithTag("WALLET PROVISIONING HELPER START", it) }
        }
    }

    @Throws(WalletValidationException::class)
    fun launch() {
        // With no stored profile, launch returns here and nothing is launched.
        val walletSettingProfile = SharedPreferencesHelper(context)
            .getString("walletSettingProfile") ?: return

        try {
            val phone = SharedPreferencesHelper(context).getString("phoneNumber")
            val clientId = SharedPreferencesHelper(context).getString("clientId")
            val walletId = SharedPreferencesHelper(context).getString("walletId")

            // Argument order is clientId, walletId, profile, phone, and any value except the
            // profile may be null.
            walletProvisioning?.launch(clientId,walletId,walletSettingProfile,phone)

        } catch (exception: Exception) {
            // fall back to launching with the wallet setting profile only
            walletProvisioning?.launch(null,null, walletSettingProfile, null)
        }
    }


}
