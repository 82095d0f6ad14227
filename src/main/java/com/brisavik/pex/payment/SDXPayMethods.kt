package com.brisavik.pex.payment

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.tapandpay.TapAndPay
import com.google.android.gms.tapandpay.TapAndPayClient
import com.brisavik.pex.payment.auth3ds.confirmtransaction.presentation.view.Auth3dsConfirmTransactionActivity
import com.brisavik.pex.payment.callback.WalletManagerCallback
import com.brisavik.pex.payment.core.common.SharedPreferencesHelper
import com.brisavik.pex.payment.core.common.WalletStatus
import com.brisavik.pex.payment.core.domain.SDXCard
import com.brisavik.pex.payment.core.domain.SDXCardStatus
import com.brisavik.pex.payment.core.domain.SDXGPayCard
import com.brisavik.pex.payment.core.extensions.logInfoWithTag
import com.brisavik.pex.payment.functions.SDXStatus
import com.brisavik.pex.payment.functions.SDXWalletManager
import com.brisavik.pex.payment.methods.deletecard.DeleteActivity
import com.brisavik.pex.payment.presentation.customviews.bottomsheet.fingerprint.bottomSheetFingerprint
import fr.welvivik.sdk.WelvivikError
import fr.welvivik.sdk.AsyncRequestType
import fr.welvivik.sdk.Wallet
import fr.welvivik.sdk.authentication.CustomerAuthenticationMethodType
import fr.welvivik.sdk.authentication.CustomerAuthenticationPasscode
import fr.welvivik.sdk.authentication.CustomerCredentialsRequiredReason
import fr.welvivik.sdk.authentication.LocalAuthenticationErrorReason
import fr.welvivik.sdk.card.Card
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * SDX payment functions that allow to perform different operations related to Welvivik Digital Card
 **/
class SDXPayMethods {
    /**
     * Each operation below assigns a new manager here, so starting a second operation before the
     * first finishes replaces it. Callbacks that read this field read it when they run, not when
     * they were created. Reading it before any operation has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var walletManager: SDXWalletManager


    /**
     * It allows a user to delete a card.
     *
     * @param pin The pin is used for open the delete card activity.
     * @param cardId The parameter necessary to indicate the card to be used.
     * @param success Result of the delete card.
     * @param error Result in error.
     */
    fun deleteCard(
        context: Context,
        pin: String,
        cardId: String,
        success: () -> Unit,
        error: () -> Unit,
    ) {
        logInfoWithTag("DELETE CARD", "Start method")
        // The pin, card id and both callbacks are passed on to DeleteActivity, which reports the
        // result.
        DeleteActivity.start(context, pin, cardId, success, error)
    }


    /**
     * It allows a user to change the access password.
     *
     * @param context Context needed to access and start the methods.
     * @param oldPassword Old Password entered by the user.
     * @param newPassword New Password entered by the user.
     * @param success Result of the change password.
     * @param error Result in error.
     */
    fun changePassword(
        context: Context,
        oldPassword: String,
        newPassword: String,
        success: () -> Unit,
        error: (String) -> Unit,
    ) {
        logInfoWithTag("CHANGE PASSWORD", "Start method")
        // The old password authenticates the connection. The new one is only handed to the
        // callback, which performs the change after connecting. toByteArray encodes as UTF-8.
        val passcode = CustomerAuthenticationPasscode(oldPassword.toByteArray())
        val callback = ChangePasswordCallback(
            error,
            success,
            oldPassword,
            newPassword,
            this
        )
        walletManager = SDXWalletManager(context, callback)
        GlobalScope.launch {
            walletManager.connect(passcode, null)
        }
    }

    /**
     * It allows the use of fingerprint in a transaction for this device and app.
     *
     * @param context Context needed to access and start the methods.
     * @param pin A previously defined pin.
     * @param success Result of the activate fingerprint.
     * @param error Result in error.
     */

    fun activateFingerprint(
        context: FragmentActivity,
        pin: String,
        success: (SDXStatus) -> Unit,
        error: (String) -> Unit,
    ) {
        val title = context.getString(R.string.sdx_payment_enable_fingerprint)
        val description = context.getString(R.string.sdx_payment_enable_fingerprint_msg)
        val titleButton = context.getString(R.string.sdx_payment_enable_button)
        // The user must confirm in the bottom sheet before enabling continues through the
        // callback. A FragmentActivity argument selects this overload over the Context one,
        // because it is the more specific type.
        context.bottomSheetFingerprint(
            ActivateFingerprintSetup(
                title,
                description,
                titleButton,
                this,
                context,
                pin,
                success,
                error
            )
        )
    }


