/*
 * Confirms a user with a PIN or biometrics, then deletes matching wallet cards. A five-character
 * PIN, taken from the digit fields or a typed string, is wrapped as passcode credentials before
 * the wallet manager is asked to connect. Its state LiveData, observed through initWalletManager,
 * sends each outcome to a handler that updates loading, done, error, remainingAttempts or state.
 * On connection success the wallet is stored, and the PIN credentials are checked unless
 * isBiometric asks the view to run the fingerprint flow instead. deleteCard then walks the stored
 * wallet's cards and deletes each match, reporting through the caller's callbacks and toasts.
 */
package com.brisavik.pex.payment.methods.deletecard

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.brisavik.pex.payment.R
import com.brisavik.pex.payment.callback.BiometricListener
import com.brisavik.pex.payment.core.SDXAppPayment
import com.brisavik.pex.payment.core.common.AppNetWorkStatus
import com.brisavik.pex.payment.core.common.SDXWelvivikWalletManager
import com.brisavik.pex.payment.core.common.SharedPreferencesHelper
import com.brisavik.pex.payment.core.common.SingleLiveData
import com.brisavik.pex.payment.core.common.Toaster
import com.brisavik.pex.payment.core.common.contracts.ISDXWelvivikWalletManager
import com.brisavik.pex.payment.core.domain.Biometric
import com.brisavik.pex.payment.core.extensions.logEntrustCallbackErrors
import com.brisavik.pex.payment.core.extensions.logInfoWithTag
import com.brisavik.pex.payment.methods.Error
import com.brisavik.pex.payment.navigation.NavigatorProvider
import com.brisavik.pex.payment.payment.presentation.view.pinBlocked.PinBlockedActivity
import com.brisavik.pex.payment.presentation.view.BaseVM
import com.brisavik.pex.payment.presentation.view.theme.Theme
import com.brisavik.pex.payment.presentation.view.theme.ThemeChooser
import com.brisavik.pex.payment.walletmanager.extensions.verifyCardByIssuerIdOrLastDigits
import fr.welvivik.sdk.WelvivikCallback
import fr.welvivik.sdk.WelvivikError
import fr.welvivik.sdk.Wallet
import fr.welvivik.sdk.authentication.CustomerAuthenticationMethodType
import fr.welvivik.sdk.authentication.CustomerAuthenticationPasscode
import fr.welvivik.sdk.authentication.CustomerDeviceBiometricAuthenticationCredentials

/**
 * The context is used for toasts, strings, the network check and shared preferences.
 * initWalletManager must be called before any connect so that results reach the handlers below.
 */
class DeleteViewModel(val context: Context, val walletManager: ISDXWelvivikWalletManager) : BaseVM() {
    /**
     * Posted as the Pin method's maximum attempts minus its current attempts, for example 5 − 2 =
     * 3.
     */
    val remainingAttempts = MutableLiveData<Int>()
    val done = MutableLiveData<Boolean>()
    val error = MutableLiveData<Int>()
    val errorToast = MutableLiveData<Int>()
    val deleted = MutableLiveData<Boolean>()
    val loading = MutableLiveData<Boolean>()
    /**
     * Each of the five fields holds one PIN character, and onClickRemove concatenates them in
     * order digit1 to digit5.
     */
    val digit1 = ObservableField<String>("")
    val digit2 = ObservableField<String>("")
    val digit3 = ObservableField<String>("")
    val digit4 = ObservableField<String>("")
    val digit5 = ObservableField<String>("")
    private val _navigatorProvider = MutableLiveData<NavigatorProvider>()
    /**
     * Must be assigned before a connection error with a reason other than 2005 arrives, because
     * that path reads it to reach the UI thread.
     */
    lateinit var activity: Activity
    val state: SingleLiveData<State> = SingleLiveData<State>()
    /**
     * Chooses the step after connection success: false checks the PIN credentials, true posts
     * AuthFingerprint. The biometric callbacks reset it to false on success, on usePin and on the
     * negative button.
     */
    var isBiometric = false
    /**
     * Filled from the Biometric cipher only when biometric authentication succeeds.
     */
    private var cab: CustomerDeviceBiometricAuthenticationCredentials? = null

