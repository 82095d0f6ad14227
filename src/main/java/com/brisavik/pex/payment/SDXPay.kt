/*
 * Stores SDK configuration, customer identity and card details as string-keyed preference values,
 * then opens the screens that run each flow. setup must run first: the overloads that call
 * AndroidUtils.setupIsCalled throw an Exception when that check fails. initialize then records the
 * customer, and each entry point (start, startSecureInterface, startWallet, startGPay, startECard,
 * the PIN flows) writes its own keys and passes a Bundle to the activity it opens. The preferences
 * are the shared state between calls, so a call overwrites keys written by earlier calls, and keys
 * a call does not touch keep their older values. Deprecated overloads write extra values and then
 * delegate to a newer overload or repeat its steps.
 */
package com.brisavik.pex.payment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import androidx.fragment.app.FragmentManager
import com.google.firebase.messaging.RemoteMessage
import com.brisavik.pex.payment.core.common.AndroidUtils
import com.brisavik.pex.payment.core.common.DateHelper
import com.brisavik.pex.payment.core.common.SharedPreferencesHelper
import com.brisavik.pex.payment.core.common.Toaster
import com.brisavik.pex.payment.core.common.WalletStatus
import com.brisavik.pex.payment.core.domain.Country
import com.brisavik.pex.payment.core.domain.DiscoveryItem
import com.brisavik.pex.payment.core.domain.EntrustConfiguration
import com.brisavik.pex.payment.core.domain.PLXDiscoveryItem
import com.brisavik.pex.payment.core.domain.SDXGPayCard
import com.brisavik.pex.payment.core.domain.SDXPayEnv
import com.brisavik.pex.payment.core.domain.Schema
import com.brisavik.pex.payment.core.extensions.logErrorWithTag
import com.brisavik.pex.payment.core.extensions.logInfoWithTag
import com.brisavik.pex.payment.core.extensions.setCustomerCredentialsRequiredReason
import com.brisavik.pex.payment.core.models.SDXPayCardInfo
import com.brisavik.pex.payment.core.models.SDXPayCardInfoLogo
import com.brisavik.pex.payment.core.models.SDXPayDisplayType
import com.brisavik.pex.payment.core.models.SDXPayECardInfo
import com.brisavik.pex.payment.ecard.eCardCreate.ECardCreateActivity
import com.brisavik.pex.payment.googlepay.GooglePayPushProvisioningActivity
import com.brisavik.pex.payment.methods.Error
import com.brisavik.pex.payment.methods.deletecard.DeleteCardActivity
import com.brisavik.pex.payment.methods.deletecard.DeleteCardBottomSheet
import com.brisavik.pex.payment.pin.pinupdate.firststep.view.PinUpdateFirstStepActivity
import com.brisavik.pex.payment.presentation.main.MainActivity
import com.brisavik.pex.payment.presentation.main.PlxMainActivity
import com.brisavik.pex.payment.presentation.view.theme.Theme
import com.brisavik.pex.payment.presentation.view.theme.ThemeChooser
import com.brisavik.pex.payment.resetWalletCode.ResetWalletCodeActivity
import fr.welvivik.sdk.Wallet
import fr.welvivik.sdk.configuration.WelvivikConfiguration
import fr.welvivik.sdk.configuration.WelvivikConfigurationManager
import fr.welvivik.sdk.firebase.WelvivikFirebaseMessagingUtil

object SDXPay {

    @Deprecated(message = "")
    fun initialize(
        context: Context,
        walletId: String?,
        clientId: String?,
        phoneNumber: String?,
        env: SDXPayEnv,
        country: Country
    ) {
        // Unlike the newer overloads, this one never checks that setup was called. It also writes
        // currentEnv and currentCountry itself.
        context.setCustomerCredentialsRequiredReason()
        val message = "initialize walletId $walletId | clientId $clientId | phoneNumber $phoneNumber | SDXPayEnv $env"
        // The full message, including the unmasked phone number, is passed to Toaster and then
        // logged.
        Toaster.show(context, message)
        logInfoWithTag(tag = "INITIALIZE", message = message)

        // A new SharedPreferencesHelper is built for each save. Every key is written in turn, and
        // isPayment is reset to false last.
        SharedPreferencesHelper(context).save("walletId", walletId)
        SharedPreferencesHelper(context).save("clientId", clientId)
        SharedPreferencesHelper(context).save("phoneNumber", phoneNumber)
        SharedPreferencesHelper(context).save("currentEnv", env.id)
        SharedPreferencesHelper(context).save("currentCountry", country.name)
        SharedPreferencesHelper(context).save("isPayment", false)
    }

