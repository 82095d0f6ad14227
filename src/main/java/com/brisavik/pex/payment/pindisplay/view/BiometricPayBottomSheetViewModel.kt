/*
 * Runs the PIN-display bottom sheet by watching the wallet manager's state and turning it into
 * one-shot UI states, a remaining-attempts count and a display payload. initWalletManager must be
 * called first, because only its ConnectionSuccess branch assigns the wallet that the attempts,
 * card-check and enrollment paths read. After connecting, a PIN-change context goes through
 * digital card verification or enrollment. Otherwise the wallet certificate is converted to PEM
 * and Connected is posted. The caller then passes that certificate to startDisplayWelvivik, which
 * sends it with card data to the API and publishes the returned payload.
 */
package com.brisavik.pex.payment.pindisplay.view

import android.app.Activity
import android.content.Context

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.brisavik.pex.payment.R
import com.brisavik.pex.payment.base.BaseViewModel
import com.brisavik.pex.payment.core.Envs
import com.brisavik.pex.payment.core.api.ApiFactory
import com.brisavik.pex.payment.core.common.AppNetWorkStatus
import com.brisavik.pex.payment.core.common.SDXWelvivikWalletManager
import com.brisavik.pex.payment.core.common.SharedPreferencesHelper
import com.brisavik.pex.payment.core.common.SingleLiveData
import com.brisavik.pex.payment.core.common.Toaster
import com.brisavik.pex.payment.core.common.contracts.ISDXWelvivikWalletManager
import com.brisavik.pex.payment.core.common.convertToBase64PEMString
import com.brisavik.pex.payment.core.domain.Biometric
import com.brisavik.pex.payment.core.domain.Country
import com.brisavik.pex.payment.core.domain.DisplayPinRequest
import com.brisavik.pex.payment.core.domain.PrepareDigitalCardResponse
import com.brisavik.pex.payment.core.extensions.getCardDataReminder
import com.brisavik.pex.payment.core.extensions.isPinChange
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
import fr.welvivik.sdk.authentication.CustomerAuthenticationMethodType
import fr.welvivik.sdk.authentication.CustomerAuthenticationPasscode
import fr.welvivik.sdk.digitalcard.DigitalCard

import java.io.IOException
import javax.net.ssl.HttpsURLConnection

import kotlinx.coroutines.launch

/**
 * The context is used for shared preferences, string resources, toasts, the network check and
 * building the API client, so every path here depends on it.
 */
