/*
 * Drives a payment screen's wallet flow: it authenticates the user, reacts to connection events
 * from the wallet manager, and checks or enrolls a digital card before a payment.
 * initWalletManager must be called first, because it subscribes to the manager's state stream,
 * where ConnectionSuccess stores the wallet and picks the next step. biometricAuth builds
 * credentials and reconnects, and the credentials are used once that connection succeeds. Results
 * reach the screen through the single-shot `state` stream and the observable layout flags.
 */
package com.brisavik.pex.payment.payinstructions

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.brisavik.pex.payment.R
import com.brisavik.pex.payment.base.BaseViewModel
import com.brisavik.pex.payment.callback.BiometricListener
import com.brisavik.pex.payment.core.api.ApiFactory
import com.brisavik.pex.payment.core.api.IApi
import com.brisavik.pex.payment.core.common.SDXWelvivikWalletManager
import com.brisavik.pex.payment.core.common.SharedPreferencesHelper
import com.brisavik.pex.payment.core.common.SingleLiveData
import com.brisavik.pex.payment.core.common.Toaster
import com.brisavik.pex.payment.core.common.contracts.ISDXWelvivikWalletManager
import com.brisavik.pex.payment.core.common.convertToBase64PEMString
import com.brisavik.pex.payment.core.common.getCardByIdCardOrByLastDigits
import com.brisavik.pex.payment.core.domain.Biometric
import com.brisavik.pex.payment.core.domain.Country
import com.brisavik.pex.payment.core.domain.PrepareDigitalCardResponse
import com.brisavik.pex.payment.core.extensions.isPinChange
import com.brisavik.pex.payment.core.extensions.logEntrustCallbackErrors
import com.brisavik.pex.payment.core.extensions.logErrorWithTag
import com.brisavik.pex.payment.core.extensions.logInfoWithTag
import com.brisavik.pex.payment.presentation.view.theme.Theme
import com.brisavik.pex.payment.presentation.view.theme.ThemeChooser
import com.brisavik.pex.payment.repository.DigitalCardRepository
import com.brisavik.pex.payment.walletmanager.extensions.DigitalCardState
import com.brisavik.pex.payment.walletmanager.extensions.verifyDigitalCard

import fr.welvivik.sdk.WelvivikCallback
import fr.welvivik.sdk.WelvivikError
import fr.welvivik.sdk.Wallet
import fr.welvivik.sdk.authentication.CustomerDeviceBiometricAuthenticationCredentials
import fr.welvivik.sdk.card.CardStatus
import fr.welvivik.sdk.digitalcard.DigitalCard

import kotlinx.coroutines.launch

/**
 * `walletManager` is shared with the screen, and both `biometricAuth` and `cardUpdated` reconnect
 * it. Its events only arrive here after `initWalletManager` has subscribed.
 */
class PayInstructionViewModel(val context: Context, val walletManager: ISDXWelvivikWalletManager) : BaseViewModel<PayInstructionViewModel.Listener>() {
    /**
     * Set only after a successful biometric prompt and kept across reconnects. If it is null, no
     * transaction credentials can be sent and `setCustomerTransaction` returns false.
     */
    private var biometricCredentials: CustomerDeviceBiometricAuthenticationCredentials? = null
    /**
     * Replaced on every ConnectionSuccess event. It stays null until the first connection, so
     * every use goes through a safe call.
     */
    var wallet: Wallet? = null
    var showLayoutRoot = ObservableBoolean()
    var showLayoutNoInternet = ObservableBoolean()
    val state = SingleLiveData<State>()
    var showLayoutError = ObservableBoolean()
    var errorPin = MutableLiveData<Boolean>()
    /**
     * `ApiFactory.get` has to return an `IApi`, because the cast on the next line throws
     * ClassCastException at construction otherwise.
     */
    val api: Any = ApiFactory.get(context)
    private val repository = DigitalCardRepository(api as IApi)
    /**
     * Stays empty until a connected wallet's certificate converts to a Base64 PEM string. A failed
     * conversion keeps the previous value.
     */
    var certificate: String = ""

    interface Listener

    /**
     * The screen starts on the main layout with the error and no-internet layouts hidden.
     */
    init {
        showLayoutRoot.set(true)
        showLayoutError.set(false)
        showLayoutNoInternet.set(false)
    }

