/*
 * Wraps the SDXPay payment SDK for card-security actions: it initializes the SDK from the user's
 * profile, runs a chosen SdxOperation on a card, checks whether a card is already in Google Pay,
 * reads the wallet status, starts the wallet and logs out. Each card operation first checks the
 * card fields, then builds an SDK model: SDXPayCardInfo for the PIN and PAN screens, or
 * SDXGPayCard for Google Pay. Each SDK call sits in a try/catch that reports the failure to
 * Crashlytics and does not rethrow. Results come back only through the callbacks that callers pass
 * in, and those callbacks are not invoked when a check fails or an exception is caught.
 */
package pl.brisavik.dlaciebie2.app.ui.wallet.cardsecurityinformation

import android.content.Context

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.brisavik.pex.payment.IListener
import com.brisavik.pex.payment.SDXPay
import com.brisavik.pex.payment.SDXPayMethods
import com.brisavik.pex.payment.core.common.WalletStatus
import com.brisavik.pex.payment.core.domain.DiscoveryItem
import com.brisavik.pex.payment.core.domain.SDXGPayCard
import com.brisavik.pex.payment.core.domain.Schema
import com.brisavik.pex.payment.core.models.SDXPayCardInfo
import com.brisavik.pex.payment.core.models.SDXPayCardInfoLogo
import com.brisavik.pex.payment.core.models.SDXPayDisplayType

import pl.brisavik.dlaciebie2.app.R
import pl.brisavik.dlaciebie2.app.data.card.dto.CardDto
import pl.brisavik.dlaciebie2.app.domain.profile.model.Profile
import pl.brisavik.dlaciebie2.app.ui.wallet.cardsecurityinformation.model.SdxOperation

import timber.log.Timber

class ExecuteSdxOperationDelegateImpl : ExecuteSdxOperationDelegate {

    override fun initializeSdx(context: Context, profile: Profile) {
        Timber.d("initializeSdx: brisavikConnectId=${profile.brisavikConnectId}, phoneNumber=${profile.phoneNumber}")
        val connectId = profile.brisavikConnectId
        // A null or blank connect ID skips initialization. It is only logged, and nothing reaches
        // Crashlytics.
        if (connectId.isNullOrBlank()) {
            Timber.e("initializeSdx: Invalid connect ID")
        } else {
            try {
                SDXPay.initialize(context, connectId, profile.phoneNumber)
            } catch (e: Exception) {
                Timber.e(e, "initializeSdx: error")
                // The SDK exception is wrapped in a new Exception whose message embeds the
                // original's toString. The recorded stack trace therefore points here, not into
                // the SDK.
                FirebaseCrashlytics.getInstance().recordException(Exception("eSDK exception: SDXPay.initialize() fail: exception=$e"))
            }
        }
    }

    override fun executeSdxOperation(context: Context, sdxOperation: SdxOperation, cardDto: CardDto) {
        Timber.d("executeSdxOperation: sdxOperation=$sdxOperation, splCardId=${cardDto.splCardId}, number=${cardDto.number}, name=${cardDto.name}")
        // Each branch checks splCardId before calling its helper. The following !! cannot fail,
        // because isSplCardIdValid returns false for null.
        when (sdxOperation) {
            SdxOperation.ChangePin -> {
                if (isSplCardIdValid(cardDto.splCardId)) {
                    changePin(context, cardDto.splCardId!!)
                }
            }

            SdxOperation.DisplayPin -> {
                if (isSplCardIdValid(cardDto.splCardId)) {
                    displayPin(context, cardDto.splCardId!!)
                }
            }

            SdxOperation.DisplayPan -> {
                if (isSplCardIdValid(cardDto.splCardId)) {
                    displayPan(context, cardDto.splCardId!!)
                }
            }

            SdxOperation.AddToGooglePay -> {
                // Google Pay also needs a card number of at least four characters. A null or blank
                // name falls back to the default string resource, so a name of "  " is shown as
                // the default name.
                if (isSplCardIdValid(cardDto.splCardId) && isCardNumberValid(cardDto.number)) {
                    cardDto.splCardId?.let { splCardId ->
                        cardDto.number?.let { cardNumber ->
                            val cardName =
                                cardDto.name?.takeIf { it.isNotBlank() } ?: context.getString(R.string.add_card_default_name)
                            addToGooglePay(context, splCardId, cardNumber, cardName)
                        }
                    }
                }
            }

            SdxOperation.None -> {}
        }
    }

