/*
 * Adds a card to a Wallet from the SDK. initWalletManager watches the wallet manager's state, and
 * the first ConnectionSuccess hands the connected wallet to start. start reads the card and issuer
 * data held in shared preferences and picks a route by the stored schema: three routes fetch
 * encrypted card data through ProvisioningRepository, and one builds the request locally. Every
 * route ends in a createCard call whose success callback scans the wallet's cards and keeps the
 * match in card. The screen then calls cardUpdated, which saves the token's last digits, makes
 * that card the default and posts GoToAdded; results leave through state and apiError.
 */
package com.brisavik.pex.payment.payinstructions

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.brisavik.pex.payment.base.BaseViewModel
import com.brisavik.pex.payment.core.api.ApiFactory
import com.brisavik.pex.payment.core.common.AppNetWorkStatus
import com.brisavik.pex.payment.core.common.SDXWelvivikWalletManager
import com.brisavik.pex.payment.core.common.SharedPreferencesHelper
import com.brisavik.pex.payment.core.common.SingleLiveData
import com.brisavik.pex.payment.core.common.Toaster
import com.brisavik.pex.payment.core.common.contracts.ISDXWelvivikWalletManager
import com.brisavik.pex.payment.core.common.getCardByIdCard
import com.brisavik.pex.payment.core.domain.Schema
import com.brisavik.pex.payment.core.domain.StartProvisionByIdResponse
import com.brisavik.pex.payment.core.domain.StartProvisionResponseMdes
import com.brisavik.pex.payment.core.domain.StartProvisionResponseVts
import com.brisavik.pex.payment.core.extensions.logEntrustCallbackErrors
import com.brisavik.pex.payment.core.extensions.logErrorWithTag
import com.brisavik.pex.payment.core.extensions.logInfoWithTag
import com.brisavik.pex.payment.repository.ProvisioningRepository
import com.brisavik.pex.payment.walletmanager.extensions.verifyCardByIssuerIdOrLastDigits
import fr.welvivik.sdk.WelvivikCallback
import fr.welvivik.sdk.WelvivikError
import fr.welvivik.sdk.Wallet
import fr.welvivik.sdk.authentication.CustomerAuthenticationPasscode
import fr.welvivik.sdk.card.Card
import fr.welvivik.sdk.card.CreateCardRequestBuilder
import fr.welvivik.sdk.card.CreateCardRequestPanSource
import fr.welvivik.sdk.card.emvapplication.HceEmvApplication
import kotlinx.coroutines.launch

/**
 * The context is used by every SharedPreferencesHelper, Toaster and repository call below,
 * including calls made from SDK callbacks long after start has returned.
 */