    /**
     * This overload takes no theme, so it never writes THEME_SELECTED, and a theme stored by an
     * earlier call stays in place.
     */
    @Deprecated("Use setup(context: Context, country: Country, env: SDXPayEnv, theme: Theme, debugMode: Boolean = false")
    @JvmStatic
    fun setup(context: Context, country: Country, env: SDXPayEnv, debugMode: Boolean = false) {
        // Both values are stored and passed to WelvivikConfigurationManager before the environment
        // and country are saved.
        val (applicationId, issuerId) = EntrustConfiguration()
            .getApplicationAndIssuerId(context, country, env)

        // The deprecated initialize reads these back, applicationId with getLong and issuerId with
        // getString.
        SharedPreferencesHelper(context).save("applicationId", applicationId)
        SharedPreferencesHelper(context).save("issuerId", issuerId)
        logInfoWithTag(
            tag = "SETUP", message = "Setup: Country ${country.name}, Env ${env.name}"
        )
        logInfoWithTag(
            tag = "SETUP", message = "Setup: APPLICATION_ID $applicationId | ISSUER_ID $issuerId"
        )
        // The same pair goes to the Welvivik SDK configuration, so the SDK and the stored keys
        // hold matching values.
        WelvivikConfigurationManager.set(WelvivikConfiguration(applicationId, issuerId))
        SharedPreferencesHelper(context).save("currentEnv", env.id)
        SharedPreferencesHelper(context).save("currentCountry", country.name)
        SharedPreferencesHelper(context).save("debugMode", debugMode)
        SharedPreferencesHelper(context).save("isPayment", false)
    }

    /**
     * Performs the same steps as the deprecated setup, and also stores theme.id under
     * THEME_SELECTED, the key that the start overload taking a Theme also writes.
     */
    @JvmStatic
    fun setup(context: Context, country: Country, env: SDXPayEnv, theme: Theme, debugMode: Boolean = false) {
        val (applicationId, issuerId) = EntrustConfiguration()
            .getApplicationAndIssuerId(context, country, env)

        SharedPreferencesHelper(context).save("applicationId", applicationId)
        SharedPreferencesHelper(context).save("issuerId", issuerId)
        logInfoWithTag(
            tag = "SETUP", message = "Setup: Country ${country.name}, Env ${env.name}, Theme ${theme.name}"
        )
        logInfoWithTag(
            tag = "SETUP", message = "Setup: APPLICATION_ID $applicationId | ISSUER_ID $issuerId"
        )
        WelvivikConfigurationManager.set(WelvivikConfiguration(applicationId, issuerId))
        SharedPreferencesHelper(context).save("currentEnv", env.id)
        SharedPreferencesHelper(context).save("currentCountry", country.name)
        SharedPreferencesHelper(context).save("debugMode", debugMode)
        SharedPreferencesHelper(context).save("THEME_SELECTED", theme.id)
        // isPayment is cleared here. Only the two start overloads set it back to true.
        SharedPreferencesHelper(context).save("isPayment", false)
    }

    /**
     * env only appears in the logged message and is never saved. debugMode is stored, which the
     * newer initialize does not do.
     */
    @Deprecated("Use initialize(context: Context, clientId: String, phoneNumber: String?, walletId: String?")
    @JvmStatic
    @Throws(Exception::class)
    fun initialize(
        context: Context, clientId: String, phoneNumber: String?, walletId: String? = null, env: SDXPayEnv, debugMode: Boolean = false
    ) {
        context.setCustomerCredentialsRequiredReason()
        // The check runs before any toast or save, so a missing setup leaves no trace beyond the
        // credentials call above.
        if (!AndroidUtils.setupIsCalled(context)) throw Exception("You must call setup() before any method")
        val issuerId = SharedPreferencesHelper(context).getString("issuerId")
        // These values are read only to build the message that follows.
        val applicationId = SharedPreferencesHelper(context).getLong("applicationId")
        val message =
            "initialize walletId $walletId | clientId $clientId | issuerId $issuerId | applicationId $applicationId | phoneNumber $phoneNumber | SDXPayEnv $env"

        Toaster.show(context, message)
        logInfoWithTag(tag = "INITIALIZE", message = message)

        // A failed phone check only shows and logs a warning. Execution continues, and the number
        // is still saved as given.
        if (!AndroidUtils.validateFirstCharacterPhone(phoneNumber)) {
            val msg = "We need to know the country code. Please add it before the phone number. Example: +33, +40, +43."
            Toaster.show(context, msg)
            logErrorWithTag(tag = "INITIALIZE ERROR", message = msg)
        }
        SharedPreferencesHelper(context).save("walletId", walletId)
        SharedPreferencesHelper(context).save("clientId", clientId)
        SharedPreferencesHelper(context).save("phoneNumber", phoneNumber)
        SharedPreferencesHelper(context).save("debugMode", debugMode)
        SharedPreferencesHelper(context).save("isPayment", false)
    }