    /**
     * With a plain Context no bottom sheet is shown, and enabling starts straight away with the
     * given pin.
     */
    fun activateFingerprint(context: Context, pin: String, success: (SDXStatus) -> Unit, error: (String) -> Unit) {
        enableFingerprint(context, pin, success, error)
    }

    /**
     * It *enable* the use of fingerprint in a transaction for this device and app.
     *
     * @param context Context needed to access and start the methods.
     * @param pin A previously defined pin.
     * @param success Result of the enable fingerprint.
     * @param error Result in error.
     */
    internal fun enableFingerprint(
        context: Context,
        pin: String,
        success: (SDXStatus) -> Unit,
        error: (String) -> Unit,
    ) {


        logInfoWithTag("ENABLE FINGERPRINT", "Start method")
        // The pin authenticates the connection. The callback also keeps it for the enabling step
        // that follows.
        val passcode = CustomerAuthenticationPasscode(pin.toByteArray())
        val callback = EnableFingerprintCallback(
            context,
            success,
            error,
            this,
            pin
        )
        walletManager = SDXWalletManager(context, callback)
        GlobalScope.launch {
            walletManager.connect(passcode, null)
        }
    }

    /**
     * Delete wallet.
     *
     * @param context Context needed to access and start the methods.
     * @param success Invoked once the wallet has been deleted.
     * @param error Result in error.
     */
    fun deleteWallet(context: Context, success: () -> Unit, error: (String) -> Unit) {
        logInfoWithTag("DELETE WALLET", "Start method")
        // The flag is written before connecting, so it stays true even when the connection or the
        // deletion ends in error.
        SharedPreferencesHelper(context).save("WALLET_DELETING_BY_METHOD", true)
        lateinit var deleteManager: SDXWalletManager
        deleteManager = SDXWalletManager(context, object : WalletManagerCallback {
            override fun onCredentialsRequired(
                reason: CustomerCredentialsRequiredReason,
                error: WelvivikError?,
                extra: Any?
            ) {
                super.onCredentialsRequired(reason, error, extra)
            }

            override fun onLocalAuthenticationError(
                method: CustomerAuthenticationMethodType,
                reason: LocalAuthenticationErrorReason,
                appDataDigest: String?,
                extra: Any?
            ) {
                super.onLocalAuthenticationError(method, reason, appDataDigest, extra)
            }

            override fun onLocalAuthenticationSuccess(
                method: CustomerAuthenticationMethodType,
                extra: Any?
            ) {
                super.onLocalAuthenticationSuccess(method, extra)
            }

            override fun onConnectionSuccess(wallet: Wallet, extra: Any?) {
                super.onConnectionSuccess(wallet, extra)
                // delete() is only started once a connection exists. Its outcome arrives through
                // onAsyncRequestSuccess or onAsyncRequestError, not here. This uses the manager
                // created for this deletion, even if a later operation has replaced the field.
                deleteManager.walletManager?.let {
                    it.delete()
                } ?: kotlin.run {
                    error.invoke("Unknown error")
                }
            }

            // requestCode is not checked, so any async request that succeeds on this connection
            // reports the deletion as successful.
            override fun onAsyncRequestSuccess(requestCode: AsyncRequestType, extra: Any?) {
                super.onAsyncRequestSuccess(requestCode, extra)
                success.invoke()
            }

            override fun onAsyncRequestError(
                requestCode: AsyncRequestType,
                welvivikError: WelvivikError,
                extra: Any?
            ) {
                super.onAsyncRequestError(requestCode, welvivikError, extra)
                error.invoke(welvivikError.message)
            }

            override fun onConnectionError(welvivikError: WelvivikError, extra: Any?) {
                super.onConnectionError(welvivikError, extra)
                error.invoke(welvivikError.message)
            }

            override fun onProvisioningRequired(extra: Any?) {
                super.onProvisioningRequired(extra)
                // A wallet that still needs provisioning is reported as an error, because there is
                // nothing to delete.
                error.invoke("There is no wallet active")
            }
        })
        walletManager = deleteManager
        GlobalScope.launch {
            deleteManager.connect()
        }
    }

    fun didFinishWalletAuthentication(wallet: Wallet) {}


