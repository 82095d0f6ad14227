/*
 * Drives a PIN entry screen that connects the wallet, checks the stored card and provisions it
 * when needed, reporting each outcome as a State for the view to act on. Digits come in through
 * data-binding fields and are joined into a PIN by one of the continue handlers, which emits
 * VerifyWalletProvisioned with that PIN. On a successful connection, verifyCard reads the card id
 * and last digits from shared preferences and chooses between paying, biometric authentication and
 * provisioning. initWalletProvisioning must run before startProvisioning or launchProvisioning,
 * because it assigns walletProvisioning, and a provisioning success reconnects through
 * walletManager.
 */
package com.brisavik.pex.payment.pin.presentation.viewmodel

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brisavik.pex.payment.core.common.SDXWelvivikWalletManager.WalletManagerState
import com.brisavik.pex.payment.core.common.SDXWelvivikWalletProvisioning
import com.brisavik.pex.payment.core.common.SDXWelvivikWalletProvisioning.WalletProvisioningState
import com.brisavik.pex.payment.core.common.SharedPreferencesHelper
import com.brisavik.pex.payment.core.common.SingleLiveData
import com.brisavik.pex.payment.core.common.Toasting
import com.brisavik.pex.payment.core.common.contracts.ISDXWelvivikWalletManager
import com.brisavik.pex.payment.core.common.contracts.ISDXWelvivikWalletProvisioning
import com.brisavik.pex.payment.walletmanager.extensions.CardState
import com.brisavik.pex.payment.walletmanager.extensions.verifyCard
import fr.welvivik.sdk.Wallet
import fr.welvivik.sdk.authentication.CustomerAuthenticationPasscode
import fr.welvivik.sdk.authentication.CustomerCredentialsRequiredReason
import fr.welvivik.sdk.configuration.WelvivikConfigurationManager
import kotlinx.coroutines.launch