    /**
     * This overload does not write debugMode, so the value saved by setup stays in effect.
     */
    @JvmStatic
    @Throws(Exception::class)
    fun initialize(
        context: Context,
        clientId: String,
        phoneNumber: String?,
        walletId: String? = null
    ) {
        val partialPhoneFirst = phoneNumber?.take(3)
        // Masks the number for logging by keeping the first three and the characters at indices 10
        // and 11, for example "+33612345678" becomes "+33*******78". Shorter numbers keep whatever
        // characters exist at those positions.
        val partialPhoneEnd = phoneNumber?.drop(10)?.take(2)
        // For a null phoneNumber both masked parts are null, and the template prints
        // "null*******null".
        val message =
            "initialize walletId $walletId | clientId $clientId | phoneNumber $partialPhoneFirst*******$partialPhoneEnd"

        // The toast and log run before the setup check, so the message still appears when the
        // exception below is thrown.
        context.setCustomerCredentialsRequiredReason()
        Toaster.show(context, message)
        logInfoWithTag(tag = "INITIALIZE", message = message)

        // The exception is thrown before any key is written, so stored identity values stay
        // unchanged.
        if (!AndroidUtils.setupIsCalled(context)) throw Exception("You must call setup() before any method")
        if (!AndroidUtils.validateFirstCharacterPhone(phoneNumber)) {
            val errorMsg = "We need to know the country code. Please add it before the phone number. Example: +33, +40, +43."
            Toaster.show(context, errorMsg)
            logErrorWithTag(tag = "INITIALIZE ERROR", message = errorMsg)
        }
        // walletId defaults to null, and it is saved even when omitted.
        SharedPreferencesHelper(context).save("walletId", walletId)
        SharedPreferencesHelper(context).save("clientId", clientId)
        SharedPreferencesHelper(context).save("phoneNumber", phoneNumber)
        SharedPreferencesHelper(context).save("isPayment", false)
    }


    /**
     * Identity values are saved only when ctx is non-null, and are then handed to the newer start
     * with requireAuthentication set to true.
     */
    @Deprecated(message = "Use start(ctx: Context?, cardId: String, theme: Int = 1, bin: String?, lastDigits: String?, logoBrisavikProduct: Int? = R.drawable.logo_brisavik_product, logoIssuer: Int? = R.drawable.logo_issuer, expiryDate: String?, listener: IListener, schema: Schema, balance: String? = null, currency: String? = null, logoBrisavikProductUrl: String? = null, getHelpAction: String? = null, discoveryItems: List<DiscoveryItem> = arrayListOf(DiscoveryItem.BrisavikPay) instead.")
    @JvmStatic
    @Throws(Exception::class)
    fun start(
            ctx: Context?,
            cardId: String = "",
            theme: Int = 1,
            phoneNumber: String? = "",
            walletId: String? = "",
            clientId: String? = "",
            debugMode: Boolean = false,
            bin: String? = "",
            lastDigits: String? = "",
            logoBrisavikProduct: Int? = null,
            logoIssuer: Int? = null,
            expiryDate: String? = "",
            listener: IListener,
            schema: Schema,
            balance: String? = null,
            currency: String? = null,
            logoBrisavikProductUrl: String? = null,
            getHelpAction: String? = null,
            discoveryItems: List<DiscoveryItem> = arrayListOf(DiscoveryItem.BrisavikPay)
    ) {
        // The defaults are empty strings, so omitting phoneNumber, walletId or clientId overwrites
        // values saved by initialize with "".
        ctx?.let {
            val message = "start walletId $walletId | cardId $cardId | clientId $clientId | phoneNumber $phoneNumber"
            Toaster.show(it, message)
            logInfoWithTag(tag = "START", message = message)

            val helper = SharedPreferencesHelper(it)
            helper.save("phoneNumber", phoneNumber)
            helper.save("walletId", walletId)
            helper.save("clientId", clientId)
            helper.save("debugMode", debugMode)
            helper.save("isPayment", false)
        }

        // theme is an Int here, so this call resolves to the Int overload below. A null ctx makes
        // that call do nothing as well.
        start(
            ctx = ctx,
            cardId = cardId,
            theme = theme,
            bin = bin,
            lastDigits = lastDigits,
            logoBrisavikProduct = logoBrisavikProduct,
            logoIssuer = logoIssuer,
            expiryDate = expiryDate,
            listener = listener,
            schema = schema,
            balance = balance,
            currency = currency,
            logoBrisavikProductUrl = logoBrisavikProductUrl,
            getHelpAction = getHelpAction,
            discoveryItems = discoveryItems,
            requireAuthentication = true
        )
    }