    fun biometricAuth(act: Activity, wallet: Wallet) {
        // The CODENAME theme gets its own prompt title and message. Every other theme uses the
        // default strings.
        val biometric = when (ThemeChooser.getCurrentTheme()) {
            Theme.CODENAME -> Biometric(act, context.getString(R.string.plx_payment_auth_required_clickable_title), context.getString(R.string.plx_payment_auth_required_clickable_msg))
            else -> Biometric(act, context.getString(R.string.sdx_payment_auth_required_clickable_title), context.getString(R.string.sdx_payment_auth_required_clickable_msg))
        }

        biometric.authenticate(object : BiometricListener {
            // The order matters: the credentials must exist before `connect()`, because the
            // ConnectionSuccess handler reads `biometricCredentials` when `isPayment` is set.
            // Reconnecting is what triggers that handler.
            override fun onSuccess() {
                SharedPreferencesHelper(context).save("WELVIVIK_ACTIVE_AUTH_BIOMETRIC", true)
                walletManager.disconnect()
                biometricCredentials = CustomerDeviceBiometricAuthenticationCredentials(biometric.cipher)
                biometric.cancel()
                walletManager.connect()
                errorPin.postValue(true)
            }

            // A failed, errored or dismissed prompt records biometrics as inactive in preferences.
            // Choosing the PIN path through `usePin` leaves the stored flag unchanged.
            override fun onError(code: Int, message: String) {
                SharedPreferencesHelper(context).save("WELVIVIK_ACTIVE_AUTH_BIOMETRIC", false)
            }

            override fun onFailed() {
                Toaster.show(context, "Auth by biometric failed")
                SharedPreferencesHelper(context).save("WELVIVIK_ACTIVE_AUTH_BIOMETRIC", false)
            }

            override fun usePin() {
                state.postValue(State.AuthPin)
            }

            // Pressing the negative button does two things: it turns biometrics off and routes to
            // PIN entry.
            override fun onClickBiometricNegativeButton() {
                SharedPreferencesHelper(context).save("WELVIVIK_ACTIVE_AUTH_BIOMETRIC", false)
                state.postValue(State.AuthPin)
            }

            override fun onBiometricShowed() {
            }
        }, wallet)
    }

    /**
     * The observer is tied to `owner`'s lifecycle, so events are only delivered while it is
     * active. The lambda parameter `state` shadows the field, which is why the field is written as
     * `this.state`.
     */
    fun initWalletManager(owner: LifecycleOwner) {
        walletManager.state.observe(owner) { state ->
            when (state) {
                SDXWelvivikWalletManager.WalletManagerState.OnLocalAuthenticationSuccess -> {
                    logInfoWithTag("PAY INSTRUCTION", "On local auth success")
                    this.state.postValue(State.VerifyCard)
                }
                is SDXWelvivikWalletManager.WalletManagerState.OnLocalAuthenticationErrorWithReason -> {
                    logEntrustCallbackErrors("PAY INSTRUCTION", "On local auth error", state.reason)
                    this.state.postValue(State.ErrorToValidate)
                }
                is SDXWelvivikWalletManager.WalletManagerState.OnAsyncRequestErrorWithReason -> {
                    logEntrustCallbackErrors("PAY INSTRUCTION", "On async request error", state.message)
                }
                is SDXWelvivikWalletManager.WalletManagerState.ConnectionErrorWithReason -> {
                    logEntrustCallbackErrors("PAY INSTRUCTION", "ON CONNECTION ERROR", state.error)
                }
                SDXWelvivikWalletManager.WalletManagerState.OnAsyncRequestSuccess -> {
                    logInfoWithTag("PAY INSTRUCTION", "On async request success")
                }
                is SDXWelvivikWalletManager.WalletManagerState.ConnectionSuccess -> {
                    logInfoWithTag("PAY INSTRUCTION", "On connection success")
                    SharedPreferencesHelper(context).save("PERMISSION_GRANTED", true)
                    wallet = state.wallet
                    // A certificate that is missing and one that fails to convert are logged
                    // separately, and neither stops the connection flow.
                    wallet?.certificate?.let {
                        val base64 = convertToBase64PEMString(it)
                        if (base64 != null) {
                            certificate = base64
                        } else {
                            logErrorWithTag("PAY INSTRUCTION", "Error to convert")
                        }
                    } ?: logErrorWithTag("PAY INSTRUCTION", "Certificate don't exist")

                    if (SharedPreferencesHelper(context).getBoolean("isPayment")) {
                        // `card` is only the result of posting to the main looper, not whether the
                        // wallet accepted the credentials.
                        val card = setCustomerTransaction()
                        logInfoWithTag("PAY INSTRUCTION", "Return -> ${card}")
                        if (!card) {
                            this.state.postValue(State.ErrorToValidate)
                        }
                        return@observe
                    } else if (!context.isPinChange()) {
                        this.state.postValue(State.VerifyCard)
                        return@observe
                    }

                    wallet?.let {
                        verifyDigitalCard(it)
                    }
                }
                is SDXWelvivikWalletManager.WalletManagerState.OnCredentialsRequired -> {
                    logEntrustCallbackErrors("PAY INSTRUCTION", "On credentials required", state.error)
                    this.state.postValue(State.Auth)
                }
                is SDXWelvivikWalletManager.WalletManagerState.OnProvisioningRequired -> {
                    logInfoWithTag("PAY INSTRUCTION", "On provisioning required")
                }
                else -> {}
            }
        }
    }

