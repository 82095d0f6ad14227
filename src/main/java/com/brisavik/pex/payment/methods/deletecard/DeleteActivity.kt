/*
 * Deletes one stored payment card once the caller supplies a pin and a card id, and reports the
 * result through callbacks that start saves in static fields. The activity drives the view model's
 * wallet manager as a chain of LiveData steps. Connecting emits Connected, which posts the wallet.
 * The wallet observer then checks credentials with a passcode built from the pin, and the
 * Authenticated state posts to auth, whose observer finds the matching card and deletes it. An
 * Error state, a missing passcode or an unmatched card ends in the error callback, a toast and
 * finish.
 */
package com.brisavik.pex.payment.methods.deletecard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.brisavik.pex.payment.R
import com.brisavik.pex.payment.core.common.AppNetWorkStatus
import com.brisavik.pex.payment.core.common.SharedPreferencesHelper
import com.brisavik.pex.payment.core.common.Toaster
import com.brisavik.pex.payment.core.extensions.logInfoWithTag
import com.brisavik.pex.payment.pin.di.PinInjector
import com.brisavik.pex.payment.walletmanager.extensions.verifyCardByIssuerIdOrLastDigits
import fr.welvivik.sdk.WelvivikCallback
import fr.welvivik.sdk.WelvivikError
import fr.welvivik.sdk.Wallet
import fr.welvivik.sdk.authentication.CustomerAuthenticationPasscode

class DeleteActivity : AppCompatActivity() {

    /**
     * Passcode built from the pin extra in onCreate; read later by the wallet observer and by
     * connect.
     */
    private var cap: CustomerAuthenticationPasscode? = null
    /**
     * Set by the wallet observer so that the auth observer, which runs later, can search its
     * cards.
     */
    private var walletRetrieved: Wallet? = null

    val viewModel: DeleteViewModel by lazy {
        ViewModelProvider(this, PinInjector(this.application).providesViewModelFactory())
            .get(DeleteViewModel::class.java)
    }
    /**
     * Steps of the deletion chain: wallet receives the connected wallet, and auth receives true
     * once credentials are accepted; deleteCard observes both.
     */
    val wallet: MutableLiveData<Wallet> = MutableLiveData()
    val auth: MutableLiveData<Boolean> = MutableLiveData()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.delete_fragment)
        findViewById<ImageView>(R.id.close2).setOnClickListener{finish()}

        viewModel.initWalletManager(this)
        observers()

        // When offline, the error callback runs and nothing connects. The caller sees only the
        // toast, and the activity closes.
        if(!AppNetWorkStatus.getInstance(this).isOnline){
            runOnUiThread { Toaster.release(this, R.string.sdx_payment_generic_toast_error_no_internet) }
            error.invoke()
            finish()
            return
        }

        // If either extra is missing, nothing connects and the activity stays open until the close
        // button is pressed.
        intent?.extras?.getString("cardId")?.let {cardId ->
            logInfoWithTag("DELETED","Got card")
            intent?.extras?.getString("pin")?.let { pin ->
                cap = CustomerAuthenticationPasscode("$pin".toByteArray())
                val lastCardSavedDigits = SharedPreferencesHelper(this).getString("lastDigits")

                logInfoWithTag("DELETED","Got card")
                logInfoWithTag("DELETED","Trying")
                // Registers the wallet and auth observers before connect, so each later state has
                // a handler.
                deleteCard(pin, cardId, lastCardSavedDigits, success, error)

                // Connecting triggers the state updates that drive the deletion observers
                val currentCap = cap
                if(currentCap != null){
                    viewModel.walletManager.connect(currentCap, null)
                }else{
                    error.invoke()
                }
            }
        }
    }

    fun observers(){
        viewModel.state.observe(this) {
            when(it){
                is DeleteViewModel.State.ErrorWithCustomMessage -> errorWithMessage(it.error)
                is DeleteViewModel.State.Error -> this@DeleteActivity.error()
                is DeleteViewModel.State.Close -> { }
                is DeleteViewModel.State.Authenticated -> auth.postValue(true)
                is DeleteViewModel.State.Connected -> wallet.postValue(viewModel.wallet)
                else -> {}
            }
        }
    }

    /**
     * Invokes the caller's error callback, shows the given string resource and closes.
     */
    fun errorWithMessage(errorMessage: Int){
        error.invoke()
        runOnUiThread { Toaster.release(this, errorMessage) }
        finish()
    }

    fun error(){
        error.invoke()
        runOnUiThread { Toaster.release(this, R.string.sdx_payment_generic_toast_error) }
        finish()
    }

    /**
     * Installs the two observers that finish the chain; success and error are the callbacks passed
     * through from start.
     */
    fun deleteCard(pin: String, cardId: String, lastDigits: String?, success: () -> Unit, error: () -> Unit) {

        wallet.observe(this) {
            walletRetrieved = it
            // Without a passcode there is nothing to check, so the chain stops with an error;
            // otherwise the outcome reaches auth through the Authenticated state handled in
            // observers.
            cap.let { cap ->
                if(cap == null){
                    error()
                } else {
                    viewModel.walletManager.checkCredentials(cap)
                }
            }
            logInfoWithTag("WELVIVIK CARD", "Card received")
        }

        auth.observe(this){
            // done records whether any card matched; with no wallet, no card list or no match it
            // stays false.
            var done = false
            walletRetrieved?.let {
                // The list's entries hold the cards in value, and every matching card gets a
                // delete request, not only the first.
                it.cards(true)?.let { cardList ->
                    cardList.forEach { target ->
                        var card = target.value
                        if (card.verifyCardByIssuerIdOrLastDigits(cardId, lastDigits)){
                            done = true


                            // The delete outcome arrives later through this callback, which calls
                            // success or error and closes.
                            card.delete(this, object : WelvivikCallback {
                                override fun onSuccess() {
                                    logInfoWithTag("WELVIVIK CARD", "Card success deleted")
                                    success.invoke()
                                    finish()
                                }
                                override fun onError(welvivikError: WelvivikError) {
                                    logInfoWithTag("WELVIVIK CARD", "Card delete error")
                                    // runOnUiThread keeps the toast on the main thread whichever
                                    // thread calls onError.
                                    runOnUiThread {
                                        Toaster.release(
                                            this@DeleteActivity,
                                            R.string.sdx_payment_generic_toast_error
                                        )
                                    }
                                    error.invoke()
                                    finish()
                                }
                            })
                        }
                    }
                }
            }
            // No card matched, so the user is told it was not found and the error callback runs.
            if(!done){
                Toaster.release(this@DeleteActivity, getString(R.string.sdx_payment_delete_method_not_found))
                error.invoke()
            }
            finish()
            logInfoWithTag("DELETED", "Connecting")
        }
    }

    companion object {
        /**
         * The callbacks live in static fields shared by every instance. start must set them before
         * the activity runs, because reading an unset lateinit throws, and a later start replaces
         * them.
         */
        lateinit var success: () -> Unit
        lateinit var error: () -> Unit

        /**
         * With a null ctx nothing is stored or started. NEW_TASK lets a non-activity context
         * launch the activity, and the pin and cardId extras are the ones onCreate reads.
         */
        fun start(ctx: Context? = null, pin: String, cardId: String, success: () -> Unit, error: () -> Unit){
            if(ctx != null) {
                DeleteActivity.success = success
                DeleteActivity.error = error
                Intent(ctx, DeleteActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    Bundle().apply { putString("pin", pin) }.also { bundle ->
                        bundle.putString("cardId", cardId)
                    }.also{ putExtras(it)}
                    ctx.startActivity(this)
                }
            }
        }
    }
}