    /**
     * When ctx is null the whole body is skipped: nothing is saved, no activity opens and the
     * listener is not called.
     */
    @JvmStatic
    @Throws(Exception::class)
    fun start(
            ctx: Context?,
            cardId: String = "",
            theme: Int = 1,
            bin: String? = "",
            lastDigits: String? = null,
            logoBrisavikProduct: Int? = null,
            logoIssuer: Int? = null,
            expiryDate: String? = null,
            listener: IListener,
            schema: Schema,
            balance: String? = null,
            currency: String? = null,
            logoBrisavikProductUrl: String? = null,
            getHelpAction: String? = null,
            discoveryItems: List<DiscoveryItem> = arrayListOf(DiscoveryItem.BrisavikPay),
            requireAuthentication: Boolean = true,
    ) {
        ctx?.let {
            // The setup check throws before anything is written or launched.
            if (!AndroidUtils.setupIsCalled(it)) throw Exception("You must call setup() before any method")

            val bundle = Bundle()
            // joinToString uses ", " as the default separator, so items whose ids are 1 and 2 are
            // stored as "1, 2".
            val addedDiscoveryItem = discoveryItems.map { addDiscoveryItem -> addDiscoveryItem.id }.joinToString()
            val helper = SharedPreferencesHelper(it)
            helper.save("discoveryItems", addedDiscoveryItem)
            helper.save("bin", bin)
            helper.save("CARD_ID", cardId)
            helper.save("expiryDate", expiryDate)
            helper.save("lastDigits", lastDigits)
            helper.save("URL_IMAGE", logoBrisavikProductUrl)
            // The two start overloads set isPayment to true. Every other entry point that writes
            // it sets false, and startPinChange and startPinSet leave it untouched.
            helper.save("isPayment", true)

            // getHelpAction is saved only when non-null. A null argument leaves any value stored
            // by an earlier call in place.
            getHelpAction?.let {
                helper.save("CUSTOM_SCHEME", getHelpAction)
            }

            // Only schema.card is stored, not the Schema itself.
            helper.save("schema", schema.card)

            // balance and currency are written even when null, unlike getHelpAction above.
            helper.save("balance", balance)

            helper.save("currency", currency)

            // The integer theme goes into the Bundle only and is never stored in preferences.
            bundle.putInt("theme", theme)
            // A logo key is added only for a non-null resource id, so the receiving activity sees
            // no key, not a zero, when none is given.
            logoBrisavikProduct?.let {
                bundle.putInt("logoBrisavikProduct", logoBrisavikProduct)
            }

            logoIssuer?.let {
                bundle.putInt("logoIssuer", logoIssuer)
            }

            bundle.putString("cardId", cardId)
            bundle.putString("lastDigits", lastDigits)

            // requireAuthentication is written both to preferences and to the Bundle.
            helper.save("REQUIRE_AUTHENTICATION", requireAuthentication)
            bundle.putBoolean("requireAuthentication", requireAuthentication)

            // The activity is chosen from ThemeChooser's current theme, not from the theme
            // argument. BR or GLOBAL opens MainActivity, and every other theme opens
            // PlxMainActivity.
            if (ThemeChooser.getCurrentTheme() == Theme.BR || ThemeChooser.getCurrentTheme() == Theme.GLOBAL) {
                MainActivity.start(it, listener, bundle)
            } else {
                PlxMainActivity.start(it, listener, bundle)
            }
        }
    }

