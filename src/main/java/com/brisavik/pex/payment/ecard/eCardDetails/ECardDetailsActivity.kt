/*
 * Shows an e-card's details screen by starting a theme-specific subclass at launch and then
 * reacting to the view model's state stream. When the state becomes GoToPanDisplay, it starts a
 * 15-second countdown and binds the payload to a secure display view chosen by theme. That view
 * gets a single authentication callback whose onError, like the views' own error lambdas, routes
 * to viewModel.onError. An Error state opens the generic error screen. One field holds the
 * countdown, so each new display cancels the previous one and onDestroy cancels the last.
 */
package com.brisavik.pex.payment.ecard.eCardDetails

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import androidx.lifecycle.ViewModelProvider
import com.brisavik.pex.payment.core.common.close
import com.brisavik.pex.payment.core.common.getActivityInstance
import com.brisavik.pex.payment.core.common.startAct
import com.brisavik.pex.payment.core.extensions.logEntrustCallbackErrors
import com.brisavik.pex.payment.core.extensions.logInfoWithTag
import com.brisavik.pex.payment.core.presentation.BaseAct
import com.brisavik.pex.payment.ecard.eCardDetails.countries.ECardDetailsGlobalActivity
import com.brisavik.pex.payment.ecard.eCardDetails.countries.ECardDetailsPluxeeActivity
import com.brisavik.pex.payment.ecard.injections.ECardInjector
import com.brisavik.pex.payment.ecard.viewmodel.ECardViewModel
import com.brisavik.pex.payment.error.countries.GenericErrorGlobalActivity
import com.brisavik.pex.payment.presentation.customviews.cardsuccess.CardSecureDisplayView
import com.brisavik.pex.payment.presentation.customviews.cardsuccess.PlxCardPanSecureDisplayView
import com.brisavik.pex.payment.presentation.view.theme.Theme
import com.brisavik.pex.payment.presentation.view.theme.ThemeChooser
import fr.welvivik.sdk.WelvivikError
import fr.welvivik.sdk.authentication.CustomerAuthenticatedProcess
import fr.welvivik.sdk.authentication.CustomerAuthenticationMethodType
import fr.welvivik.sdk.authentication.DefaultCustomerAuthenticatedProcessCallback
import fr.welvivik.sdk.authentication.prompt.CustomerAuthenticationPrompt
import fr.welvivik.sdk.authentication.prompt.CustomerAuthenticationPromptBuilder

open class ECardDetailsActivity : BaseAct() {

    /**
     * Created on first access, which happens in onCreate through observers, so the application is
     * available by then. Scoping to this activity through ViewModelProvider keeps the instance
     * across configuration changes.
     */
    val viewModel by lazy {
        ViewModelProvider(this, ECardInjector(application).providesViewModelFactory())[ECardViewModel::class.java]
    }
    var walletCertificate = ""
    var vcnId = ""
    /**
     * Null until a PAN display starts a countdown, and null again after onDestroy.
     */
    private var panTimer: CountDownTimer? = null

    companion object {
        /**
         * Copies the bundle into the intent extras. GLOBAL starts ECardDetailsGlobalActivity,
         * CODENAME starts ECardDetailsPluxeeActivity, and any other theme starts nothing.
         */
        fun launch(activity: Activity, bundle: Bundle) {
            when (ThemeChooser.getCurrentTheme()) {
                Theme.GLOBAL -> {
                    val intent = Intent(activity, ECardDetailsGlobalActivity::class.java)
                    intent.putExtras(bundle)
                    activity.startAct(intent)
                }
                Theme.CODENAME -> {
                    val intent = Intent(activity, ECardDetailsPluxeeActivity::class.java)
                    intent.putExtras(bundle)
                    activity.startAct(intent)
                }
                else -> {}
            }
        }
    }

    /**
     * The same callback object is passed to whichever secure display view binds, so both themes
     * report authentication events the same way.
     */
    private val callback = object : DefaultCustomerAuthenticatedProcessCallback() {

        override fun buildCustomerAuthenticationPrompt(
            authenticationMethodType: CustomerAuthenticationMethodType,
            promptBuilder: CustomerAuthenticationPromptBuilder
        ): CustomerAuthenticationPrompt {
            logInfoWithTag("E-CARD", "Customer auth prompt")
            TODO("Not yet implemented")
        }

        override fun onProcessStart(process: CustomerAuthenticatedProcess) {
            logInfoWithTag("E-CARD", "Process start")
        }

        override fun onProcessSuccess(process: CustomerAuthenticatedProcess) {
            logInfoWithTag("E-CARD", "Process success")
        }

        // This is the only callback method that reaches the view model. Start, success and
        // declined are only logged.
        override fun onError(error: WelvivikError, process: CustomerAuthenticatedProcess) {
            logEntrustCallbackErrors("E-CARD", "On error", error.message)
            viewModel.onError()
        }

        override fun onAuthenticationDeclined(process: CustomerAuthenticatedProcess) {
            logInfoWithTag("E-CARD", "Auth declined")
        }
    }

    /**
     * Observers are registered right after super.onCreate, so state emissions reach this activity
     * from its first start.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        observers()
    }

    /**
     * Calls close() in place of the default back handling.
     */
    override fun onBackPressed() {
        close()
    }

    /**
     * Cancelling before super.onDestroy stops onFinish from firing after the activity is gone.
     * Clearing the field drops the timer reference.
     */
    override fun onDestroy() {
        panTimer?.cancel()
        panTimer = null
        super.onDestroy()
    }

    private fun observers() {

        // Uses this activity as the lifecycle owner, so delivery stops when it is destroyed.
        // States other than GoToPanDisplay and Error fall through to the empty else branch.
        viewModel.state.observe(this) { state ->

            when (state) {

                is ECardViewModel.State.GoToPanDisplay -> {

                    when (ThemeChooser.getCurrentTheme()) {
                        Theme.CODENAME -> {

                            // Cancelling first means repeated GoToPanDisplay emissions leave only
                            // one timer running. The timer runs for 15000 ms with 1000 ms ticks,
                            // which gives 15 ticks. Only onFinish does any work.
                            panTimer?.cancel()
                            panTimer = object : CountDownTimer(15000, 1000) {
                                override fun onTick(millisUntilFinished: Long) {
                                }

                                override fun onFinish() {
                                    getActivityInstance()
                                }
                            }.start()

                            // The view is built on this activity and receives the payload, the
                            // shared callback and a lambda that reports display failures to the
                            // view model.
                            PlxCardPanSecureDisplayView(this).bind(
                                state.payload,
                                callback,
                                onDisplayError = { viewModel.onError() }
                            )
                        }
                        else -> {

                            // Uses the same 15-second countdown as the CODENAME branch and
                            // restarts it on each emission.
                            panTimer?.cancel()
                            panTimer = object : CountDownTimer(15000, 1000) {
                                override fun onTick(millisUntilFinished: Long) {
                                }

                                override fun onFinish() {
                                    getActivityInstance()
                                }
                            }.start()

                            // Other themes use CardSecureDisplayView, whose error parameter is
                            // named onError rather than onDisplayError.
                            CardSecureDisplayView(this).bind(
                                state.payload,
                                callback,
                                onError = { viewModel.onError() }
                            )
                        }
                    }

                }

                is ECardViewModel.State.Error -> {

                    // This activity is not finished here, so it stays below the error screen in
                    // the back stack.
                    startActivity(
                        Intent(
                            this,
                            GenericErrorGlobalActivity::class.java
                        )
                    )
                }
                else -> {}
            }
        }
    }
}