class ProvisioningViewModel(
    val context: Context,
    val walletManager: ISDXWelvivikWalletManager
) : BaseViewModel<ProvisioningViewModel.Listener>() {

    /**
     * Built once per view model from the context. repository wraps it with a preferences helper,
     * and all three remote routes in start go through it.
     */
    val api = ApiFactory.get(context)
    val repository = ProvisioningRepository(api, SharedPreferencesHelper(context))

    /**
     * Receives 0 whenever any createCard call reports an error. The value is the same for all four
     * routes, so an observer can't tell from it which route failed.
     */
    val apiError = MutableLiveData<Int>()
    /**
     * Carries the outcomes the screen reacts to: Error when start can't go on or a response has an
     * unexpected type, and GoToAdded from cardUpdated. Values are posted, so they can be set from
     * SDK callbacks on any thread.
     */
    val state = SingleLiveData<State>()
    /**
     * Stays null until a createCard success callback finds a matching card in the wallet, and
     * cardUpdated does nothing while it is null.
     */
    var card: Card? = null
    var cap: CustomerAuthenticationPasscode? = null
    /**
     * Set by each builder before its createCard call, so that cardUpdated can look the card up and
     * make it the default in the same wallet.
     */
    var wallet: Wallet? = null
    /**
     * Makes start run at most once per view model. It is set before start is called and never
     * cleared, so later ConnectionSuccess states, or a second observer added by a repeated
     * initWalletManager call, only toast and log.
     */
    private var done = false

    /**
     * Must be called with a lifecycle owner before provisioning can begin, because start is
     * reached only from here. Most branches only toast and/or log; ConnectionSuccess is the only
     * branch that changes anything in this view model, and states not listed fall to the empty
     * else.
     */
    fun initWalletManager(owner: LifecycleOwner) {
        walletManager.state.observe(owner, { walletManagerState ->
            when (walletManagerState) {
                is SDXWelvivikWalletManager.WalletManagerState.OnLocalAuthenticationErrorWithReason -> {
                    // Local authentication outcomes are logged only, with no toast and no change
                    // to state.
                    logEntrustCallbackErrors(
                        "PROVISIONING","On local auth error",
                        walletManagerState.reason
                    )
                }
                SDXWelvivikWalletManager.WalletManagerState.OnLocalAuthenticationSuccess -> {
                    logInfoWithTag("PROVISIONING", "On local auth success")
                }
                SDXWelvivikWalletManager.WalletManagerState.OnProvisioningRequired -> {
                    Toaster.show(context, "On provisioning required")
                    logInfoWithTag("PROVISIONING", "On provisioning required")
                }
                SDXWelvivikWalletManager.WalletManagerState.OnAsyncRequestSuccess -> {
                    Toaster.show(context, "On async request success")
                    logInfoWithTag("PROVISIONING", "On async request success")
                }
                is SDXWelvivikWalletManager.WalletManagerState.ConnectionErrorWithReason -> {
                    // Connection errors are toasted and logged but post nothing to state or
                    // apiError.
                    Toaster.show(context, "On connection error")
                    logEntrustCallbackErrors(
                        "PROVISIONING","On connection error",
                        walletManagerState.error
                    )
                }
                is SDXWelvivikWalletManager.WalletManagerState.OnAsyncRequestErrorWithReason -> {
                    Toaster.show(context, "On async request error")
                    logEntrustCallbackErrors(
                        "PROVISIONING","On async request error",
                        walletManagerState.message
                    )
                }
                is SDXWelvivikWalletManager.WalletManagerState.ConnectionSuccess -> {
                    Toaster.show(context, "On connection success")
                    logInfoWithTag("PROVISIONING", "On connection success")
                    // This local shadows the wallet field. The field is set later by whichever
                    // builder start reaches.
                    val wallet = walletManagerState.wallet
                    if (!done) {
                        done = true
                        // Both ids come from the connected wallet and pass through start to the
                        // VTS route only; the other routes ignore them.
                        val vtsClientDeviceId = wallet.vtsClientDeviceId
                        val vtsClientWalletAccountId = wallet.vtsClientWalletAccountId
                        start(vtsClientDeviceId, vtsClientWalletAccountId, wallet)
                    }
                }
                is SDXWelvivikWalletManager.WalletManagerState.OnCredentialsRequired -> {
                    // Credentials being required only toasts and logs; done stays false, so a
                    // later ConnectionSuccess can still start provisioning.
                    Toaster.show(context, "On credentials required")
                    logEntrustCallbackErrors(
                        "PROVISIONING","On credentials required",
                        walletManagerState.error
                    )
                }
                else -> {}
            }
        })
    }

    private fun start(
        vtsClientDeviceId: String,
        vtsClientWalletAccountId: String,
        wallet: Wallet
    ) {
        // Runs in viewModelScope. If the card id is missing, Error is posted directly. A missing
        // issuerId, being offline, a missing vtsClientId on the visa or none route, or a schema
        // that matches no branch all end without posting anything.
        viewModelScope.launch {
            try {
                // Each read builds a new SharedPreferencesHelper over the same context. CARD_ID,
                // issuerId, vtsClientId and schema must already be stored for any route to run.
                val cardId = SharedPreferencesHelper(context).getString("CARD_ID")
                if (cardId != null) {
                    val issuerId = SharedPreferencesHelper(context).getString("issuerId")
                    val vtsClientId = SharedPreferencesHelper(context).getString("vtsClientId")
                    // The schema int is compared with the card value of the Schema entries below.
                    // A stored value equal to none takes the same route as visa.
                    val schema = SharedPreferencesHelper(context).getInt("schema")
                    if (issuerId != null) {
                        // Connectivity is checked once, before any request, and is not checked
                        // again later in the flow.
                        if (AppNetWorkStatus.getInstance(context).isOnline) {
                            if (schema == Schema.visa.card || schema == Schema.none.card) {
                                if (vtsClientId != null) {
                                    // observeForever keeps this observer registered independently
                                    // of any lifecycle. Each value that provisionResponses emits
                                    // runs the handler again, and with it a new createCard call.
                                    val provisionResponses =
                                        repository.startVts(vtsClientDeviceId, vtsClientWalletAccountId, cardId, vtsClientId, issuerId, context)
                                    provisionResponses.observeForever { wrapper ->
                                        when (wrapper) {
                                            is StartProvisionResponseVts -> {
                                                Toaster.show(
                                                    context,
                                                    "Response received, handling data"
                                                )
                                                logInfoWithTag(
                                                    "PROVISIONING | START | RESPONSE VTS",
                                                    "Response received, handling data"
                                                )
                                                // Removes every "0x" in the string before hex
                                                // decoding. For example, "0xA1B2" becomes "A1B2",
                                                // which decodeHex turns into the two bytes 0xA1 and
                                                // 0xB2.
                                                val formatted = wrapper.encPaymentInstrument.replace("0x", "")
                                                createCardRequestBuilder(formatted, wallet, cardId)
                                            }
                                            else -> {
                                                logInfoWithTag(
                                                    "PROVISIONING | START | RESPONSE VTS | ERROR",
                                                    State.Error.toString()
                                                )
                                                state.postValue(State.Error)
                                            }
                                        }
                                    }
                                }
                            } else if (schema == Schema.mastercard.card) {
                                // The MDES route takes no device or wallet-account id. Stripping
                                // "0x" from tav and fundingAccountData happens inside
                                // createCardRequestMdesBuilder.
                                val provisionResponses =
                                    repository.startMdes(cardId, issuerId, context)
                                provisionResponses.observeForever { wrapper ->
                                    when (wrapper) {
                                        is StartProvisionResponseMdes -> {
                                            Toaster.show(
                                                context,
                                                "Response received, handling data"
                                            )
                                            logInfoWithTag(
                                                "PROVISIONING | START | RESPONSE MDES",
                                                "Response received, handling data"
                                            )
                                            createCardRequestMdesBuilder(
                                                wrapper.tav, wrapper.fundingAccountData, wallet, cardId
                                            )
                                        }
                                        else -> {
                                            logInfoWithTag(
                                                "PROVISIONING | START | RESPONSE MDES | ERROR",
                                                State.Error.toString()
                                            )
                                            state.postValue(State.Error)
                                        }
                                    }
                                }
                            } else if (schema == Schema.mastercardDemo.card) {
                                // Needs no network response: the request is built at once from
                                // stored preferences and a fixed PAN.
                                createCardRequestDemoBuilder(wallet, cardId)
                            } else if (schema == Schema.brisavik.card) {
                                // This route's response carries both the ciphered card data and an
                                // auth code, and both go into the builder.
                                val provisionResponses =
                                    repository.startSDXProvisioning(cardId, issuerId, context)
                                provisionResponses.observeForever { wrapper ->
                                    when (wrapper) {
                                        is StartProvisionByIdResponse -> {
                                            Toaster.show(
                                                context,
                                                "Response received, handling data"
                                            )
                                            logInfoWithTag(
                                                "PROVISIONING | START | RESPONSE IDEMIA CARD",
                                                "Response received, handling data"
                                            )
                                            val formatted = wrapper.cipheredCardData.replace("0x", "")
                                            createCardRequestSDXBuilder(formatted, wallet, cardId, wrapper.auth)
                                        }
                                        else -> {
                                            logErrorWithTag(
                                                "PROVISIONING | START | RESPONSE IDEMIA CARD | ERROR",
                                                State.Error.toString()
                                            )
                                            state.postValue(State.Error)
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // A missing CARD_ID ends the run here, before the other keys are read.
                    state.postValue(State.Error)
                }
            } catch (e: Exception) {
                e.message?.let { logInfoWithTag("PROVISIONING START ERROR", it) }
            }
        }
    }

    /**
     * Builds an issuer-push request from a fixed PAN, the card id and the stored expiry date, then
     * adds it to the wallet. lastDigits is read here only to match the new card in the success
     * callback; it is not set on the builder.
     */
    private fun createCardRequestDemoBuilder(wallet: Wallet, cardId: String) {
        this.wallet = wallet
        Toaster.show(context, "Creating card into wallet")
        logInfoWithTag(
            "PROVISIONING | CREATE CARD REQUEST DEMO BUILDER",
            "Creating card into wallet"
        )
        val expiryDate = SharedPreferencesHelper(context).getString("expiryDate")
        val lastDigits = SharedPreferencesHelper(context).getString("lastDigits")

        val builder = CreateCardRequestBuilder()
        builder.issuerCardId = cardId
        builder.pan = "41000000000000001"
        builder.panSource = CreateCardRequestPanSource.IssuerPush
        builder.expiryDate = expiryDate

        Toaster.show(context, "Adding card into the wallet")
        logInfoWithTag(
            "PROVISIONING | CREATE CARD REQUEST DEMO BUILDER",
            "Adding card into the wallet"
        )
        // On error, the failure is toasted, logged and turned into apiError 0. state is not
        // changed, so no Error is posted in this case.
        wallet.createCard(context, builder, object : WelvivikCallback {
            override fun onError(error: WelvivikError) {
                Toaster.show(context, error.toString())
                logInfoWithTag("PROVISIONING | CREATE CARD REQUEST DEMO BUILDER", error.toString())
                apiError.postValue(0)
            }

            override fun onSuccess() {
                Toaster.show(context, "CARD ADDED SUCCESSFUL")
                logInfoWithTag("PROVISIONING | CREATE CARD REQUEST DEMO BUILDER", "CARD ADDED SUCCESSFUL")
                // Matching checks every card the wallet returns. Each card that passes
                // verifyCardByIssuerIdOrLastDigits is stored through setCardValue, so with two
                // matches the one iterated last is kept.
                val map = wallet.cards(true)
                val iterator: MutableIterator<MutableMap.MutableEntry<String, Card>> = map.iterator()
                var isCardAdded = false
                while (iterator.hasNext()) {
                    val entry: MutableMap.MutableEntry<String, Card> = iterator.next()
                    val verifiedCard = entry.value.verifyCardByIssuerIdOrLastDigits(cardId, lastDigits)
                    if (verifiedCard) {
                        // The card display is read before the card is kept
                        entry.value.display
                        Toaster.show(context, "Graphic found")
                        logInfoWithTag("PROVISIONING | CREATE CARD REQUEST DEMO BUILDER", "Graphic found")
                        setCardValue(entry.value)
                        isCardAdded = true
                    }
                }
                // If nothing matched, card keeps its earlier value, which is null on a first run,
                // and cardUpdated will then do nothing.
                if (!isCardAdded) {
                    Toaster.show(context, "Card not found")
                    logInfoWithTag("PROVISIONING | CREATE CARD REQUEST DEMO BUILDER", "Card not found")
                }
            }
        })
    }

    /**
     * Public, unlike the other builders. It strips "0x" from tav and fundingAccountData,
     * hex-decodes them and puts them into an issuer-push request with the stored bin, last digits
     * and expiry. The success path then matches and keeps the card as the other builders do.
     */
    fun createCardRequestMdesBuilder(tav: String, fundingAccountData: String, wallet: Wallet, cardId: String) {
        this.wallet = wallet
        Toaster.show(context, "Creating card into wallet")
        logInfoWithTag(
            "PROVISIONING | CREATE CARD REQUEST MDES BUILDER",
            "Creating card into wallet"
        )
        val bin = SharedPreferencesHelper(context).getString("bin")
        val expiryDate = SharedPreferencesHelper(context).getString("expiryDate")
        val lastDigits = SharedPreferencesHelper(context).getString("lastDigits")

        val builder = CreateCardRequestBuilder()
        var data: ByteArray
        // decodeHex throws a DecoderException for an odd number of characters or a non-hex
        // character. For example, "ABC" fails, while "0ABC" gives the two bytes 0x0A and 0xBC.
        data = org.apache.commons.codec.binary.Hex.decodeHex(tav.replace("0x", "").toCharArray())
        builder.mdesTav = data
        // data is reused for the second field. The builder already holds the first array, so
        // reassigning the variable leaves mdesTav unchanged.
        data = org.apache.commons.codec.binary.Hex.decodeHex(fundingAccountData.replace("0x", "").toCharArray())
        builder.mdesFundingAccountInfo = data
        builder.bin = bin
        builder.lastDigits = lastDigits
        builder.expiryDate = expiryDate
        builder.issuerCardId = cardId
        builder.panSource = CreateCardRequestPanSource.IssuerPush

        Toaster.show(context, "Adding card into the wallet")
        logInfoWithTag(
            "PROVISIONING | CREATE CARD REQUEST MDES BUILDER",
            "Adding card into the wallet"
        )
        wallet.createCard(context, builder, object : WelvivikCallback {
            override fun onError(error: WelvivikError) {
                Toaster.show(context, error.toString())
                logInfoWithTag("PROVISIONING | CREATE CARD REQUEST MDES BUILDER", error.toString())
                apiError.postValue(0)
            }

            override fun onSuccess() {
                Toaster.show(context, "CARD ADDED SUCCESSFUL")
                logInfoWithTag("PROVISIONING | CREATE CARD REQUEST MDES BUILDER", "CARD ADDED SUCCESSFUL")
                val map = wallet.cards(true)
                val iterator: MutableIterator<MutableMap.MutableEntry<String, Card>> = map.iterator()
                var isCardAdded = false
                while (iterator.hasNext()) {
                    val entry: MutableMap.MutableEntry<String, Card> = iterator.next()
                    val verifiedCard = entry.value.verifyCardByIssuerIdOrLastDigits(cardId, lastDigits)
                    if (verifiedCard) {
                        // The card display is read before the card is kept
                        entry.value.display
                        Toaster.show(context, "Graphic found")
                        logInfoWithTag("PROVISIONING | CREATE CARD REQUEST MDES BUILDER", "Graphic found")
                        setCardValue(entry.value)
                        isCardAdded = true
                    }
                }
                if (!isCardAdded) {
                    Toaster.show(context, "Card not found")
                    logInfoWithTag("PROVISIONING | CREATE CARD REQUEST MDES BUILDER", "Card not found")
                }
            }
        })
    }

    /**
     * Used by the brisavik schema route. The ciphered card data arrives already stripped of "0x"
     * and is hex-decoded here, while the auth code is passed on unchanged as a string.
     */
    private fun createCardRequestSDXBuilder(formatted: String, wallet: Wallet, cardId: String, idemiaAuthCode: String) {
        this.wallet = wallet
        Toaster.show(context, "Creating card into wallet")
        logInfoWithTag(
            "PROVISIONING | CREATE CARD REQUEST IDEMIA BUILDER",
            "Creating card into wallet"
        )
        val bin = SharedPreferencesHelper(context).getString("bin")
        val expiryDate = SharedPreferencesHelper(context).getString("expiryDate")
        val lastDigits = SharedPreferencesHelper(context).getString("lastDigits")

        var data: ByteArray
        val builder = CreateCardRequestBuilder()
        // A decoding failure throws here, before createCard is called, so neither apiError nor
        // state is updated for it.
        data = org.apache.commons.codec.binary.Hex.decodeHex(formatted.toCharArray())
        builder.idemiaCipheredCardInformation = data
        builder.idemiaAuthenticationCode = idemiaAuthCode
        builder.bin = bin
        builder.lastDigits = lastDigits
        builder.expiryDate = expiryDate
        builder.issuerCardId = cardId
        builder.panSource = CreateCardRequestPanSource.IssuerPush

        Toaster.show(context, "Adding card into the wallet")
        logInfoWithTag(
            "PROVISIONING | CREATE CARD REQUEST IDEMIA BUILDER",
            "Adding card into the wallet"
        )
        wallet.createCard(context, builder, object : WelvivikCallback {
            override fun onError(error: WelvivikError) {
                Toaster.show(context, error.toString())
                logInfoWithTag("PROVISIONING | CREATE CARD REQUEST IDEMIA BUILDER", error.toString())
                apiError.postValue(0)
            }

            override fun onSuccess() {
                Toaster.show(context, "CARD ADDED SUCCESSFUL")
                logInfoWithTag("PROVISIONING | CREATE CARD REQUEST IDEMIA BUILDER", "CARD ADDED SUCCESSFUL")
                val map = wallet.cards(true)
                val iterator: MutableIterator<MutableMap.MutableEntry<String, Card>> = map.iterator()
                var isCardAdded = false
                while (iterator.hasNext()) {
                    val entry: MutableMap.MutableEntry<String, Card> = iterator.next()
                    val verifiedCard = entry.value.verifyCardByIssuerIdOrLastDigits(cardId, lastDigits)
                    if (verifiedCard) {
                        // The card display is read before the card is kept
                        entry.value.display
                        Toaster.show(context, "Graphic found")
                        logInfoWithTag("PROVISIONING | CREATE CARD REQUEST IDEMIA BUILDER", "Graphic found")
                        setCardValue(entry.value)
                        isCardAdded = true
                    }
                }
                if (!isCardAdded) {
                    Toaster.show(context, "Card not found")
                    logInfoWithTag("PROVISIONING | CREATE CARD REQUEST IDEMIA BUILDER", "Card not found")
                }
            }
        })
    }

    /**
     * Used by the visa and none schema route. The hex-decoded encrypted payment instrument is sent
     * with the stored bin, expiry, last digits and card id.
     */
    private fun createCardRequestBuilder(formatted: String, wallet: Wallet, cardId: String) {
        this.wallet = wallet
        Toaster.show(context, "Creating card into wallet")
        logInfoWithTag(
            "PROVISIONING | CREATE CARD REQUEST BUILDER",
            "Creating card into wallet"
        )
        val bin = SharedPreferencesHelper(context).getString("bin")
        val expiryDate = SharedPreferencesHelper(context).getString("expiryDate")
        val lastDigits = SharedPreferencesHelper(context).getString("lastDigits")

        var data: ByteArray
        val builder = CreateCardRequestBuilder()
        data = org.apache.commons.codec.binary.Hex.decodeHex(formatted.toCharArray())
        builder.bin = bin
        builder.expiryDate = expiryDate
        builder.lastDigits = lastDigits
        builder.issuerCardId = cardId
        builder.vtsEncPaymentInstrument = data
        builder.panSource = CreateCardRequestPanSource.IssuerPush

        Toaster.show(context, "Adding card into the wallet")
        logInfoWithTag(
            "PROVISIONING | CREATE CARD REQUEST BUILDER",
            "Adding card into the wallet"
        )
        wallet.createCard(context, builder, object : WelvivikCallback {
            // Logs the error twice under different tags and prefixes the toast with "Create card
            // ->"; apart from that, it matches the other builders' error path.
            override fun onError(error: WelvivikError) {
                logInfoWithTag("PROVISIONING | CREATE CARD REQUEST BUILDER | ON ERROR", error.toString())
                Toaster.show(context, "Create card ->$error")
                logInfoWithTag("PROVISIONING | CREATE CARD REQUEST BUILDER", error.toString())
                apiError.postValue(0)
            }

            override fun onSuccess() {
                Toaster.show(context, "CARD ADDED SUCCESSFUL")
                logInfoWithTag("PROVISIONING | CREATE CARD REQUEST BUILDER", "CARD ADDED SUCCESSFUL")
                // Uses the same matching as the other builders: cardId and the lastDigits from
                // preferences decide which wallet card is kept.
                val map = wallet.cards(true)
                val iterator: MutableIterator<MutableMap.MutableEntry<String, Card>> = map.iterator()
                var isCardAdded = false
                while (iterator.hasNext()) {
                    val entry: MutableMap.MutableEntry<String, Card> = iterator.next()
                    val verifiedCard = entry.value.verifyCardByIssuerIdOrLastDigits(cardId, lastDigits)
                    if (verifiedCard) {
                        // The card display is read before the card is kept
                        entry.value.display
                        Toaster.show(context, "Graphic found")
                        logInfoWithTag("PROVISIONING | CREATE CARD REQUEST BUILDER", "Graphic found")
                        setCardValue(entry.value)
                        isCardAdded = true
                    }
                }
                if (!isCardAdded) {
                    Toaster.show(context, "Card not found")
                    logInfoWithTag("PROVISIONING | CREATE CARD REQUEST BUILDER", "Card not found")
                }
            }
        })
    }

    /**
     * The only writer of card in this class, called from the createCard success callbacks.
     */
    fun setCardValue(value: Card) {
        this.card = value
    }

    /**
     * Meant for after card has been set by a successful createCard. The stored card is looked up
     * again by id in wallet, and its token last digits are saved if it is found. In both cases the
     * card is made the default and GoToAdded is posted.
     */
    fun cardUpdated() {
        val card = card
        if (card != null) {
            val getCardByIdCard = wallet.getCardByIdCard(card.id)
            if (getCardByIdCard == null) {
                logInfoWithTag("PROVISIONING | CARD UPDATED | GET CARD BY ID", "Not found")
            } else {
                setLastDigits(getCardByIdCard)
            }
            // With a null wallet the default card is not set, yet GoToAdded is still posted.
            wallet?.setDefaultCard(card.id)
            logInfoWithTag("PROVISIONING | CARD UPDATED", "Added")
            state.postValue(State.GoToAdded)
        }
    }

    /**
     * Reads the token's last digits from the first EMV application of the first group and saves
     * them. An empty group or application map only toasts and logs; "first" follows the iteration
     * order of the maps the card returns.
     */
    fun setLastDigits(card: Card) {
        val groups = card.groups().values
        if (groups.isEmpty()) {
            Toaster.show(context, "Group empty")
            logInfoWithTag("PROVISIONING | SET LAST DIGITS", "Group empty")
        } else {
            val applications = groups.first().emvApplications().values
            if (applications.isEmpty()) {
                Toaster.show(context, "Application empty")
                logInfoWithTag("PROVISIONING | SET LAST DIGITS", "Application empty")
            } else {
                val getApplication = applications.first()
                if (getApplication != null) {
                    // The cast throws ClassCastException if the first application is not an
                    // HceEmvApplication, and nothing here catches it.
                    val tokenLastDigits = (getApplication as HceEmvApplication).tokenLastDigits
                    Toaster.show(context, tokenLastDigits)
                    logInfoWithTag(
                        "PROVISIONING | SET LAST DIGITS",
                        tokenLastDigits
                    )
                    // Stored under a different key from lastDigits, the key the builders read for
                    // matching, so the value saved here does not affect card matching in this
                    // class.
                    SharedPreferencesHelper(context).save("tokenLastDigits", tokenLastDigits)
                }
            }
        }
    }

    /**
     * Outcomes the screen observes through state; in this class, GoToAdded comes from cardUpdated
     * and Error from start.
     */
    sealed class State {
        object GoToAdded : State()
        object Finish : State()
        object Error : State()
    }

    /**
     * Type argument for BaseViewModel; it declares no members.
     */
    interface Listener {

    }
}