    @Throws(Exception::class)
    fun start(
            ctx: Context?,
            cardId: String = "",
            theme: Theme = Theme.GLOBAL,
            bin: String? = "",
            lastDigits: String? = null,
            logoBrisavikProduct: Int? = null,
            logoIssuer: Int? = null,
            expiryDate: String? = null,
            listener: IListener,
            schema: Schema,
            balance: String? = null,
            currency: String? = null,
            logoBrisavikProductUrl: String? = null,
            getHelpAction: String? = null,
            discoveryItems: List<DiscoveryItem> = arrayListOf(DiscoveryItem.BrisavikPay),
            requireAuthentication: Boolean = true
    ) {
        ctx?.let {
            if (!AndroidUtils.setupIsCalled(it)) throw Exception("You must call setup() before any method")

            val bundle = Bundle()
            val addedDiscoveryItem = discoveryItems.map { addDiscoveryItem -> addDiscoveryItem.id }.joinToString()
            val helper = SharedPreferencesHelper(it)
            helper.save("discoveryItems", addedDiscoveryItem)
            helper.save("bin", bin)
            helper.save("CARD_ID", cardId)
            helper.save("expiryDate", expiryDate)
            helper.save("lastDigits", lastDigits)
            helper.save("URL_IMAGE", logoBrisavikProductUrl)
            helper.save("isPayment", true)

            getHelpAction?.let {
                helper.save("CUSTOM_SCHEME", getHelpAction)
            }

            helper.save("schema", schema.card)

            helper.save("balance", balance)

            helper.save("currency", currency)

            // The Bundle always gets theme 1. The chosen Theme travels only as theme.id under
            // THEME_SELECTED.
            bundle.putInt("theme", 1)
            helper.save("THEME_SELECTED", theme.id)

            logoBrisavikProduct?.let {
                bundle.putInt("logoBrisavikProduct", logoBrisavikProduct)
            }

            logoIssuer?.let {
                bundle.putInt("logoIssuer", logoIssuer)
            }

            bundle.putString("cardId", cardId)
            bundle.putString("lastDigits", lastDigits)

            helper.save("REQUIRE_AUTHENTICATION", requireAuthentication)
            bundle.putBoolean("requireAuthentication", requireAuthentication)

            // The branch reads ThemeChooser, not the theme argument passed to this call.
            if (ThemeChooser.getCurrentTheme() == Theme.BR || ThemeChooser.getCurrentTheme() == Theme.GLOBAL) {
                MainActivity.start(it, listener, bundle)
            } else {
                PlxMainActivity.start(it, listener, bundle)
            }

        }
    }

    /**
     * Saves the identity values when ctx is non-null, and then delegates to the overload below.
     */
    @Deprecated(message = "Use startSecureInterface(ctx: Context?, cardId: String, phoneNumber: String?, clientId: String?, schema: Schema, logoBrisavikProductUrl: String? = null, logoBrisavikProduct: Int? = R.drawable.logo_brisavik_product, discoveryItems: List<DiscoveryItem> = arrayListOf(DiscoveryItem.BrisavikPay)) instead.")
    @JvmStatic
    @Throws(Exception::class)
    fun startSecureInterface(
            ctx: Context?,
            cardId: String = "",
            phoneNumber: String? = "",
            walletId: String? = "",
            clientId: String? = "",
            debugMode: Boolean = false,
            schema: Schema,
            logoBrisavikProductUrl: String? = null,
            logoBrisavikProduct: Int? = null,
            discoveryItems: List<DiscoveryItem> = arrayListOf(DiscoveryItem.BrisavikPay)
    ) {
        ctx?.let {
            val helper = SharedPreferencesHelper(it)
            helper.save("phoneNumber", phoneNumber)
            helper.save("walletId", walletId)
            helper.save("clientId", clientId)
            helper.save("debugMode", debugMode)
            helper.save("isPayment", false)
        }

        // The call resolves to the overload that takes cardId and schema, so displayType falls
        // back to SDXPayDisplayType.Pin.
        startSecureInterface(
            ctx = ctx,
            cardId =cardId,
            schema = schema,
            logoBrisavikProductUrl = logoBrisavikProductUrl,
            discoveryItems =discoveryItems
        )
    }


