/*
 * Picks a theme-specific payment-error screen and gives its subclasses shared navigation and
 * closing. `launch` chooses the Brazil, global or CODENAME screen by current theme and copies the
 * optional bundle into the intent's extras. Each instance observes the lazily built `PayViewModel`
 * state from `onCreate` and opens the authentication, paying or tap-error screen for each state it
 * receives. Back press, the toolbar home item and a returning request code 100 all go through the
 * close helper.
 */
package com.brisavik.pex.payment.pay.presentation.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.brisavik.pex.payment.core.common.close
import com.brisavik.pex.payment.core.common.startAct
import com.brisavik.pex.payment.core.extensions.logInfoWithTag
import com.brisavik.pex.payment.pay.di.PayInjector
import com.brisavik.pex.payment.pay.presentation.view.countries.payerror.PayErrorBrazilActivity
import com.brisavik.pex.payment.pay.presentation.view.countries.payerror.PayErrorGlobalActivity
import com.brisavik.pex.payment.pay.presentation.view.countries.payerror.PayErrorPluxeeActivity
import com.brisavik.pex.payment.pay.presentation.viewmodel.PayViewModel
import com.brisavik.pex.payment.payinstructions.paying.PayingActivity
import com.brisavik.pex.payment.payinstructions.tapPayError.TapPayErrorActivity
import com.brisavik.pex.payment.payment.presentation.view.PayAuthenticationActivity
import com.brisavik.pex.payment.presentation.view.theme.Theme
import com.brisavik.pex.payment.presentation.view.theme.ThemeChooser

open class PayErrorActivity : AppCompatActivity() {

    companion object {
        const val RESULT_CODE_FOR_FINISH = 100

        fun launch(activity: Activity, bundle: Bundle?) {
            when (ThemeChooser.getCurrentTheme()) {
                Theme.BR -> {
                    val intent = Intent(activity, PayErrorBrazilActivity::class.java)
                    // A null bundle adds no extras, but the screen is still launched.
                    bundle?.let {
                        intent.putExtras(it)
                    }
                    startAct(activity, intent)
                }
                Theme.GLOBAL -> {
                    val intent = Intent(activity, PayErrorGlobalActivity::class.java)
                    bundle?.let {
                        intent.putExtras(it)
                    }
                    startAct(activity, intent)
                }
                Theme.CODENAME -> {
                    val intent = Intent(activity, PayErrorPluxeeActivity::class.java)
                    bundle?.let {
                        intent.putExtras(it)
                    }
                    startAct(activity, intent)
                }
            }
        }

    }

    /**
     * Built on first access, which happens in `observers()` during `onCreate`. `ViewModelProvider`
     * returns the same instance for this activity across configuration changes.
     */
    val viewModel: PayViewModel by lazy {
        ViewModelProvider(this, PayInjector(application).providesViewModelFactory())[PayViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after `super.onCreate`, so every subclass that calls `super.onCreate` gets the
        // navigation observer.
        observers()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        logInfoWithTag("PAY ERROR", "On activity result")
        // A child screen finishing with request code 100 makes this error screen close too.
        if (requestCode == 100) {
            close(this)
        }
    }

    private fun observers() {
        // With this activity as owner, states are delivered only while it is at least started.
        // Each of the three states launches exactly one screen.
        viewModel.state.observe(this) { newState ->
            when (newState) {
                PayViewModel.State.GoToPayAuthentication -> PayAuthenticationActivity.launch(this)
                PayViewModel.State.GoToPayingActivity -> PayingActivity.launch(this)
                PayViewModel.State.GoToTapPayErrorActivity -> TapPayErrorActivity.launch(this)
            }
        }
    }

    override fun onBackPressed() {
        close(this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The super result is ignored and true is always returned, so every item counts as
        // handled, but only home closes the screen.
        super.onOptionsItemSelected(item)
        if (item.itemId == android.R.id.home) {
            close(this)
        }
        return true
    }

}
