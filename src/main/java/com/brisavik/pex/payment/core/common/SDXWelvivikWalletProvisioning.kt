/*
 * Drives wallet provisioning through the Welvivik SDK and turns its callbacks into observable
 * states. The class passes itself to WalletProvisioning as the callback, so the SDK's results come
 * back through the override methods below. launch reads ids, phone and profile from shared
 * preferences before calling the SDK. Most callbacks toast, log and post one
 * WalletProvisioningState to state for callers to observe.
 */
package com.brisavik.pex.payment.core.common

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.brisavik.pex.payment.core.common.contracts.ISDXWelvivikWalletProvisioning
import com.brisavik.pex.payment.core.extensions.logEntrustCallbackErrors
import com.brisavik.pex.payment.core.extensions.logErrorWithTag
import com.brisavik.pex.payment.core.extensions.logInfoWithTag
import com.brisavik.pex.payment.core.extensions.getCustomerCredentialsRequiredReason

import fr.welvivik.sdk.WelvivikError
import fr.welvivik.sdk.EligibilityDenialReason
import fr.welvivik.sdk.Product
import fr.welvivik.sdk.WalletProvisioning
import fr.welvivik.sdk.WalletProvisioningCallback
import fr.welvivik.sdk.authentication.CustomerCredentialsRequiredReason
import fr.welvivik.sdk.exception.WalletValidationException

class SDXWelvivikWalletProvisioning(val context: Context): ISDXWelvivikWalletProvisioning, WalletProvisioningCallback {
    /**
     * Built during construction with this instance as its callback, so results of initialize,
     * launch and checkEligibility all return through the on* methods of this object.
     */
    private val walletProvisioning = WalletProvisioning(context, this)
    private var phone: String? = ""
    private var walletId: String? = ""
    private var clientId: String? = ""
    private var walletSettingProfile: String = ""
    /**
     * Written only with postValue, so callbacks may arrive on any thread; if several states are
     * posted before the main thread dispatches them, observers see only the last.
     */
    override var state = MutableLiveData<WalletProvisioningState>()
    override fun launch() {
        try {
            // Each read builds a new helper over the same preferences file; a key never saved
            // yields null, so phone, clientId and walletId may be null here.
            phone=SharedPreferencesHelper(context).getString(SharedPreferencesHelper.PHONE_NUMBER)
            clientId=SharedPreferencesHelper(context).getString(SharedPreferencesHelper.CLIENT_ID)
            walletId= SharedPreferencesHelper(context).getString(SharedPreferencesHelper.WALLET_ID)
            // orEmpty() turns a missing profile into an empty string, never a Kotlin null.
            walletSettingProfile=SharedPreferencesHelper(context).getString(SharedPreferencesHelper.WALLET_SETTING_PROFILE).orEmpty()

            // For a 12-character number "abcdefghijkl" the mask is "abc*******kl". A non-null
            // number shorter than 12 characters yields a shorter prefix or suffix.
            val prefix = phone?.take(3)
            val suffix = phone?.drop(10)?.take(2)
            val maskedNumber = "$prefix*******$suffix"

            // Only the masked phone is logged; the unmasked value is what the SDK receives.
            logInfoWithTag("LAUNCH", "clientId: $clientId | walletId: $walletId | phoneNumber: $maskedNumber")
            walletProvisioning.launch(clientId, walletId, walletSettingProfile, phone)
        }
        catch (ex: Exception){
            logErrorWithTag("LAUNCH_EXCEPTION", ex.message)
            // If any read above throws, the SDK is still launched with null ids and phone, while
            // walletSettingProfile keeps its value from before the failure: empty on a first call,
            // or the value from an earlier launch.
            walletProvisioning.launch(null,null, walletSettingProfile, null)
        }
    }

    override fun initialize() {
        walletProvisioning.initialize()
    }

    /**
     * Not on the interface, so callers need the concrete type; the outcome arrives through
     * onDeviceEligible, onDeviceNotEligible or onCheckEligibilityError.
     */
    @Throws(WalletValidationException::class)
    fun checkEligibility() {
        walletProvisioning.checkEligibility(true)
    }

    override fun onProvisioningError(error: WelvivikError, eCard: Any?) {
        Toaster.show(context, "On provisioning error")
        logEntrustCallbackErrors("WALLET PROVISIONING", "On provisioning error", error.message)
        state.postValue(WalletProvisioningState.ProvisioningError)
    }

    override fun onProvisioningSuccess(eCard: Any?) {
        Toaster.show(context, "On provisioning success")
        logInfoWithTag("WALLET PROVISIONING", "On provisioning success")
        state.postValue(WalletProvisioningState.ProvisioningSuccess)
    }

    /**
     * Posts no state, so observers keep the state posted last.
     */
    override fun onProvisioningPending(eCard: Any?) {
        Toaster.show(context, "On provisioning pending")
        logInfoWithTag("WALLET PROVISIONING", "On provisioning pending")
    }

    override fun onInitializationError(error: WelvivikError, eCard: Any?) {
        Toaster.show(context, "On initialization error")
        logEntrustCallbackErrors("WALLET PROVISIONING", "On initialization error", error.message)
        state.postValue(WalletProvisioningState.InitializationError)
    }

    override fun onInitializationSuccess(eCard: Any?) {
        // When the stored credentials-required reason equals the name of
        // CustomerCredentialsRequiredReason.NotSet, NotSet is posted instead of
        // InitializationSuccess.
        if(context.getCustomerCredentialsRequiredReason() == CustomerCredentialsRequiredReason.NotSet.name) {
            Toaster.show(context, "On initialization success - Not set")
            logInfoWithTag("WALLET PROVISIONING", "On initialization success - Not Set")
            state.postValue(WalletProvisioningState.NotSet)
        }
        else {
            Toaster.show(context, "On initialization success")
            logInfoWithTag("WALLET PROVISIONING", "On initialization success")
            state.postValue(WalletProvisioningState.InitializationSuccess)
        }
    }

    /**
     * DeviceEligible is posted whatever the eligible flag and product list hold.
     */
    override fun onDeviceEligible(eligible: Boolean, listProducts: List<Product>, eCard: Any?) {
        Toaster.show(context, "On device eligible")
        logInfoWithTag("WALLET PROVISIONING", "On device eligible")
        state.postValue(WalletProvisioningState.DeviceEligible)
    }

    override fun onDeviceNotEligible(reason: EligibilityDenialReason, eCard: Any?, detailsReason: String?) {
        Toaster.show(context, "On device not eligible")
        logEntrustCallbackErrors("WALLET PROVISIONING", "On device not eligible", reason.name)
        state.postValue(WalletProvisioningState.DeviceNotEligible)
    }

    /**
     * Like the pending callback, this leaves state unchanged.
     */
    override fun onCheckEligibilityError(error: WelvivikError, eCard: Any?) {
        Toaster.show(context, "On check eligibility error")
        logEntrustCallbackErrors("WALLET PROVISIONING", "On check eligibility error", error.message)
    }

    fun processPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {}


    /**
     * Each state is a singleton object, so observers can match them with when.
     */
    sealed class WalletProvisioningState{
        object InitializationSuccess : WalletProvisioningState()
        object ProvisioningError : WalletProvisioningState()
        object ProvisioningSuccess : WalletProvisioningState()
        object InitializationError : WalletProvisioningState()
        object DeviceEligible : WalletProvisioningState()
        object DeviceNotEligible : WalletProvisioningState()
        object OnPermissionNotGranted : WalletProvisioningState()
        object NotSet : WalletProvisioningState()
    }
}