    /**
     * Wraps the arguments in an SDXPayCardInfo with no card image, and a null logo URL becomes ""
     * through orEmpty. It then passes the result to startSecureInterface(SecureInterface).
     */
    @Deprecated(message = "")
    @JvmStatic
    @Throws(Exception::class)
    fun startSecureInterface(
            ctx: Context?,
            cardId: String = "",
            schema: Schema,
            logoBrisavikProductUrl: String? = null,
            discoveryItems: List<DiscoveryItem> = arrayListOf(DiscoveryItem.BrisavikPay),
            displayType: SDXPayDisplayType = SDXPayDisplayType.Pin

    ) {
        ctx?.let {
            if (!AndroidUtils.setupIsCalled(it)) throw Exception("You must call setup() before any method")

            // The builder receives context, card info and discovery items before build(), and the
            // built object is launched directly.
            SecureInterface.Builder().apply {
                this.context = it
                this.cardInfo = SDXPayCardInfo(
                            cardImage = null,
                            cardId = cardId,
                            cardInfoLogo = SDXPayCardInfoLogo(
                                schema = schema,
                                logoBrisavikProductUrl = logoBrisavikProductUrl.orEmpty()
                            ),
                            displayType = displayType
                        )

                this.discoveryItems = discoveryItems
            }
                .build()
                .also { si ->
                    startSecureInterface(si)
                }
        }
    }


    /**
     * Copies the caller's card info into a new SDXPayCardInfo, so that a null logo URL is
     * normalised to "" before launch.
     */
    @JvmStatic
    @Throws(Exception::class)
    fun startSecureInterface(
            ctx: Context?,
            sdxPayCardInfo: SDXPayCardInfo,
            discoveryItems: List<DiscoveryItem> = arrayListOf(DiscoveryItem.BrisavikPay)
    ) {
        ctx?.let {
            if (!AndroidUtils.setupIsCalled(it)) throw Exception("You must call setup() before any method")

            SecureInterface.Builder().apply {
                this.context = it
                this.cardInfo = SDXPayCardInfo(
                            cardId = sdxPayCardInfo.cardId,
                            cardImage = sdxPayCardInfo.cardImage,
                            cardInfoLogo = SDXPayCardInfoLogo(
                                schema = sdxPayCardInfo.cardInfoLogo.schema,
                                logoBrisavikProductUrl = sdxPayCardInfo.cardInfoLogo.logoBrisavikProductUrl.orEmpty()
                            ),
                            displayType = sdxPayCardInfo.displayType
                        )

                this.discoveryItems = discoveryItems
            }
                .build()
                .also { si ->
                    SharedPreferencesHelper(it).save("isPayment", false)
                    startSecureInterface(si)
                }
        }
    }

    @JvmStatic
    fun startSecureInterface(secureInterface: SecureInterface) {
        // Destructuring relies on SecureInterface's componentN order: context, card info, then
        // discovery items.
        val (ctx, sdxPayCardInfo, discoveryItems) = secureInterface
        val bundle = Bundle()
        val helper = SharedPreferencesHelper(ctx)

        helper.save("discoveryItems", discoveryItems.map { it.id }.joinToString())
        helper.save("CARD_ID", sdxPayCardInfo.cardId)
        bundle.putString("cardId", sdxPayCardInfo.cardId)
        // A missing card image is stored as 0, not null.
        helper.save("cardBackground", sdxPayCardInfo.cardImage ?: 0)
        // The display type's code is stored under CARD_DATA_REMINDER. The PIN change and PIN set
        // flows write ChangePin to the same key.
        helper.save("CARD_DATA_REMINDER", sdxPayCardInfo.displayType.type)
        helper.save("URL_IMAGE", sdxPayCardInfo.cardInfoLogo.logoBrisavikProductUrl)
        helper.save("schema", sdxPayCardInfo.cardInfoLogo.schema.card)
        helper.save("isPayment", false)
        // displayPin is always true for this flow, and the activity is started without a listener.
        bundle.putBoolean("displayPin", true)
        if (ThemeChooser.getCurrentTheme() == Theme.BR || ThemeChooser.getCurrentTheme() == Theme.GLOBAL) {
            MainActivity.start(ctx, bundle = bundle)
        } else {
            PlxMainActivity.start(ctx, bundle = bundle)
        }

    }

    fun didFinishWalletAuthentication(wallet: Wallet){

    }

