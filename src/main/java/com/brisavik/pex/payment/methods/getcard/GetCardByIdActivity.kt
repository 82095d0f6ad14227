/*
 * Looks up one card in the connected wallet by an identifier from the intent and hands it to a
 * caller-supplied callback. start stores the success and error callbacks and launches the
 * activity. onCreate wires the view model to the wallet manager, registers the wallet observer and
 * then connects. A ConnectionSuccess reaches the wallet LiveData, whose observer scans the cards
 * and finishes the activity; any other manager state ends in error().
 */
package com.brisavik.pex.payment.methods.getcard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.brisavik.pex.payment.R
import com.brisavik.pex.payment.core.common.Toaster
import com.brisavik.pex.payment.core.extensions.logInfoWithTag
import com.brisavik.pex.payment.walletmanager.extensions.verifyCardByIssuerIdOrLastDigits

import fr.welvivik.sdk.Wallet
import fr.welvivik.sdk.card.Card

class GetCardByIdActivity : AppCompatActivity() {
    private val viewModel by lazy {
        val injector = GetCardByIdInjector(application)
        ViewModelProvider(this, injector.providesViewModelFactory()).get(GetCardByIdViewModel::class.java)
    }

    val wallet: MutableLiveData<Wallet?> = MutableLiveData()

    companion object {
        // Held statically so the launched activity can reach them; start must run before onCreate
        // reads them, and each start call replaces the previous pair.
        lateinit var success: (card: Card) -> Unit
        lateinit var error: () -> Unit

        fun start(ctx: Context?, cardId: String, success: (card: Card) -> Unit, error: () -> Unit) {
            // With a null context nothing is stored or launched, and neither callback ever fires.
            ctx?.let {
                this.success = success
                this.error = error

                val intent = Intent(it, GetCardByIdActivity::class.java)
                var extras = Bundle()
                extras.putString("cardId", cardId)
                // Needed when ctx is not an activity, such as an application context.
                intent.flags =  Intent.FLAG_ACTIVITY_NEW_TASK
                intent.putExtras(extras)

                it.startActivity(intent)
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.delete_fragment)
        val btnClose: ImageView = findViewById(R.id.close2)

        btnClose.setOnClickListener {
            finish()
        }

        viewModel.initWalletManager(this)
        observers()

        intent.extras?.let { bundle ->
            val cardId = bundle.getString("cardId")
            // Without a cardId extra, connect() is never called and the screen stays open until it
            // is closed.
            cardId?.let {
                logInfoWithTag("DELETED", "Got card")
                getCard(it, success, error)
                viewModel.walletManager.connect()
            }
        }
    }

    fun getCard(cardId: String, success: (card: Card) -> Unit, error: () -> Unit) {
        // Runs for every wallet value; map is used only for its side effects, invoking success for
        // each matching card.
        wallet.observe(this, Observer {
            var found = false

            it?.let { wallet ->
                wallet.cards(true)?.map { card ->
                    if (card.value.verifyCardByIssuerIdOrLastDigits(cardId)) {
                        success(card.value)
                        finish()
                        found = true
                    }
                }
            } ?: run {
                error()
            }

            // When no card matched, a toast is shown before the error callback.
            if (!found) {
                Toaster.release(this, getString(R.string.sdx_payment_delete_method_not_found))
                error()
            }

            finish()
            logInfoWithTag("DELETED", "Connecting")
        })
    }

    fun observers() {
        viewModel.state.observe(this, Observer {
            when (it) {
                is GetCardByIdViewModel.State.Error -> {
                    error()
                }
                is GetCardByIdViewModel.State.Success -> {
                    // postValue hands the wallet to the wallet LiveData on the main thread, where
                    // getCard's observer does the lookup.
                    wallet.postValue(it.wallet)
                }
                else -> {
                }
            }
        })
    }

    /**
     * Shared failure path: invokes the error callback given to start, then closes the activity.
     */
    fun error() {
        error.invoke()
        finish()
    }
}