    private fun checkCredentials() {
        try {
            biometricCredentials?.let { walletManager.checkCredentials(it) }
        } catch (e: Exception) {
            Log.e("ERROR", e.message.toString())
        }
    }

    /**
     * Returns false when no biometric credentials exist. Otherwise it returns `Handler.post`'s
     * result, which is true once the runnable is queued. The actual call to
     * `setCustomerCredentialsForTransaction` runs later on the main thread.
     */
    private fun setCustomerTransaction(): Boolean {
        logInfoWithTag("PAY INSTRUCTION", "Starting customer transaction")

        return biometricCredentials?.let {
            Handler(Looper.getMainLooper()).post {
                walletManager.setCustomerCredentialsForTransaction(it)
            }
        } ?: false
    }

    fun onClickClose() {
        state.postValue(State.Close)
    }

    /**
     * This reads the `wallet` property rather than a parameter, so it acts on whichever wallet the
     * last ConnectionSuccess stored.
     */
    fun digitalCardUpdated() {
        logInfoWithTag("DIGITAL_CARD", "Verifying card")
        val lastDigits = SharedPreferencesHelper(context).getString("lastDigits")

        viewModelScope.launch {
            var digitalCard: DigitalCard? = null
            // Only the last card iterated is kept. With two digital cards, the second one is the
            // one checked.
            wallet?.digitalCards(true)?.forEach { (_, card) ->
                digitalCard = card
            }

            if (digitalCard == null) {
                state.postValue(State.Error)
                return@launch
            }
            // This calls the imported `Wallet.verifyDigitalCard` extension with the stored last
            // digits, which may be null. It does not call this class's private one-argument
            // method.
            val verifiedDigitalCardState = wallet?.verifyDigitalCard(digitalCard!!, lastDigits)
            when (verifiedDigitalCardState) {
                is DigitalCardState.Active -> {
                    logInfoWithTag("DIGITAL_CARD", "Active")
                    state.postValue(State.ActiveDigitalCard(digitalCard!!))
                }
                // In the Null state nothing is posted, so the screen waits for a later update. The
                // Other state only shows the card status in a toast.
                DigitalCardState.Null -> {
                    logInfoWithTag("DIGITAL_CARD", "Activating")
                }
                is DigitalCardState.Other -> {
                    val status = verifiedDigitalCardState.status
                    logInfoWithTag("DIGITAL_CARD", status?.name.toString())
                    Toaster.show(context, "Card -> ${status?.name}")
                }
                else -> {}
            }
        }
    }