    @JvmStatic
    @Throws(Exception::class)
    fun startWallet(
        ctx: Context?,
        listener: IListener,
        discoveryItems: List<DiscoveryItem> = arrayListOf(DiscoveryItem.BrisavikPay)
    ) {

        // The setup check throws synchronously, before the wallet status is requested.
        ctx?.let {
            if (!AndroidUtils.setupIsCalled(it)) throw Exception("You must call setup() before any method")

            // The rest runs in the status callback. Any status other than NotActive reports an
            // error and returns, so no activity opens and success is not called.
            SDXPayMethods().getWalletStatus(it) { walletStatus ->

                if (walletStatus != WalletStatus.NotActive) {
                    listener.error("Wallet alread exists")
                    return@getWalletStatus
                }

                val bundle = Bundle()
                val addedDiscoveryItem = discoveryItems.map { addDiscoveryItem -> addDiscoveryItem.id }.joinToString()
                val helper = SharedPreferencesHelper(it)
                helper.save("discoveryItems", addedDiscoveryItem)
                helper.save("isPayment", false)
                // CREATE_WALLET in the Bundle marks this launch as the wallet-creation flow.
                bundle.putBoolean("CREATE_WALLET", true)

                if (ThemeChooser.getCurrentTheme() == Theme.BR || ThemeChooser.getCurrentTheme() == Theme.GLOBAL) {
                    MainActivity.start(it, bundle = bundle)
                } else {
                    PlxMainActivity.start(it, bundle = bundle)
                }

                // success is reported as soon as the activity start returns, not when the wallet
                // is actually created.
                listener.success()
            }
        } ?: listener.error("Context must be set")
    }

    /**
     * Shows deletion as a bottom sheet on the given FragmentManager and passes getHelpAction
     * through. The newer overload opens an activity and takes no help action.
     */
    @Deprecated(message = "")
    @JvmStatic
    fun deleteCard(
            supportFragmentManager: FragmentManager,
            cardId: String,
            success: () -> Unit,
            error: (Error) -> Unit,
            getHelpAction: String? = null
    ) {
        DeleteCardBottomSheet.start(
                manager = supportFragmentManager,
                cardId = cardId,
                success = success,
                error = error,
                getHelpAction = getHelpAction
        )
    }

    @JvmStatic
    fun deleteCard(
        context: Context,
        cardId: String,
        success: () -> Unit,
        error: (Error) -> Unit
    ) {
        DeleteCardActivity.start(
            context = context,
            cardId = cardId,
            success = success,
            error = error
        )
    }

    @JvmStatic
    fun clean() {
    }

    @JvmStatic
    fun disconnected() {
    }

    @JvmStatic
    fun logout() {
    }

    @JvmStatic
    fun changePin(context: Context) {
        // context must be an Activity. The cast throws ClassCastException for any other Context.
        PinUpdateFirstStepActivity.launch(context as Activity)
    }

    @JvmStatic
    fun checkEligibility(success: () -> Unit) {
        // Always calls success after 1000 ms, with no check of its own. Handler() binds to the
        // calling thread's Looper, so the calling thread must have one, and success runs on that
        // thread.
        Handler().postDelayed({
            success()
        }, 1000)
    }

    @JvmStatic
    fun onTokenRefresh(context: Context) {
        // Firebase token and message events are forwarded unchanged to the Welvivik SDK.
        WelvivikFirebaseMessagingUtil.onTokenRefresh(context)
    }

    @JvmStatic
    fun onMessageReceived(context: Context, remoteMessage: RemoteMessage) {
        WelvivikFirebaseMessagingUtil.onMessageReceived(context, remoteMessage)
    }

    /**
     * There is no setup check here. The schema is stored under G_PAY_SCHEME rather than "schema",
     * and the view flags mark the Google Pay flow as active and the e-card flow as inactive.
     */
    fun startGPay(context: Context, schema: Schema, sdxGPayCard: SDXGPayCard) {
        val bundle = Bundle()
        // SDXGPayCard travels to the activity as a Parcelable under "card", not through
        // preferences.
        bundle.putParcelable("card", sdxGPayCard)
        SharedPreferencesHelper(context).save("isPayment", false)
        SharedPreferencesHelper(context).save("E_CARD_VIEW", false)
        SharedPreferencesHelper(context).save("G_PAY_VIEW", true)
        SharedPreferencesHelper(context).save("G_PAY_SCHEME", schema.card)
        GooglePayPushProvisioningActivity.start(context, bundle = bundle)
    }