open class PinViewModel(private val sharedPref: SharedPreferencesHelper,
                        val walletManager: ISDXWelvivikWalletManager,
                        private val toasting: Toasting)
    : ViewModel() {

    /**
     * Assigned only in initWalletProvisioning; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var walletProvisioning: ISDXWelvivikWalletProvisioning

    /**
     * Every navigation outcome of this class goes through here with postValue, so the callbacks
     * may post from any thread.
     */
    val state = SingleLiveData<State>()
    val loading = MutableLiveData<Boolean>()
    /**
     * Overwritten with the PIN on each call to unifiedContinue.
     */
    var typed: String = ""
    /**
     * The continue handlers join these in order: onClickContinue reads all five, and
     * onClickContinueBrazil reads only the first four.
     */
    val digit1: ObservableField<String> = ObservableField("")
    val digit2: ObservableField<String> = ObservableField("")
    val digit3: ObservableField<String> = ObservableField("")
    val digit4: ObservableField<String> = ObservableField("")
    val digit5: ObservableField<String> = ObservableField("")
    var isClickable = ObservableBoolean()

    fun startProvisioning() {
        walletProvisioning.initialize()
    }

    fun launchProvisioning() {
        // The call runs in viewModelScope, so it is cancelled when this ViewModel is cleared.
        viewModelScope.launch {
            walletProvisioning.launch()
        }
    }

    /**
     * Both passcodes go to the wallet manager unchanged, and either may be null.
     */
    fun connect(credentials: CustomerAuthenticationPasscode?,
                newCretendials: CustomerAuthenticationPasscode?
    ) {
        walletManager.connect(credentials, newCretendials)
    }

    fun disconnect() {
        walletManager.disconnect()
    }

    fun deactivate() {
        walletManager.deactivate()
    }

    fun initWalletManager(owner: LifecycleOwner) {
        walletManager.state.observe(owner, Observer { state ->
            when (state) {
                is WalletManagerState.ConnectionSuccess -> {
                    // The flag is saved before the card check, so it is stored even when the check
                    // ends in provisioning.
                    sharedPref.save("PERMISSION_GRANTED", true)
                    verifyCard(state.wallet)
                }
                is WalletManagerState.ConnectionError -> {
                    this.state.postValue(State.Close)
                }
                is WalletManagerState.OnCredentialsRequiredNotSet -> {
                    this.state.postValue(State.NotSet)
                }
                is WalletManagerState.OnCredentialsRequiredValidationNeeded -> {
                    this.state.postValue(State.NotSet)
                }
                is WalletManagerState.OnProvisioningRequired -> {
                    this.state.postValue(State.ProvisioningRequired)
                }
                else -> {
                    this.state.postValue(State.Close)
                }

            }
        })
    }

    fun initWalletProvisioning(owner: LifecycleOwner, context: Context) {
        walletProvisioning = SDXWelvivikWalletProvisioning(context)
        walletProvisioning.state.observe(owner, Observer { state ->
            when (state) {
                is WalletProvisioningState.ProvisioningSuccess -> {
                    // A provisioning success opens a fresh connection without passcodes, while
                    // errors, ineligible devices and failed initialization all fall back to
                    // TryAgain.
                    walletManager.connect()
                }
                is WalletProvisioningState.ProvisioningError -> {
                    this.state.postValue(State.TryAgain)
                }
                is WalletProvisioningState.DeviceNotEligible -> {
                    this.state.postValue(State.TryAgain)
                }
                is WalletProvisioningState.InitializationError -> {
                    this.state.postValue(State.TryAgain)
                }
                is WalletProvisioningState.InitializationSuccess -> {
                    this.state.postValue(State.LaunchSdk)
                }
                is WalletProvisioningState.NotSet -> {
                    this.state.postValue(State.NotSet)
                }
                else -> {
                    this.state.postValue(State.TryAgain)
                }
            }
        })
    }

    /**
     * A null wallet goes straight to provisioning; otherwise CardState.Active leads to cardActive,
     * and NotProvisioned or any other CardState leads to cardNotProvisioned.
     */
    private fun verifyCard(wallet: Wallet?) {
        toasting.show("Verifying card")
        if (wallet == null) {
            this.state.postValue(State.GoToProvision)
        } else {
            val cardId = sharedPref.getString("CARD_ID")
            val lastDigits = sharedPref.getString("lastDigits")

            when (val status = wallet.verifyCard(cardId, lastDigits)) {
                is CardState.Active -> {
                    cardActive(status, wallet, cardId)
                }
                is CardState.NotProvisioned -> {
                    cardNotProvisioned()
                }
                else -> {
                    cardNotProvisioned()
                }
            }
        }
    }

    /**
     * The default card and next-transaction card are set only when a stored card id exists, and
     * they use the id from the status rather than the stored one; STATUS becomes 1 and the next
     * screen is Pay when the stored reason is NotSet, otherwise biometric auth.
     */
    private fun cardActive(cardStatus: CardState.Active, wallet: Wallet, cardId: String?) {
        toasting.show("Card active")
        if (cardId != null) {
            wallet.setDefaultCard(cardStatus.card.id)
            wallet.setNextTransactionCard(cardStatus.card.id)
        }
        sharedPref.save("STATUS", 1)
        if (isCustomerCredentialsRequiredNotSet()) {
            this.state.postValue(State.GoToPay)
        } else {
            this.state.postValue(State.GoToAuthBiometric)
        }
    }

    /**
     * STATUS is set to 2 only on the provisioning branch, so on the biometric branch the stored
     * STATUS stays as it was.
     */
    private fun cardNotProvisioned() {
        toasting.show("Card not provisioned")
        if (isCustomerCredentialsRequiredNotSet()) {
            this.state.postValue(State.GoToProvision)
            sharedPref.save("STATUS", 2)
        } else {
            this.state.postValue(State.GoToAuthBiometric)
        }
    }

    fun onClickContinue() {
        // Fields "1","2","3","4","5" give "12345" and pass; if any field is still "" the joined
        // length is below 5 and nothing is emitted.
        val tpin = "${digit1.get()}${digit2.get()}${digit3.get()}${digit4.get()}${digit5.get()}"

        if (tpin.length == 5) {
            unifiedContinue(tpin)
        }
    }

    /**
     * The parameter shadows the typed property, so this checks only the argument and changes no
     * state.
     */
    fun verifyPinLength(typed: String):Boolean {
        return typed.length == 5
    }

    fun onClickContinuePluxee(pinCode: String) {
        // There is no length check here. The only gate is that WelvivikConfigurationManager.get()
        // returns non-null.
        if (WelvivikConfigurationManager.get() != null) {
            unifiedContinue(pinCode)
        } else {
            this.state.postValue(State.GoToError)
        }
    }

    fun onClickContinueBrazil() {
        // digit5 is ignored here; "1","2","3","4" gives "1234", which has length 4 and passes.
        val tpin = "${digit1.get()}${digit2.get()}${digit3.get()}${digit4.get()}"
        if (tpin.length == 4) {
            unifiedContinue(tpin)
        }
    }

    /**
     * Shared by all three continue handlers: it records the PIN, shows loading and hands the PIN
     * to the view inside the emitted state.
     */
    private fun unifiedContinue(tpin: String) {
        typed = tpin
        loading.postValue(true)
        this.state.postValue(State.VerifyWalletProvisioned(tpin))
    }

    fun createPin() {
        this.state.postValue(State.GoToCreatePin)
    }

    fun fingerprint() {
        this.state.postValue(State.GoToFingerprint)
    }

    /**
     * True only when the stored reason string equals the enum constant's name; any other stored
     * value, or a missing one, counts as false.
     */
    private fun isCustomerCredentialsRequiredNotSet(): Boolean =
        sharedPref.getString("CREDEMTIALS_REQUIRED_REASON") == CustomerCredentialsRequiredReason.NotSet.name


    /**
     * The outcomes the view reacts to; VerifyWalletProvisioned is the only one that carries data,
     * namely the entered PIN.
     */
    sealed class State {
        object GoToAuthBiometric : State()
        object GoToPay : State()
        object GoToFingerprint : State()
        object GoToCreatePin : State()
        object LaunchSdk : State()
        object TryAgain : State()
        object NotSet : State()
        object GoToProvision : State()
        object ProvisioningRequired : State()
        object ValidationNeeded : State()
        class VerifyWalletProvisioned(val pinCode: String) : State()
        object GoToError : State()
        object Close : State()
        object Quit : State()
    }
}