    /**
     * If a digital card already exists, the work is handed to `digitalCardUpdated`. If not, a card
     * is created, which needs both `issuerId` and `currentCountry` in preferences. A missing
     * `CARD_ID` ends the flow without posting any state.
     */
    private fun verifyDigitalCard(wallet: Wallet) {
        logInfoWithTag("DIGITAL_CARD", "Verifying card")
        val helper = SharedPreferencesHelper(context)
        val cardId = helper.getString("CARD_ID")
        val issuerId = helper.getString("issuerId")
        val country = helper.getString("currentCountry")

        viewModelScope.launch {
            var digitalCard: DigitalCard? = null
            wallet.digitalCards(true).forEach { (_, card) ->
                digitalCard = card
            }

            //verificar se existe Digital card ou não
            if (digitalCard != null) {
                digitalCardUpdated()
            } else {
                if (issuerId == null) {
                    state.postValue(State.Error)
                    return@launch
                }
                if (country == null) {
                    state.postValue(State.Error)
                    return@launch
                }
                // Creating a card takes two steps: the repository prepares enrollment data on the
                // backend, and the wallet then enrolls the card with that data. Any result that is
                // not a PrepareDigitalCardResponse is reported as DigitalCardEnrollmentError.
                cardId?.let {
                    Toaster.show(context, "Creating Digital Card")
                    logInfoWithTag("DIGITAL_CARD", "Creating Digital Card")
                    repository.prepareDigitalCard(
                            nameOnCard = null,
                            walletId = wallet.walletId,
                            consumerId = null,
                            lifetime = null,
                            cardId = cardId,
                            issuerId = issuerId,
                            country = Country.valueOf(country),
                            applicationContext = context
                    ).observeForever { result ->
                        if (result is PrepareDigitalCardResponse) {
                            wallet.enrollDigitalCard(
                                    context,
                                    result.enrollmentData,
                                    object : WelvivikCallback {
                                        // A successful enrollment only shows a toast and writes a
                                        // log; no state is posted.
                                        override fun onSuccess() {
                                            Toaster.show(context, "Digital Card Created")
                                            logInfoWithTag("DIGITAL_CARD", "Digital Card Created")
                                        }

                                        override fun onError(error: WelvivikError) {
                                            logErrorWithTag("DIGITAL_CARD", "Digital Card Enrollment Error")
                                            state.postValue(State.Error)
                                        }
                                    }
                            )
                        } else {
                            logErrorWithTag("DIGITAL_CARD", "Digital Card Enrollment Error")
                            state.postValue(State.DigitalCardEnrollmentError)
                        }
                    }
                }
            }
        }
    }

    /**
     * Outside payment mode, the card found by id or last digits has to be Active. It then becomes
     * both the default card and the card for the next transaction. In payment mode the method only
     * reconnects and leaves the rest to the ConnectionSuccess branch.
     */
    fun cardUpdated(
            cardId: String? = null,
            lastDigits: String? = null,
            fromPay: Boolean = false,
            updated: Boolean = false
    ) {
        if (!fromPay) {
            val card = wallet?.getCardByIdCardOrByLastDigits(cardId, lastDigits)
            if (card == null) {
                state.postValue(State.CardNotActive)
                return
            }
            logInfoWithTag("UPDATED", "Got card")
            logInfoWithTag("UPDATED", "Got card -> ${card.status}")

            if (card.status != CardStatus.Active) {
                Toaster.show(context, "Card is not activated -> ${card.status?.name}")
                state.postValue(State.CardNotActive)
                return
            }

            Toaster.show(context, "Card activated")
            wallet?.setDefaultCard(card.id)
            // The elvis branch runs when the safe call yields null, for example when `wallet` has
            // been cleared, and the screen then gets CardNotActive.
            wallet?.setNextTransactionCard(card.id) ?: state.postValue(State.CardNotActive)

        } else {
            logInfoWithTag("UPDATED", "Connecting")
            walletManager.connect()
        }
    }

    /**
     * These states are delivered through a SingleLiveData and posted with `postValue`, so
     * callbacks can emit them from any thread. Only ActiveDigitalCard carries data: the card that
     * was checked.
     */
    sealed class State {
        object ErrorToValidate : State()
        object AuthFingerprint : State()
        object AuthPin : State()
        object Auth : State()
        object Close : State()
        object VerifyCard : State()
        object CardNotActive : State()
        object Error : State()
        object DigitalCardEnrollmentError : State()
        class ActiveDigitalCard(val card: DigitalCard) : State()
    }

}