    fun startECard(context: Context, cardInfo: SDXPayECardInfo, discoveryItems: List<DiscoveryItem> = arrayListOf(DiscoveryItem.BrisavikPay)) {

        val sharedPreferencesHelper = SharedPreferencesHelper(context)

        // Rebuilds the card info so that a null logo URL becomes "" before it is stored.
        SDXPayECardInfo(
            cardId = cardInfo.cardId,
            cardName = cardInfo.cardName,
            maxNumberOfPayments = cardInfo.maxNumberOfPayments,
            validityDuration = cardInfo.validityDuration,
            cardImage = cardInfo.cardImage,
            cardColorTheme = cardInfo.cardColorTheme,
            cardInfoLogo = SDXPayCardInfoLogo(
                schema = cardInfo.cardInfoLogo.schema,
                logoBrisavikProductUrl = cardInfo.cardInfoLogo.logoBrisavikProductUrl.orEmpty()
            ),
        ).also { card ->
            sharedPreferencesHelper.run {
                // Missing image or colour theme values are stored as 0.
                save("cardBackground", card.cardImage ?: 0)
                save("cardTheme", card.cardColorTheme ?: 0)
                save("URL_IMAGE", card.cardInfoLogo.logoBrisavikProductUrl)
                save("schema", card.cardInfoLogo.schema.card)
                // The ids are joined with the default ", " separator, the same format as the other
                // discoveryItems writes.
                save("discoveryItems", discoveryItems.joinToString { it.id.toString() })
            }
            val bundle = Bundle()
            bundle.putBoolean("displayECard", true)
            // The validity date is turned into a string by DateHelper.diffInDate. If that throws,
            // the error is logged and the value becomes null, so the launch still proceeds.
            val validityDurationString = card.validityDuration?.let { date ->
                try {
                    DateHelper.diffInDate(date)
                } catch (e: Exception) {
                    logErrorWithTag(tag = "E-CARD", message = "Invalid Date")
                    null
                }
            }

            sharedPreferencesHelper.save("isPayment", false)
            // Only G_PAY_VIEW is cleared here, while E_CARD_VIEW keeps whatever startGPay or
            // another caller last wrote.
            sharedPreferencesHelper.save("G_PAY_VIEW", false)
            sharedPreferencesHelper.save("uniqueCardId", card.cardId)
            sharedPreferencesHelper.save("eCardName", card.cardName)
            // A null maxNumberOfPayments removes the stored one, so the e-card has no limit
            // instead of keeping the limit of an earlier e-card.
            card.maxNumberOfPayments?.let {
                sharedPreferencesHelper.save("maxNumberOfPayments", it)
            } ?: sharedPreferencesHelper.removeKey("maxNumberOfPayments")
            // A null is stored when validityDuration is null or could not be converted.
            sharedPreferencesHelper.save("validityDuration", validityDurationString)

            ECardCreateActivity.start(context, bundle = bundle)
        }
    }

    /**
     * Always opens PlxMainActivity, whatever the current theme. displayPinChange in the Bundle
     * selects the PIN change flow.
     */
    @JvmStatic
    fun startPinChange(
        ctx: Context,
        cardId: String,
        discoveryItems: List<PLXDiscoveryItem> = arrayListOf(PLXDiscoveryItem.PluxeePay),
    ) {
        val helper = SharedPreferencesHelper(ctx)

        val bundle = Bundle()
        bundle.putString("cardId", cardId)
        bundle.putBoolean("displayPinChange", true)
        helper.save("CARD_ID", cardId)
        helper.save("CARD_DATA_REMINDER", SDXPayDisplayType.ChangePin.type)
        PlxMainActivity.start(ctx, bundle = bundle)
    }

    /**
     * Uses the same steps as startPinChange but omits the displayPinChange flag.
     * CARD_DATA_REMINDER is still set to ChangePin.
     */
    @JvmStatic
    fun startPinSet(
        ctx: Context,
        cardId: String,
        discoveryItems: List<PLXDiscoveryItem> = arrayListOf(PLXDiscoveryItem.PluxeePay),
    ) {
        val helper = SharedPreferencesHelper(ctx)

        val bundle = Bundle()
        bundle.putString("cardId", cardId)
        helper.save("CARD_ID", cardId)
        helper.save("CARD_DATA_REMINDER", SDXPayDisplayType.ChangePin.type)
        PlxMainActivity.start(ctx, bundle = bundle)
    }

    @JvmStatic
    fun resetWalletCode(context: Context) {
        ResetWalletCodeActivity.start(context)
    }

    /**
     * Returns true only when the helper's stored wallet id is neither null nor empty.
     */
    fun isResetWalletCodeAvailable(context: Context) =
        !SharedPreferencesHelper(context).getWalletId().isNullOrEmpty()
}
