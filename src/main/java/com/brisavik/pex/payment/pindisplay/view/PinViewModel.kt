/*
 * Drives the PIN screen and the wallet SDK setup behind it, reporting each outcome to the view as
 * a State value. Construction builds a WalletProvisioningHelper whose callback shows a toast and
 * logs under tag PIN for every SDK event, connects the wallet manager once provisioning succeeds
 * and posts TryAgain on provisioning, initialization or eligibility failures. The view must call
 * initWalletManager with a LifecycleOwner so that wallet-manager states are observed: a connection
 * success stores the wallet certificate as a PEM string and posts GoToAuthBiometric, while
 * failures post Error. The five digit fields are bound to the entry boxes; onClickContinue joins
 * them, keeps a five-character result in typed and emits GoToPinSaved.
 */
package com.brisavik.pex.payment.pindisplay.view

import android.content.Context
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.brisavik.pex.payment.R
import com.brisavik.pex.payment.base.BaseViewModel
import com.brisavik.pex.payment.core.common.SDXWelvivikWalletManager
import com.brisavik.pex.payment.core.common.SharedPreferencesHelper
import com.brisavik.pex.payment.core.common.SingleLiveData
import com.brisavik.pex.payment.core.common.Toaster
import com.brisavik.pex.payment.core.common.WalletProvisioningHelper
import com.brisavik.pex.payment.core.common.contracts.ISDXWelvivikWalletManager
import com.brisavik.pex.payment.core.common.convertToBase64PEMString
import com.brisavik.pex.payment.core.domain.Biometric
import com.brisavik.pex.payment.core.extensions.logEntrustCallbackErrors
import com.brisavik.pex.payment.core.extensions.logErrorWithTag
import com.brisavik.pex.payment.core.extensions.logInfoWithTag
import fr.welvivik.sdk.WelvivikError
import fr.welvivik.sdk.EligibilityDenialReason
import fr.welvivik.sdk.Product
import fr.welvivik.sdk.WalletProvisioningCallback
import fr.welvivik.sdk.authentication.CustomerCredentialsRequiredReason
import java.security.NoSuchAlgorithmException

/**
 * Takes the Context used for toasts, string resources and shared preferences, and the wallet
 * manager that both the provisioning callback and initWalletManager work with.
 */