    override fun checkSdxOperationProcess(
        context: Context,
        sdxOperation: SdxOperation,
        cardDto: CardDto,
        onProcess: (isProcessed: Boolean, cardId: Long) -> Unit
    ) {
        Timber.d("checkSdxOperationProcess: sdxOperation=$sdxOperation, splCardId=${cardDto.splCardId}, number=${cardDto.number}, name=${cardDto.name}")
        // Only AddToGooglePay has a process to check. For every other operation onProcess is never
        // called, so callers get no result for them.
        when (sdxOperation) {
            SdxOperation.None,
            SdxOperation.ChangePin,
            SdxOperation.DisplayPin,
            SdxOperation.DisplayPan,
            -> {
                Timber.d("checkSdxOperationProcess: No process result")
            }

            SdxOperation.AddToGooglePay -> {
                if (isSplCardIdValid(cardDto.splCardId) && isCardNumberValid(cardDto.number) &&
                    cardDto.splCardId != null &&
                    cardDto.number != null
                ) {
                    cardDto.splCardId?.let { splCardId ->
                        cardDto.number?.let { cardNumber ->
                            val cardName =
                                cardDto.name?.takeIf { it.isNotBlank() } ?: context.getString(R.string.add_card_default_name)
                            // onProcess receives the local Long cardDto.id and not the SPL card
                            // ID. That id is the value isOperationProcessResultValid compares
                            // against the selected card.
                            isAddedToGooglePay(context, splCardId, cardNumber, cardName) { isAdded ->
                                onProcess(isAdded, cardDto.id)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun isSdx3dsActive(context: Context, onResult: (isActive: Boolean) -> Unit) {
        Timber.d("isSdx3dsActive")
        try {
            // onResult is true only when the status equals WalletStatus.Active. If getWalletStatus
            // throws, onResult is never called.
            SDXPayMethods().getWalletStatus(context) { walletStatus ->
                onResult(walletStatus == WalletStatus.Active)
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(Exception("eSDK exception: SDXPayMethods().getWalletStatus() fail"))
        }
    }

    override fun startSdxWallet(context: Context, onSuccess: () -> Unit, onError: (message: String) -> Unit) {
        Timber.d("startSdxWallet")
        try {
            // The anonymous listener forwards the SDK's success and error callbacks to the
            // caller's lambdas.
            SDXPay.startWallet(context, object : IListener {
                override fun error(message: String) {
                    onError.invoke(message)
                }

                override fun success() {
                    onSuccess.invoke()
                }

            }, emptyList())
        } catch (e: Exception) {
            // If startWallet throws synchronously, neither onSuccess nor onError is invoked.
            FirebaseCrashlytics.getInstance().recordException(Exception("eSDK exception: SDXPay.startWallet() fail"))
        }
    }

    override fun logOutSdx() {
        try {
            SDXPay.logout()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(Exception("eSDK exception: SDXPay.logout() fail"))
        }
    }

    /**
     * Blank values count as invalid, so "  " fails the same way null does.
     */
    private fun isSplCardIdValid(splCardId: String?): Boolean =
        splCardId.isNullOrBlank().not().also { isValid ->
            if (isValid.not()) {
                Timber.e("sdxOperation invalid data: Invalid SPL card ID")
            }
        }

    /**
     * Only the length is checked, not whether the characters are digits. For example, "123" fails
     * and "1234" passes. This check guarantees that takeLast(GOOGLE_PAY_CARD_LAST_DIGITS) later
     * yields exactly four characters.
     */
    private fun isCardNumberValid(number: String?): Boolean =
        (number != null && number.length >= GOOGLE_PAY_CARD_LAST_DIGITS).also { isValid ->
            if (isValid.not()) {
                Timber.e("sdxOperation invalid data: Invalid card number")
            }
        }

    private fun changePin(context: Context, splCardId: String) {
        // No-op
    }


    private fun displayPin(context: Context, splCardId: String) {
        // displayPin and displayPan differ only in the display type and the DiscoveryItem passed
        // to startSecureInterface.
        val info = SDXPayCardInfo(
            cardImage = R.drawable.plx_card_placeholder,
            cardId = splCardId,
            cardInfoLogo = getSdxPayCardInfoLogo(),
            displayType = SDXPayDisplayType.Pin
        )
        try {
            SDXPay.startSecureInterface(context, info, arrayListOf(DiscoveryItem.PINDisplay))
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(Exception("eSDK exception: SDXPay.startSecureInterface(PINDisplay) fail"))
        }
    }

    private fun displayPan(context: Context, splCardId: String) {
        val info = SDXPayCardInfo(
            cardImage = R.drawable.plx_card_placeholder,
            cardId = splCardId,
            cardInfoLogo = getSdxPayCardInfoLogo(),
            displayType = SDXPayDisplayType.Pan
        )
        try {
            SDXPay.startSecureInterface(context, info, arrayListOf(DiscoveryItem.PANDisplay))
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(Exception("eSDK exception: SDXPay.startSecureInterface(PANDisplay) fail"))
        }
    }

    /**
     * The logo has no image and always uses the mastercard scheme. Both secure-interface screens
     * share it.
     */
    private fun getSdxPayCardInfoLogo() = SDXPayCardInfoLogo(null, Schema.mastercard)

    private fun addToGooglePay(context: Context, splCardId: String, cardNumber: String, cardName: String) {
        // cardLastDigits keeps the last four characters, so "5412345678901234" becomes "1234".
        val card = SDXGPayCard(
            cardId = splCardId,
            cardLastDigits = cardNumber.takeLast(GOOGLE_PAY_CARD_LAST_DIGITS),
            displayName = cardName
        )
        try {
            SDXPay.startGPay(context, Schema.mastercard, card)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(Exception("eSDK exception: SDXPay.startGPay() fail"))
        }
    }

    private fun isAddedToGooglePay(
        context: Context,
        splCardId: String,
        cardNumber: String,
        cardName: String,
        onProcess: (isAdded: Boolean) -> Unit
    ) {
        // The card is built exactly as in addToGooglePay, so the SDK is queried about the same
        // card details it would be asked to add.
        val card = SDXGPayCard(
            cardId = splCardId,
            cardLastDigits = cardNumber.takeLast(GOOGLE_PAY_CARD_LAST_DIGITS),
            displayName = cardName
        )
        try {
            SDXPayMethods().addedToGooglePay(context, card, onProcess)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(Exception("eSDK exception: SDXPayMethods().addedToGooglePay() fail"))
        }
    }

    companion object {

        /**
         * The same constant sets the minimum valid card-number length and the number of trailing
         * characters sent as last digits.
         */
        private const val GOOGLE_PAY_CARD_LAST_DIGITS = 4
    }
}