    fun initWalletManager(owner: LifecycleOwner) {
        // The observer is tied to the owner's lifecycle, and every listed manager state goes to
        // one handler below.
        walletManager.state.observe(owner) { walletState: SDXWelvivikWalletManager.WalletManagerState? ->
            when (walletState) {
                //Local Auth
                is SDXWelvivikWalletManager.WalletManagerState.OnLocalAuthenticationErrorWithReason -> onLocalAuthenticationErrorWithReason(
                    walletState.reason
                )
                is SDXWelvivikWalletManager.WalletManagerState.OnLocalAuthenticationSuccess -> onLocalAuthenticationSuccess()
                //Provisioning
                is SDXWelvivikWalletManager.WalletManagerState.OnProvisioningRequired -> onProvisioningRequired()
                //Async
                is SDXWelvivikWalletManager.WalletManagerState.OnAsyncRequestErrorWithReason -> onAsyncRequestErrorWithReason(
                    walletState.message
                )
                //Connection
                is SDXWelvivikWalletManager.WalletManagerState.ConnectionErrorWithReason -> connectionErrorWithReason(
                    walletState.error,
                    walletState.reason
                )
                //Wallet Credentials
                is SDXWelvivikWalletManager.WalletManagerState.OnCredentialsRequired -> onCredentialsRequired()
                //Async
                is SDXWelvivikWalletManager.WalletManagerState.OnAsyncRequestSuccess -> onAsyncRequestSuccess()
                //Connection
                is SDXWelvivikWalletManager.WalletManagerState.ConnectionSuccess -> {
                    // The wallet is assigned here and again inside connectionSuccess with the same
                    // instance.
                    wallet = walletState.wallet
                    connectionSuccess(walletState.wallet)
                }
                else -> {
                    // Because walletState is nullable, this branch catches null as well as any
                    // unlisted state, and both close the screen.
                    this.state.postValue(State.Close)
                }
            }

        }
    }

    private fun onLocalAuthenticationErrorWithReason(reason: String) {
        logEntrustCallbackErrors(TAG, "On local auth error", reason)
        loading.postValue(false)
        // Remaining attempts are read only after a connection has stored the wallet, because
        // reading the lateinit wallet earlier would throw.
        if (::wallet.isInitialized) pinRemainingAttempts()

    }

    private fun onLocalAuthenticationSuccess() {
        logInfoWithTag(TAG, "On local auth success")
        loading.postValue(false)
        done.postValue(true)
    }

    private fun onProvisioningRequired() {
        loading.postValue(false)
        // The error is posted for the view, while the toast is queued on the main looper so it is
        // shown on the main thread.
        error.postValue(R.string.sdx_payment_pay_authentication_provisioning_required)
        val toast =
            Toast.makeText(
                context,
                R.string.sdx_payment_pay_authentication_provisioning_required,
                Toast.LENGTH_SHORT
            )
        logInfoWithTag(TAG, "On provisioning required")
        // Centres the toast text only when the toast exposes a view; otherwise the safe calls skip
        // this step.
        toast.view?.findViewById<TextView>(android.R.id.message)?.gravity = Gravity.CENTER
        Handler(Looper.getMainLooper())
            .post { toast.show() }
    }

    private fun onAsyncRequestErrorWithReason(message: String) {
        logEntrustCallbackErrors(TAG, "On async request error", message)
        loading.postValue(false)
        // After a failed async request, the PIN attempts left are refreshed from the wallet.
        pinRemainingAttempts()
    }

    private fun connectionErrorWithReason(error: String, reason: Int) {
        logEntrustCallbackErrors(TAG, "On connection error", error)
        loading.postValue(false)
        // 2005: wallet blocked
        if (reason == 2005) {
            // For a blocked wallet, a generic error toast value is posted and PinBlockedActivity
            // is launched with newTask set to true in its bundle.
            errorToast.postValue(R.string.sdx_payment_generic_toast_error)
            logInfoWithTag("DELETE VIEW MODEL", "WALLET BLOCKED")
            val bundle = Bundle()
            bundle.putBoolean("newTask", true)
            PinBlockedActivity.launchBundle(SDXAppPayment.context as Activity, bundle)

        } else{
            // Any other connection error shows a generic toast through Toaster on the activity's
            // UI thread.
            activity.runOnUiThread {
                Toaster.release(activity, R.string.sdx_payment_generic_toast_error)
            }
        }
    }

    private fun onCredentialsRequired() {

        loading.postValue(false)
        val toast =
            Toast.makeText(context,R.string.sdx_payment_pay_authentication_credentials_required, Toast.LENGTH_SHORT)
        toast.view?.findViewById<TextView>(android.R.id.message)?.gravity = Gravity.CENTER
        Handler(Looper.getMainLooper())
            .post { toast.show() }
        // The error value is posted after the toast is queued, with the same string resource.
        error.postValue(R.string.sdx_payment_pay_authentication_credentials_required)

    }

