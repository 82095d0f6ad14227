/*
 * Watches the wallet manager's state for the error screen, and on a successful connection stores
 * the wallet and its PEM certificate and then checks its digital card. Nothing happens until
 * initWalletManager is called with a lifecycle owner. Every other state is only logged. The card
 * check runs in viewModelScope, reads the saved last digits and posts ActiveDigitalCard to state
 * when the card is active, so the screen reacts by observing state.
 */
package com.brisavik.pex.payment.error.viewModel

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.brisavik.pex.payment.base.BaseViewModel
import com.brisavik.pex.payment.core.common.SDXWelvivikWalletManager
import com.brisavik.pex.payment.core.common.SharedPreferencesHelper
import com.brisavik.pex.payment.core.common.SingleLiveData
import com.brisavik.pex.payment.core.common.Toaster
import com.brisavik.pex.payment.core.common.contracts.ISDXWelvivikWalletManager
import com.brisavik.pex.payment.core.common.convertToBase64PEMString
import com.brisavik.pex.payment.core.extensions.logEntrustCallbackErrors
import com.brisavik.pex.payment.core.extensions.logErrorWithTag
import com.brisavik.pex.payment.core.extensions.logInfoWithTag
import com.brisavik.pex.payment.ecard.viewmodel.ECardCreateViewModel
import com.brisavik.pex.payment.walletmanager.extensions.DigitalCardState
import com.brisavik.pex.payment.walletmanager.extensions.verifyDigitalCard
import fr.welvivik.sdk.Wallet
import fr.welvivik.sdk.digitalcard.DigitalCard
import kotlinx.coroutines.launch

internal class ErrorScreenViewModel(
    val context: Context,
    val walletManager: ISDXWelvivikWalletManager
) : BaseViewModel<ECardCreateViewModel.Listener>() {

    /**
     * Outcomes posted to state for the screen to observe.
     */
    sealed class State {
        object Error : State()
        class ActiveDigitalCard(val card: DigitalCard) : State()
    }

    /**
     * Set from the latest ConnectionSuccess and null until one arrives.
     */
    var wallet: Wallet? = null
    /**
     * PEM form of the wallet certificate. It stays empty until a connection succeeds and the
     * conversion returns a value.
     */
    var certificate: String = ""
    val state = SingleLiveData<State>()

    /**
     * Observation is tied to owner. Each call registers one more observer, so each state would
     * then be handled once per call.
     */
    fun initWalletManager(owner: LifecycleOwner) {
        walletManager.state.observe(owner) { walletManagerState ->
            when (walletManagerState) {
                is SDXWelvivikWalletManager.WalletManagerState.ConnectionSuccess -> {
                    logInfoWithTag("PAY INSTRUCTION", "On connection success")
                    // Saved again on every successful connection, before the wallet is read.
                    SharedPreferencesHelper(context).save("PERMISSION_GRANTED", true)
                    wallet = walletManagerState.wallet
                    // A missing certificate and a null conversion result log different errors. In
                    // both cases certificate keeps its previous value.
                    wallet?.certificate?.let { cert ->
                        cert.let(::convertToBase64PEMString)
                            ?.also { certificate = it }
                            ?: logErrorWithTag("PAY INSTRUCTION", "Error to convert")
                    } ?: logErrorWithTag("PAY INSTRUCTION", "Certificate don't exist")
                    // This runs even when the certificate step failed. apply passes the wallet as
                    // this to the private check below.
                    wallet?.apply { verifyDigitalCard(this) }
                }

                is SDXWelvivikWalletManager.WalletManagerState.OnLocalAuthenticationErrorWithReason -> {
                    logEntrustCallbackErrors(
                        "PAY INSTRUCTION",
                        "On local auth error",
                        walletManagerState.reason
                    )
                }

                is SDXWelvivikWalletManager.WalletManagerState.OnProvisioningRequired -> {
                    logInfoWithTag("PAY INSTRUCTION", "On provisioning required")
                }

                SDXWelvivikWalletManager.WalletManagerState.OnLocalAuthenticationSuccess -> {
                    logInfoWithTag("PAY INSTRUCTION", "On local auth success")
                }

                is SDXWelvivikWalletManager.WalletManagerState.OnAsyncRequestErrorWithReason -> {
                    logEntrustCallbackErrors(
                        "PAY INSTRUCTION",
                        "On async request error",
                        walletManagerState.message
                    )
                }

                SDXWelvivikWalletManager.WalletManagerState.OnAsyncRequestSuccess -> {
                    logInfoWithTag("PAY INSTRUCTION", "On async request success")
                }

                is SDXWelvivikWalletManager.WalletManagerState.ConnectionErrorWithReason -> {
                    logEntrustCallbackErrors(
                        "PAY INSTRUCTION",
                        "ON CONNECTION ERROR",
                        walletManagerState.error
                    )
                }

                is SDXWelvivikWalletManager.WalletManagerState.OnCredentialsRequired -> {
                    logEntrustCallbackErrors(
                        "PAY INSTRUCTION",
                        "On credentials required",
                        walletManagerState.error
                    )
                }

                else -> {}
            }
        }
    }

    /**
     * Launches the check and returns at once. The result reaches the screen only through state.
     */
    private fun verifyDigitalCard(wallet: Wallet) {
        logInfoWithTag("DIGITAL_CARD", "Verifying card")
        var digitalCard: DigitalCard? = null
        // Read before the coroutine starts and handed to the wallet's verifyDigitalCard extension
        // together with the chosen card.
        val lastDigits = SharedPreferencesHelper(context).getString("lastDigits")
        viewModelScope.launch {
            val digitalCardList = wallet.digitalCards(true)
            // Keeps the last card of the wallet
            digitalCardList.map { digitalCard = it.value }
            // An empty card list ends the coroutine with nothing posted and nothing logged after
            // "Verifying card".
            val card = digitalCard ?: return@launch
            val cardState = wallet.verifyDigitalCard(card, lastDigits)
            when (cardState) {
                is DigitalCardState.Active -> {
                    logInfoWithTag("DIGITAL_CARD", "Active")
                    // postValue is used so the value can be set from the coroutine regardless of
                    // the thread it runs on.
                    state.postValue(State.ActiveDigitalCard(card))
                }

                // No state is posted for this case; it is only logged.
                DigitalCardState.Null -> {
                    logInfoWithTag("DIGITAL_CARD", "Activating")
                }

                is DigitalCardState.Other -> {
                    // When status is null, the safe call gives null and toString() logs the text
                    // "null"; the toast's template below prints it the same way.
                    logInfoWithTag("DIGITAL_CARD", cardState.status?.name.toString())
                    Toaster.show(context, "Card -> ${cardState.status?.name}")
                }
                else -> {}
            }
        }
    }

}