    /**
     * Set a card as default
     *
     * @param context Context needed to access and start the methods.
     * @param cardId The parameter necessary to indicate the card to be used.
     * @param success Result of the set defalt card.
     */
    fun setDefaultCard(
        context: Context,
        cardId: String,
        success: () -> Unit,
        error: (String) -> Unit,
    ) {
        logInfoWithTag("SET DEFAULT CARD", "Start method")
        walletManager = SDXWalletManager(
            context,
            SetDefaultCardCallback(cardId, success, error)
        )
        // This connect runs on the main dispatcher. The other operations use GlobalScope.launch
        // without a dispatcher, which runs on Dispatchers.Default.
        GlobalScope.launch(Dispatchers.Main) {
            walletManager.connect()
        }
    }

    /**
     * It allows to deactivate the fingerprint validation.
     *
     * @param context Context needed to access and start the methods.
     * @param pin A previously defined pin.
     * @param success Result of the deactivate fingerprint.
     * @param error Result in error.
     */
    fun deactivateFingerprint(
        context: FragmentActivity,
        pin: String? = null,
        success: (SDXStatus) -> Unit,
        error: (String) -> Unit,
    ) {
        val title = context.getString(R.string.sdx_payment_disable_fingerprint)
        val description = context.getString(R.string.sdx_payment_disable_fingerprint_msg)
        val descriptionPin = context.getString(R.string.sdx_payment_disable_fingerprint_msg_pin)
        val titleButton = context.getString(R.string.sdx_payment_disable_button)
        // The sheet gets both descriptions, one of them the pin variant, and pin may be null here.
        context.bottomSheetFingerprint(
            DeactivateFingerprintSetup(
                title,
                description,
                descriptionPin,
                titleButton,
                this,
                context,
                pin,
                success,
                error
            )
        )
    }

    /**
     * With a plain Context no bottom sheet is shown, and disabling starts straight away.
     */
    fun deactivateFingerprint(
        context: Context,
        pin: String? = null,
        success: (SDXStatus) -> Unit,
        error: (String) -> Unit,
    ) {
        disableFingerprint(context, pin, success, error)
    }

    /**
     * It *deactivate* the fingerprint validation.
     *
     * @param context Context needed to access and start the methods.
     * @param pin A previously defined pin.
     * @param success Result of the deactivate fingerprint.
     * @param error Result in error.
     */
    internal fun disableFingerprint(
        context: Context,
        pin: String? = null,
        success: (SDXStatus) -> Unit,
        error: (String) -> Unit,
    ) {
        logInfoWithTag("DISABLE FINGERPRINT", "Start method")
        val callback = DisableFingerprintCallback(
            error,
            context,
            success,
            this,
            pin
        )
        walletManager = SDXWalletManager(context, callback)
        GlobalScope.launch {
            // Connecting is left to DisableFingerprintCoroutine rather than done here. It receives
            // the possibly null pin and this instance, so it uses the manager assigned just above.
            this@SDXPayMethods.disableFingerprintConnect(pin)
        }
    }

    /**
     * It allows to verify that the use of fingerprint is enabled.
     *
     * @param context Context needed to access and start the methods.
     * @param success Fingerprint status.
     * @param error Result in error.
     */
    fun isFingerprintActivated(
        context: Context,
        success: (SDXStatus) -> Unit,
        error: (String) -> Unit,
    ) {
        logInfoWithTag("IS FINGERPRINT ACTIVATED", "Start method")
        val callback = IsFingerprintActivatedCallback(
            error,
            context,
            success,
        )
        walletManager = SDXWalletManager(
            context,
            callback
        )
        GlobalScope.launch {
            walletManager.connect()
        }
    }

    /**
     * It allows to get the card details by the cardID.
     *
     * @param context Context needed to access and start the methods.
     * @param cardId The parameter necessary to indicate the card to be used.
     * @param success Result of the card.
     */
    fun getCardById(
        context: Context,
        cardId: String,
        success: (SDXCard) -> Unit,
        error: (com.brisavik.pex.payment.methods.Error) -> Unit,
    ) {
        logInfoWithTag("GET CARD BY ID", "Start method")
        val callback = GetCardByIdCallback(
            error,
            context,
            cardId,
            success,
        )
        walletManager = SDXWalletManager(
            context, callback
        )

        // No passcode is passed, unlike changePassword and enableFingerprint, which connect with
        // one.
        GlobalScope.launch { walletManager.connect() }
    }