    private fun onAsyncRequestSuccess() {
        logInfoWithTag(TAG, "On async request success")
        loading.postValue(false)
        done.postValue(true)
    }

    /**
     * Set on connection success. pinRemainingAttempts, deleteCard and biometricAuth read it, so
     * they need a prior connection.
     */
    lateinit var wallet: Wallet

    private fun connectionSuccess(wallet: Wallet) {
        this.wallet = wallet
        logInfoWithTag(TAG, "ON CONNECTION SUCCESS")
        // On the PIN path, checkCredentials uses the passcode that connect stored. On the
        // biometric path, the view is told to start fingerprint authentication.
        if(!isBiometric)checkCredentials() else state.postValue(State.AuthFingerprint)
    }

    fun pinRemainingAttempts() {
        // If the Pin method is missing from the map, the apply block is skipped and no value is
        // posted.
        val pinAuthenticationMethod=wallet.settings().security().customerAuthenticationMethods.value[CustomerAuthenticationMethodType.Pin]
        pinAuthenticationMethod?.apply {
            remainingAttempts.postValue(maximumAttemptsCount -  currentAttemptsCount)
        }

    }
    fun verifyPinLength(typed : String){
        // The length must equal MINIMUM_CHAR exactly: "12345" starts a connection, while "1234" or
        // "123456" shows the invalid-PIN toast and error.
        if(typed.length == MINIMUM_CHAR){
            loading.postValue(true)
            connect(typed)
        }else{
            val toast = Toast.makeText(
                context,
                R.string.sdx_payment_pay_authentication_invalid_pin,
                Toast.LENGTH_SHORT
            )
            toast.view?.findViewById<TextView>(android.R.id.message)?.gravity = Gravity.CENTER
            Handler(Looper.getMainLooper())
                .post { toast.show() }
            error.postValue(R.string.sdx_payment_pay_authentication_invalid_pin)

        }
    }
    fun onClickRemove(){
        // Empty digit fields shorten the string, so fewer than five characters does nothing here,
        // with no toast, unlike verifyPinLength.
        val pin = "${digit1.get()}${digit2.get()}${digit3.get()}${digit4.get()}${digit5.get()}"
        if(pin.length == MINIMUM_CHAR){
            loading.postValue(true)
            connect(pin)
        }
    }

    fun deleteCard(
        success: () -> Unit,
        errorCall: (Error) -> Unit,
        cardId: String?,
        lastDigits: String?
    ) {
        // Any exception thrown during deletion becomes a generic toast and an errorCall with code
        // 2004, using the exception message or a fallback text.
        try {
            // When offline, only a toast is shown, and neither success nor errorCall is invoked.
            if (!AppNetWorkStatus.getInstance(context).isOnline) {
                val toast = Toast.makeText(
                    context,
                    R.string.sdx_payment_generic_toast_error_no_internet,
                    Toast.LENGTH_SHORT
                )
                toast.view?.findViewById<TextView>(android.R.id.message)?.gravity = Gravity.CENTER
                Handler(Looper.getMainLooper())
                    .post { toast.show() }
            } else {
                logInfoWithTag(TAG, "Deleting")
                var matchCard = false
                // Every entry is checked, so several matching cards each get their own delete
                // request and their own callback.
                wallet.cards(true).forEach {
                    if (it.value.verifyCardByIssuerIdOrLastDigits(cardId, lastDigits)) {
                        it.value.delete(context, object : WelvivikCallback {
                            override fun onSuccess() {
                                logInfoWithTag("WELVIVIK CARD", "Card success deleted")
                                val toast = Toast.makeText(
                                    context,
                                    R.string.sdx_payment_delete_card_toast,
                                    Toast.LENGTH_SHORT
                                )
                                toast.view?.findViewById<TextView>(android.R.id.message)?.gravity =
                                    Gravity.CENTER
                                Handler(Looper.getMainLooper())
                                    .post { toast.show() }
                                // success runs after the confirmation toast is queued, once for
                                // each card that is deleted.
                                success.invoke()
                            }

                            override fun onError(welvivikError: WelvivikError) {
                                logEntrustCallbackErrors(TAG, "Card delete error", welvivikError.message)
                                // errorCall receives the error's reason and message, and the same
                                // message is shown as the toast text.
                                errorCall.invoke(Error(welvivikError.reason, welvivikError.message))
                                val toast = Toast.makeText(
                                    context,
                                    welvivikError.message,
                                    Toast.LENGTH_SHORT
                                )
                                toast.view?.findViewById<TextView>(android.R.id.message)?.gravity =
                                    Gravity.CENTER
                                Handler(Looper.getMainLooper())
                                    .post { toast.show() }
                            }
                        })
                        // The flag is set as soon as a delete is requested, whatever that request
                        // later reports.
                        matchCard = true
                    }
                }
                // When no card matches, the caller gets code 2004 with "Card not found" and a
                // generic toast.
                if (!matchCard) {
                    logInfoWithTag(TAG, "Card delete error")
                    val toast = Toast.makeText(
                        context.applicationContext,
                        R.string.sdx_payment_generic_toast_error,
                        Toast.LENGTH_SHORT
                    )
                    toast.view?.findViewById<TextView>(android.R.id.message)?.gravity =
                        Gravity.CENTER
                    Handler(Looper.getMainLooper())
                        .post { toast.show() }
                    errorCall.invoke(Error(2004, "Card not found"))

                }
            }
        }catch (e : Exception){
            val toast = Toast.makeText(
                context.applicationContext,
                R.string.sdx_payment_generic_toast_error,
                Toast.LENGTH_SHORT
            )
            toast.view?.findViewById<TextView>(android.R.id.message)?.gravity = Gravity.CENTER
            Handler(Looper.getMainLooper())
                .post { toast.show() }
            errorCall.invoke(Error(2004, e.message ?: "Card delete error"))
        }

    }