class BiometricPayBottomSheetViewModel(
    val context: Context,
    val walletManager: ISDXWelvivikWalletManager
) : BaseViewModel<BiometricPayBottomSheetViewModel.Listener>() {

    /**
     * The same API instance backs both the repository used for enrollment and the direct
     * displayPin call.
     */
    val api = ApiFactory.get(context)
    private val repository = DigitalCardRepository(api)

    /**
     * Set only when displayPin answers 200 with a non-null body, and it may itself be posted as
     * null.
     */
    val payLoad = MutableLiveData<String?>()
    /**
     * Posted from the observer, coroutines and SDK callbacks alike, so every write uses postValue
     * rather than setValue.
     */
    val state = SingleLiveData<State>()

    /**
     * Assigned only in the ConnectionSuccess branch. Reading it before then throws
     * UninitializedPropertyAccessException, which is why the local-auth-error branch checks
     * isInitialized.
     */
    private lateinit var wallet: Wallet

    /**
     * Holds the PIN maximum minus the attempts used, for example a maximum of 3 with 1 used gives
     * 2.
     */
    val remainingAttempts = MutableLiveData<Int>()

    /**
     * Stays null until initBiometricAuth receives a non-null activity.
     */
    var biometric: Biometric? = null

    /**
     * Empty until a certificate converts to PEM, and left empty on the PIN-change path.
     */
    var certificate = ""

    /**
     * The observer is bound to the owner's lifecycle. Both success states map to OK, and both
     * error states lead to a refresh of remainingAttempts rather than an Error state.
     */
    fun initWalletManager(owner: LifecycleOwner) {
        walletManager.state.observe(owner, androidx.lifecycle.Observer {
            if (it == SDXWelvivikWalletManager.WalletManagerState.OnLocalAuthenticationSuccess) {
                state.postValue(State.OK)
            } else if (it == SDXWelvivikWalletManager.WalletManagerState.OnLocalAuthenticationError) {
                if (::wallet.isInitialized) pinRemainingAttempts()
            } else if (it == SDXWelvivikWalletManager.WalletManagerState.OnAsyncRequestError) {
                pinRemainingAttempts()
            } else if (it == SDXWelvivikWalletManager.WalletManagerState.OnAsyncRequestSuccess) {
                state.postValue(State.OK)
            } else if (it is SDXWelvivikWalletManager.WalletManagerState.ConnectionSuccess) {
                wallet = it.wallet
                // A PIN-change context skips the certificate step entirely and goes to card
                // verification, so Connected is never posted in that flow.
                if (context.isPinChange()) {
                    verifyDigitalCard(wallet)
                } else {
                    // A missing certificate posts Error, while a failed PEM conversion is only
                    // logged and posts no state at all.
                    wallet.certificate?.let { cert ->
                        cert.convertToBase64PEMString()?.let { pem ->
                            certificate = pem
                            state.postValue(State.Connected)
                        } ?: run {
                            logErrorWithTag("PIN_VIEW", "Error to convert")
                        }
                    } ?: run {
                        state.postValue(State.Error)
                        logErrorWithTag("PIN_VIEW", "Certificate don't exist")
                    }
                }
            }
        })
    }

    /**
     * Shared by the display request for both IOException and any non-200 response.
     */
    fun onError() {
        state.postValue(State.Error)
    }

    /**
     * Any null in the settings chain, or no Pin entry in the map, leaves remainingAttempts
     * unchanged.
     */
    fun pinRemainingAttempts() {
        wallet.settings()?.security()
            ?.customerAuthenticationMethods?.value?.get(CustomerAuthenticationMethodType.Pin)?.let {
                remainingAttempts.postValue(it.maximumAttemptsCount - it.currentAttemptsCount)
            }
    }

    fun checkCredentials(pin: String) {
        // Kotlin's toByteArray encodes the PIN as UTF-8 before it is wrapped as a passcode.
        val credentials =
            CustomerAuthenticationPasscode(pin.toByteArray())
        walletManager.checkCredentials(credentials)
    }

    /**
     * A null activity leaves any earlier biometric untouched. The CODENAME theme picks the plx
     * strings and every other theme picks the sdx strings.
     */
    fun initBiometricAuth(act: Activity?) {
        act?.let {
            if (ThemeChooser.getCurrentTheme() != Theme.CODENAME) {
                biometric = Biometric(
                    act,
                    context.getString(R.string.sdx_payment_auth_required_clickable_title),
                    context.getString(R.string.sdx_payment_auth_required_clickable_msg)
                )
            } else {
                biometric = Biometric(
                    act,
                    context.getString(R.string.plx_payment_auth_required_clickable_title),
                    context.getString(R.string.plx_payment_auth_required_clickable_msg)
                )
            }
        }
    }

    /**
     * Checks the stored last digits against the wallet's last card. No card posts Error, Active
     * posts ActiveDigitalCard, Null only logs, and Other logs and toasts the status name.
     */
    fun digitalCardUpdated() {
        logInfoWithTag("DIGITAL_CARD", "Verifying card")
        val preferencesHelper = SharedPreferencesHelper(context)
        val lastDigits = preferencesHelper.getString("lastDigits")

        viewModelScope.launch {
            var digitalCard: DigitalCard? = null
            // Keeps the last card of the wallet
            wallet.digitalCards(true)?.iterator()?.forEach {
                digitalCard = it.value
            }

            if (digitalCard == null) {
                state.postValue(State.Error)
                return@launch
            }

            // This local named state shadows the LiveData, which is why the Active branch
            // qualifies the field with this@.
            when (val state = wallet.verifyDigitalCard(digitalCard!!, lastDigits)) {
                is DigitalCardState.Active -> {
                    logInfoWithTag("DIGITAL_CARD", "Active")
                    this@BiometricPayBottomSheetViewModel.state.postValue(
                        State.ActiveDigitalCard(
                            digitalCard!!
                        )
                    )
                }
                DigitalCardState.Null -> {
                    logInfoWithTag("DIGITAL_CARD", "Activating")
                }
                is DigitalCardState.Other -> {
                    logInfoWithTag("DIGITAL_CARD", state.status?.name.toString())
                    Toaster.show(context, "Card -> ${state.status?.name}")
                }
                else -> {}
            }
        }
    }

    /**
     * On the PIN-change path with no cards, enrollment needs issuerId, currentCountry and CARD_ID.
     * A missing issuerId or country posts Error, while a missing CARD_ID returns without posting
     * anything. If any card exists, digitalCardUpdated handles it instead.
     */
    private fun verifyDigitalCard(wallet: Wallet) {
        logInfoWithTag("DIGITAL_CARD", "Verifying card")
        val preferencesHelper = SharedPreferencesHelper(context)
        val cardId = preferencesHelper.getString("CARD_ID")
        val issuerId = preferencesHelper.getString("issuerId")
        val currentCountry: String? = preferencesHelper.getString("currentCountry")

        viewModelScope.launch {
            var digitalCard: DigitalCard? = null
            // Same keep-the-last-entry loop as in digitalCardUpdated.
            wallet.digitalCards(true).iterator().forEach {
                digitalCard = it.value
            }

            if (digitalCard == null) {
                if (issuerId != null && currentCountry != null) {
                    if (cardId != null) {
                        Toaster.show(context, "Creating Digital Card")
                        logInfoWithTag("DIGITAL_CARD", "Creating Digital Card")

                        // currentCountry must exactly match a Country constant name, or valueOf
                        // throws inside the coroutine.
                        repository.prepareDigitalCard(
                            nameOnCard = null,
                            walletId = wallet.walletId,
                            consumerId = null,
                            lifetime = null,
                            cardId = cardId,
                            issuerId = issuerId,
                            country = Country.valueOf(currentCountry),
                            applicationContext = context
                        ).observeForever {
                            // Any emitted value that is not a PrepareDigitalCardResponse is
                            // treated as an enrollment failure and posts Error.
                            if (it is PrepareDigitalCardResponse) {
                                val enrollmentData = it.enrollmentData
                                wallet.enrollDigitalCard(
                                    context,
                                    enrollmentData,
                                    object : WelvivikCallback {
                                        override fun onError(error: WelvivikError) {
                                            logErrorWithTag("DIGITAL_CARD", "Digital Card Enrollment Error")
                                            state.postValue(State.Error)
                                        }

                                        // Success only shows a toast and logs; no state is posted,
                                        // so the sheet gets no OK from this path.
                                        override fun onSuccess() {
                                            Toaster.show(context, "Digital Card Created")
                                            logInfoWithTag("DIGITAL_CARD", "Digital Card Created")
                                        }
                                    }
                                )
                            } else {
                                logErrorWithTag("DIGITAL_CARD", "Digital Card Enrollment Error")
                                state.postValue(State.Error)
                            }
                        }
                    }
                } else {
                    state.postValue(State.Error)
                }
            } else {
                digitalCardUpdated()
            }
        }
    }

    /**
     * Offline posts Error at once. A missing issuerId or CARD_ID returns silently, and a 200
     * response with a null body posts nothing.
     */
    fun startDisplayWelvivik(certificate: String) {
        if (!AppNetWorkStatus.getInstance(context).isOnline) {
            state.postValue(State.Error)
            return
        }
        val issuerId: String? =
            SharedPreferencesHelper(context).getString("issuerId")
        if (issuerId != null) {
            viewModelScope.launch {
                val cardId = SharedPreferencesHelper(context).getString("CARD_ID")
                if (cardId != null) {
                    Toaster.show(context, "Creating request")
                    // The request pairs the given PEM certificate with the card data reminder read
                    // from the context.
                    val cardDataReminder = context.getCardDataReminder()
                    val request = DisplayPinRequest(
                        certificate, cardDataReminder
                    )
                    logInfoWithTag("REQUEST", request.toString())
                    // Only IOException is caught here; any other exception from await propagates
                    // out of the coroutine.
                    val serviceResult = try {
                        api.displayPin(
                            Envs.getSubscriptionKey(context), issuerId, cardId, request
                        )
                            .await()
                    } catch (e: IOException) {
                        logErrorWithTag("REQUEST", e.toString())
                        onError()
                        return@launch
                    }
                    logInfoWithTag("REQUEST", serviceResult.raw().toString())
                    Toaster.show(context, "Response received -> ${serviceResult.code()}")
                    // Only exactly 200 counts as success, so another 2xx code such as 201 goes to
                    // onError.
                    if (serviceResult.code() == HttpsURLConnection.HTTP_OK) {
                        serviceResult.body()?.let {
                            payLoad.postValue(it.payLoad)
                        }
                    } else {
                        onError()
                    }
                }
            }
        }
    }

    /**
     * Empty marker interface that only fills BaseViewModel's type parameter.
     */
    interface Listener

    sealed class State {
        /**
         * Carries the verified card so the observer can act on it directly without looking it up
         * again.
         */
        class ActiveDigitalCard(val card: DigitalCard) : State()
        object Connected : State()
        object OK : State()
        object Error : State()
        object Close : State()
        object UpdatePinError : State()
        object GoToActivedAuthBiometric : State()
    }
}