class PinViewModel(
    val context: Context,
    val walletManager: ISDXWelvivikWalletManager
) : BaseViewModel<PinViewModel.Listener>() {

    /**
     * Assigned in the init block, so it is non-null after construction even though its type allows
     * null.
     */
    var wpHelper: WalletProvisioningHelper?
    private var biometric: Biometric? = null
    /**
     * Single channel of navigation and result states to the view; SDK and wallet callbacks write
     * it with postValue, while onClickClose and onContinue call setValue directly.
     */
    val state = SingleLiveData<State>()
    val loading = MutableLiveData<Boolean>()
    /**
     * Base64 PEM form of the wallet certificate, filled only on ConnectionSuccess when the wallet
     * has a certificate and the conversion returns non-null; otherwise it keeps its previous
     * value.
     */
    var certificate: String = ""
    /**
     * Holds the last five-character code accepted by onClickContinue; it is set just before
     * GoToPinSaved is emitted, so code reacting to that state can read it here.
     */
    var typed: String = ""
    /**
     * Receives "Invalid code" whenever the joined digits are not exactly five characters long.
     */
    val error = MutableLiveData<String>()

    /**
     * One field per entry box, each starting as an empty string, so an untouched box adds nothing
     * to the joined code instead of failing the null check.
     */
    val digit1 = ObservableField<String>("")
    val digit2 = ObservableField<String>("")
    val digit3 = ObservableField<String>("")
    val digit4 = ObservableField<String>("")
    val digit5 = ObservableField<String>("")

    /**
     * Stays empty until init() fills it from a string resource.
     */
    var textViewTitle = ObservableField<String>("")

    init {
        // Only outcomes that change the flow post a state: provisioning success starts the wallet
        // connection, initialization success asks the view to launch the SDK, and failures post
        // TryAgain.
        wpHelper = WalletProvisioningHelper(
            context,
            lifecycle,
            object : WalletProvisioningCallback {

                override fun onProvisioningSuccess(result: Any?) {
                    Toaster.show(
                        context = context,
                        msg = "On provisioning success"
                    )
                    logInfoWithTag(
                        tag = "PIN",
                        message = "On provisioning success",
                    )
                    // Starts the wallet connection; the connection outcomes that
                    // walletManager.state reports are handled by the observer registered in
                    // initWalletManager.
                    walletManager.connect()
                }

                override fun onProvisioningError(welvivikError: WelvivikError, extra: Any?) {
                    Toaster.show(
                        context = context,
                        msg = "On provisioning error"
                    )
                    logEntrustCallbackErrors(
                        tag = "PIN",
                        message = "On provisioning error",
                        entrustError = welvivikError.message,
                    )
                    // Provisioning, initialization and eligibility errors, and an ineligible
                    // device, all post TryAgain, whereas the wallet-manager failures in
                    // initWalletManager post Error.
                    state.postValue(State.TryAgain)
                }

                // Pending, eligible and permission-not-granted outcomes post no state, so the
                // screen stays where it is until another callback arrives.
                override fun onProvisioningPending(result: Any?) {
                    Toaster.show(
                        context = context,
                        msg = "On provisioning pending"
                    )
                    logInfoWithTag(
                        tag = "PIN",
                        message = "On provisioning pending",
                    )
                }

                override fun onInitializationSuccess(result: Any?) {
                    Toaster.show(
                        context = context,
                        msg = "On initialization success"
                    )
                    logInfoWithTag(
                        tag = "PIN",
                        message = "On initialization success",
                    )
                    state.postValue(State.LaunchSdk)
                }

                override fun onDeviceEligible(
                    eligible: Boolean,
                    products: List<Product>,
                    extra: Any?
                ) {
                    Toaster.show(
                        context = context,
                        msg = "On device eligible"
                    )
                    logInfoWithTag(
                        tag = "PIN",
                        message = "On device eligible",
                    )
                }

                override fun onDeviceNotEligible(
                    reason: EligibilityDenialReason,
                    extra: Any?,
                    errorMessage: String?
                ) {
                    Toaster.show(
                        context = context,
                        msg = "On device not eligible"
                    )
                    logInfoWithTag(
                        tag = "PIN",
                        message = "On device not eligible",
                    )
                    state.postValue(State.TryAgain)
                }

                override fun onPermissionNotGranted(permissions: Array<out String>, extra: Any?) {
                    Toaster.show(
                        context = context,
                        msg = "On permission not granted"
                    )
                    logInfoWithTag(
                        tag = "PIN",
                        message = "ON PERMISSION NOT GRANTED",
                    )
                }

                override fun onInitializationError(welvivikError: WelvivikError, extra: Any?) {
                    Toaster.show(
                        context = context,
                        msg = "On initialization error"
                    )
                    logEntrustCallbackErrors(
                        tag = "PIN",
                        message = "On initialization error",
                        entrustError = welvivikError.message,
                    )
                    state.postValue(State.TryAgain)
                }

                override fun onCheckEligibilityError(welvivikError: WelvivikError, extra: Any?) {
                    Toaster.show(
                        context = context,
                        msg = "On check eligibility error"
                    )
                    logEntrustCallbackErrors(
                        tag = "PIN",
                        message = "On check eligibility error",
                        entrustError = welvivikError.message,
                    )
                    state.postValue(State.TryAgain)
                }
            },
            SharedPreferencesHelper(context)
        )
    }

    /**
     * The when has no else branch, so any wallet-manager state not matched below is ignored
     * without a toast or log.
     */
    fun initWalletManager(owner: LifecycleOwner) {
        walletManager.state.observe(owner) {
            when {
                // Equality checks match states without data, while the is checks match states that
                // carry a reason, error, message or wallet.
                it == SDXWelvivikWalletManager.WalletManagerState.OnLocalAuthenticationSuccess -> {
                    Toaster.show(
                        context = context,
                        msg = "On local authentication success"
                    )
                    logInfoWithTag(
                        tag = "PIN",
                        message = "On local auth success",
                    )
                }

                it is SDXWelvivikWalletManager.WalletManagerState.OnLocalAuthenticationErrorWithReason -> {
                    Toaster.show(
                        context = context,
                        msg = "On local authentication error"
                    )
                    logEntrustCallbackErrors(
                        tag = "PIN",
                        message = "On local auth error",
                        entrustError = it.reason
                    )
                    // Local authentication, connection and async request failures all post Error.
                    state.postValue(State.Error)
                }

                // Provisioning required and async request success are only toasted and logged; no
                // state is posted for them.
                it == SDXWelvivikWalletManager.WalletManagerState.OnProvisioningRequired -> {
                    Toaster.show(
                        context = context,
                        msg = "On provisioning required"
                    )
                    logInfoWithTag(
                        tag = "PIN",
                        message = "On provisioning required",
                    )
                }

                it == SDXWelvivikWalletManager.WalletManagerState.OnAsyncRequestSuccess -> {
                    Toaster.show(
                        context = context,
                        msg = "On async request success"
                    )
                    logInfoWithTag(
                        tag = "PIN",
                        message = "ON ASYNC REQUEST SUCCESS",
                    )
                }

                it is SDXWelvivikWalletManager.WalletManagerState.ConnectionErrorWithReason -> {
                    Toaster.show(
                        context = context,
                        msg = "On connection error"
                    )
                    logEntrustCallbackErrors(
                        tag = "PIN",
                        message = "On connection error",
                        entrustError = it.error
                    )
                    state.postValue(State.Error)
                }

                it is SDXWelvivikWalletManager.WalletManagerState.OnAsyncRequestErrorWithReason -> {
                    Toaster.show(
                        context = context,
                        msg = "On async request error"
                    )
                    logEntrustCallbackErrors(
                        tag = "PIN",
                        message = "On async request error",
                        entrustError = it.message
                    )
                    state.postValue(State.Error)
                }

                it is SDXWelvivikWalletManager.WalletManagerState.ConnectionSuccess -> {
                    Toaster.show(
                        context = context,
                        msg = "On connection success"
                    )
                    logInfoWithTag(
                        tag = "PIN",
                        message = "On connection success",
                    )
                    // The flag is written before the certificate is read, so it is stored even
                    // when the wallet has no certificate.
                    SharedPreferencesHelper(context).save("PERMISSION_GRANTED", true)
                    // A null certificate or a null conversion result leaves certificate unchanged,
                    // and GoToAuthBiometric is posted in every case.
                    val fetchedCertificate = it.wallet.certificate
                    if (fetchedCertificate != null) {
                        convertToBase64PEMString(fetchedCertificate)?.let { cert ->
                            certificate = cert
                        }
                    }
                    state.postValue(State.GoToAuthBiometric)
                }

                it is SDXWelvivikWalletManager.WalletManagerState.OnCredentialsRequired -> {
                    Toaster.show(
                        context = context,
                        msg = "On credentials required"
                    )
                    logEntrustCallbackErrors(
                        tag = "PIN",
                        message = "On credentials required",
                        entrustError = it.error
                    )
                    // reason is compared with the enum constant names as strings; both NotSet and
                    // ValidationNeeded post NotSet, and any other reason is only toasted and
                    // logged.
                    if (it.reason == CustomerCredentialsRequiredReason.NotSet.name) {
                        state.postValue(State.NotSet)
                    }
                    if (it.reason == CustomerCredentialsRequiredReason.ValidationNeeded.name) {
                        state.postValue(State.NotSet)
                    }
                }
            }
        }
    }

    /**
     * Called by the view to set the title text; the Biometric instance created here is not read
     * anywhere else in this class.
     */
    fun init() {
        biometric = Biometric(context, "", "")

        textViewTitle.set(context.getString(R.string.pin_title_layout_a))
    }

    /**
     * Example: boxes 1, 2, 3, 4, 5 join to "12345", length 5, so loadBio runs; a single blank box
     * joins to four characters and posts Invalid code.
     */
    fun onClickContinue() {
        try {
            // Every digit must be set before the code is assembled
            val pin =
                if (digit1.get() != null && digit2.get() != null && digit3.get() != null &&
                    digit4.get() != null && digit5.get() != null
                ) {
                    digit1.get() + digit2.get() + digit3.get() + digit4.get() + digit5.get()
                } else {
                    null
                }
            when {
                pin == null -> {
                    error.postValue("Invalid code")
                }
                pin.length == 5 -> {
                    loadBio(pin)
                }
                else -> {
                    error.postValue("Invalid code")
                }
            }
        } catch (e: NoSuchAlgorithmException) {
            e.message?.let {
                logErrorWithTag(
                    tag = "PIN VIEW MODEL | ON CLICK CONTINUE EXCEPTION",
                    message = it,
                )
            }
        }
    }

    /**
     * Stores the code in typed, then reaches onContinue through withoutBiometric, so no biometric
     * prompt happens on this path.
     */
    private fun loadBio(pinCode: String) {
        typed = pinCode
        withoutBiometric()
    }

    private fun withoutBiometric() {
        onContinue()
    }

    /**
     * Sets Close synchronously with setValue rather than posting it.
     */
    fun onClickClose() {
        state.setValue(State.Close)
    }

    /**
     * Navigation request from the view; it only posts GoToCreatePin.
     */
    fun createPin() {
        state.postValue(State.GoToCreatePin)
    }

    /**
     * Navigation request from the view; it only posts GoToFingerprint.
     */
    fun fingerprint() {
        state.postValue(State.GoToFingerprint)
    }

    /**
     * loading is posted and reaches observers on a later main-thread pass, while GoToPinSaved is
     * set at once; nothing in this class sets loading back to false.
     */
    private fun onContinue() {
        loading.postValue(true)
        state.setValue(State.GoToPinSaved)
    }

    /**
     * Declared as data objects, so each state is a single instance that compares by identity and
     * prints its own name.
     */
    sealed class State {
        data object Close : State()
        data object GoToCreatePin : State()
        data object GoToPayInstruction : State()
        data object GoToAuthBiometric : State()
        data object GoToPinSaved : State()
        data object GoToFingerprint : State()
        data object LaunchSdk : State()
        data object TryAgain : State()
        data object Error : State()
        data object NotSet : State()
    }

    interface Listener
}