    lateinit var cap: CustomerAuthenticationPasscode

    private fun connect(typed: String) {
        // The PIN is stored as the bytes of the string, encoded in UTF-8 by default. It is kept
        // until connection success triggers checkCredentials.
        cap = CustomerAuthenticationPasscode(typed.toByteArray())
        walletManager.connect()
    }

    fun checkCredentials() {
        // This step is skipped on the biometric path. Otherwise cap must already have been set by
        // connect, or the lateinit read throws.
        if(!isBiometric)walletManager.checkCredentials(cap)
    }

    fun biometricAuth(act: Activity){

        // Any theme other than CODENAME uses the sdx title and message strings, and CODENAME uses
        // the plx ones.
        val biometricAuthentication = if (ThemeChooser.getCurrentTheme() != Theme.CODENAME) Biometric(act ,context.getString(
            R.string.sdx_payment_auth_required_clickable_title),context.getString(
            R.string.sdx_payment_auth_required_clickable_msg)) else Biometric(act ,context.getString(
            R.string.plx_payment_auth_required_clickable_title),context.getString(
            R.string.plx_payment_auth_required_clickable_msg))
        biometricAuthentication.authenticate(object :
            BiometricListener {
            override fun onSuccess() {
                // On success, the biometric preference is saved as true, loading starts,
                // credentials are built from the prompt's cipher, the prompt is cancelled, and the
                // credentials are checked.
                SharedPreferencesHelper(context).save("WELVIVIK_ACTIVE_AUTH_BIOMETRIC",true)
                loading.postValue(true)
                cab = CustomerDeviceBiometricAuthenticationCredentials(biometricAuthentication.cipher)
                biometricAuthentication.cancel()
                cab?.let { walletManager.checkCredentials(it) }
                isBiometric = false
            }

            override fun onBiometricShowed() {
            }

            override fun onError(code: Int, message: String) {
                // Errors and failures both save the preference as false, and a failure also shows
                // a toast.
                SharedPreferencesHelper(context).save("WELVIVIK_ACTIVE_AUTH_BIOMETRIC",false)
            }

            override fun onFailed() {
                Toaster.show(context, "Auth by biometric failed")
                SharedPreferencesHelper(context).save("WELVIVIK_ACTIVE_AUTH_BIOMETRIC",false)
            }

            // Switching to PIN leaves the saved preference unchanged, unlike the negative button,
            // which saves false.
            override fun usePin() {
                biometricAuthentication.cancel()
                isBiometric = false
                loading.postValue(false)
            }

            override fun onClickBiometricNegativeButton() {
                SharedPreferencesHelper(context).save("WELVIVIK_ACTIVE_AUTH_BIOMETRIC",false)
                isBiometric = false
                biometricAuthentication.cancel()
                loading.postValue(false)
            }
        },wallet)
    }

    companion object {
        private const val TAG: String = "DELETE CARD"
        /**
         * Used as the exact PIN length that is required, not as a lower bound.
         */
        const val MINIMUM_CHAR = 5
    }

    /**
     * In this class, only Close and AuthFingerprint are posted to state.
     */
    sealed class State {
        object Close : State()
        object Authenticated : State()
        object Connected : State()
        class Error(val error: String) : State()
        class ErrorWithCustomMessage(val error: Int) : State()
        object AuthFingerprint : State()
    }
}