    /**
     * It allows to get the card details by the last digits of card number.
     *
     * @param context Context needed to access and start the methods.
     * @param lastDigits Last digits of card number to check the card.
     * @param success Result of the card.
     */
    fun getCardByLastDigits(
        context: Context,
        lastDigits: String,
        success: (Card) -> Unit,
        error: (com.brisavik.pex.payment.methods.Error) -> Unit,
    ) {

        logInfoWithTag("GET CARD BY LAST DIGITS", "Start method")
        val callback =
            GetCardByLastDigitsCallback(
                error,
                context,
                lastDigits,
                success,
            )
        walletManager = SDXWalletManager(
            context,
            callback
        )
        GlobalScope.launch {
            walletManager.connect()
        }
    }

    /**
     * It allows to get the wallet status.
     *
     * @param context Context needed to access and start the methods.
     * @param result Result of operation.
     */
    fun getWalletStatus(context: Context, result: (WalletStatus) -> Unit) {
        logInfoWithTag("GET WALLET STATUS", "Start method")
        val callback = GetWalletStatusCallback(
            result,
            context
        )
        walletManager = SDXWalletManager(
            context, callback
        )
        GlobalScope.launch {
            walletManager.connect()
        }
    }

    fun addedToGooglePay(
        context: Context,
        cards: List<SDXGPayCard>,
        onProcess: (Map<SDXGPayCard, Boolean>) -> Unit,
    ) {
        val tapAndPayClient = TapAndPay.getClient(context)
        // All cards are checked against a single listTokens call, and the callback receives a map
        // from each card to whether a matching token was found.
        cardAlreadyAddedToGooglePay(
            tapAndPayClient,
            cards,
            AddedToGooglePayAllCards(
                onProcess
            )
        )
    }

    /**
     * The single card goes through the same list query. Its callback receives the card so it can
     * pick that card's entry from the map.
     */
    fun addedToGooglePay(context: Context, card: SDXGPayCard, onProcess: (Boolean) -> Unit) {
        val tapAndPayClient = TapAndPay.getClient(context)
        cardAlreadyAddedToGooglePay(
            tapAndPayClient,
            listOf(card),
            AddedToGooglePayCardResult(
                onProcess,
                card
            )
        )

    }

    /**
     * A card counts as added when any token's device or funding last four digits equal its
     * cardLastDigits. Two cards sharing the same last digits therefore both report true. onProcess
     * is called exactly once per completion.
     */
    private fun cardAlreadyAddedToGooglePay(
        tapAndPayClient: TapAndPayClient,
        cards: List<SDXGPayCard>,
        onProcess: (Map<SDXGPayCard, Boolean>) -> Unit,
    ) {
        val resultPerCard = mutableMapOf<SDXGPayCard, Boolean>()
        val task = tapAndPayClient.listTokens()
        task.addOnCompleteListener {
            when {
                task.isCanceled -> {
                    // On cancel the map is empty even when cards were given. The early return
                    // stops the isComplete block from calling onProcess a second time.
                    onProcess.invoke(resultPerCard)
                    return@addOnCompleteListener
                }
                task.isSuccessful -> {
                    cards.forEach { card ->
                        val item = task.result.find { tokenInfo ->
                            tokenInfo.dpanLastFour == card.cardLastDigits || tokenInfo.fpanLastFour == card.cardLastDigits
                        }
                        resultPerCard[card] = item != null
                    }
                }
            }
            // Inside a completion listener the task is always complete. Success and failure both
            // reach this call, and a failed query reports an empty map, the same as an empty card
            // list.
            if (task.isComplete) {
                onProcess(resultPerCard)
            }
        }
    }

    fun toggle3DS(context: Context, enabled: Boolean) {
        // Only the preference under "toggle3DS" is written here, and nothing else is reset.
        SharedPreferencesHelper(context = context).save("toggle3DS", enabled)
    }

    fun inAppAuthenticationTest(context: Context) {
        context.startActivity(
            Intent(context, Auth3dsConfirmTransactionActivity::class.java)
        )
    }

    fun verifyDigitalCard(context: Context, result: (SDXCardStatus) -> Unit) {
        walletManager = SDXWalletManager(
            context, VerifyDigitalCardCallback(
                result
            )
        )

        GlobalScope.launch { walletManager.connect() }
    }

}
