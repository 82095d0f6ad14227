/*
 * Base intro screen shown before card enrollment. The companion launches a theme-specific intro,
 * and the class loads saved card data from shared preferences into LiveData fields. When the
 * biometric view model reports Connected, it starts a display using the model's certificate, and
 * the payload that follows opens a PinSecureDisplay with the local callback. The callback's
 * onProcessStart sets fromPinScreen, so the next onResume closes the activity once the secure
 * display hands control back. Failures lead either to the view model's onError or to the generic
 * error screen.
 */
package com.brisavik.pex.payment.payinstructions

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.brisavik.pex.payment.IThemeView
import com.brisavik.pex.payment.cardenrollment.domain.CardDetails
import com.brisavik.pex.payment.cardenrollment.intro.CardEnrollmentPluxeeActivity
import com.brisavik.pex.payment.cardenrollment.intro.ICardEnrollment
import com.brisavik.pex.payment.core.common.SharedPreferencesHelper
import com.brisavik.pex.payment.core.common.Toaster
import com.brisavik.pex.payment.core.common.close
import com.brisavik.pex.payment.core.common.closeAndNotProvisioning
import com.brisavik.pex.payment.core.common.quit
import com.brisavik.pex.payment.core.common.startAct
import com.brisavik.pex.payment.core.extensions.logEntrustCallbackErrors
import com.brisavik.pex.payment.core.extensions.logInfoWithTag
import com.brisavik.pex.payment.error.GenericErrorActivity
import com.brisavik.pex.payment.payinstructions.countries.EnrollIntroBrazilActivity
import com.brisavik.pex.payment.payinstructions.countries.EnrollIntroGlobalActivity
import com.brisavik.pex.payment.pindisplay.view.BioSheetInjector
import com.brisavik.pex.payment.pindisplay.view.BiometricPayBottomSheetViewModel
import com.brisavik.pex.payment.presentation.view.theme.Theme
import com.brisavik.pex.payment.presentation.view.theme.ThemeChooser
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

import fr.welvivik.sdk.WelvivikError
import fr.welvivik.sdk.authentication.CustomerAuthenticatedProcess
import fr.welvivik.sdk.authentication.CustomerAuthenticationMethodType
import fr.welvivik.sdk.authentication.DefaultCustomerAuthenticatedProcessCallback
import fr.welvivik.sdk.authentication.prompt.CustomerAuthenticationPrompt
import fr.welvivik.sdk.authentication.prompt.CustomerAuthenticationPromptBuilder
import fr.welvivik.sdk.exception.WalletValidationException
import fr.welvivik.sdk.ui.securedisplay.PinSecureDisplay

open class EnrollIntroActivity : AppCompatActivity(), ICardEnrollment, IThemeView {
    /**
     * The enroll button hands off to ProvisioningActivity.launch, passing this activity as the
     * caller.
     */
    override fun enrollBtnListener() {
        ProvisioningActivity.launch(this)
    }

    companion object {
        /**
         * Request code checked in onActivityResult; a result for this code closes the screen
         * through closeAndNotProvisioning.
         */
        const val REQUEST_CODE_FOR_FINISH = 100
        /**
         * Target size in pixels that Picasso resizes card images to before placing them in the
         * ImageView.
         */
        const val PICASSO_WIDTH = 100
        const val PICASSO_HEIGHT = 45

        fun launch(activity: Activity) {
            when (ThemeChooser.getCurrentTheme()) {
                Theme.BR -> activity.startAct(Intent(activity, EnrollIntroBrazilActivity::class.java))
                Theme.GLOBAL ->
                    activity.startAct(Intent(activity, EnrollIntroGlobalActivity::class.java))
                Theme.CODENAME ->
                    activity.startAct(Intent(activity, CardEnrollmentPluxeeActivity::class.java))
            }
        }
    }

    /**
     * First touched in observers() during onCreate, which is when the factory from
     * BioSheetInjector builds it.
     */
    val viewModel: BiometricPayBottomSheetViewModel by lazy {
        val injector = BioSheetInjector(application)
        val factory = injector.providesViewModelFactory()
        ViewModelProvider(this, factory).get(BiometricPayBottomSheetViewModel::class.java)
    }

    val sharedPref by lazy {
        SharedPreferencesHelper(this)
    }

    /**
     * Set by the secure-display callback when its process starts; onResume reads it, so returning
     * from the PIN display closes this screen.
     */
    private var fromPinScreen = false

    var pinView = false
    /**
     * Filled by loadPrefs: lastDigits stays unset when nothing is stored, and cardDetails is set
     * only when both currency and balance are stored; otherwise noCurrencyJustSchemaId carries the
     * schema alone.
     */
    val lastDigits = MutableLiveData<String>()
    val cardDetails = MutableLiveData<CardDetails>()
    val noCurrencyJustSchemaId = MutableLiveData<Int>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // observers() runs first, so the lazy view model is created and watched before any
        // subclass view setup or preference loading.
        observers()
        injectViews()
        injectFontFace()
        loadPrefs()
    }

    override fun onResume() {
        super.onResume()
        if (fromPinScreen) {
            close(this)
        }
    }

    override fun toolbarListener() {
        this.quit(this)
    }

    override fun picassoHandler(
        urlImage: String,
        imageView: ImageView,
        success: () -> Unit,
        fail: (() -> Unit)?,
    ) {
        // When the URL is empty, Picasso is skipped and failure is reported at once; a null fail
        // callback means nothing is called.
        if (urlImage.isNotEmpty()) {
            Picasso.get()
                .load(urlImage)
                .resize(PICASSO_WIDTH, PICASSO_HEIGHT)
                .into(
                    imageView,
                    object : Callback {
                        override fun onSuccess() {
                            success.invoke()
                        }

                        // The exception is not passed on; only the optional fail callback learns
                        // of the error.
                        override fun onError(expt: Exception) {
                            fail?.invoke()
                        }
                    },
                )
        } else {
            fail?.invoke()
        }
    }

    override fun loadPrefs() {
        pinView = sharedPref.getBoolean("PIN_VIEW")
        sharedPref.getString("lastDigits")?.let {
            // Set through value, not postValue, which needs the main thread; loadPrefs runs from
            // onCreate.
            lastDigits.value = it
        }
        // The schema is read unconditionally, so both fallback branches below have a value even
        // when no currency or balance is saved.
        val schema = sharedPref.getInt("schema")
        // Example: with currency and balance both stored, cardDetails becomes CardDetails(schema,
        // balance, currency). With the currency stored but no balance, or with no currency at all,
        // only noCurrencyJustSchemaId receives the schema.
        sharedPref.getString("currency")?.let { currency ->
            sharedPref.getString("balance")?.let {
                cardDetails.value = CardDetails(
                    schema,
                    it,
                    currency,
                )
            } ?: run {
                noCurrencyJustSchemaId.value = schema
            }
        } ?: run {
            noCurrencyJustSchemaId.value = schema
        }
    }

    private fun observers() {
        viewModel.state.observe(
            this,
            Observer {
                // Connected starts the display with the model's certificate; Error and every other
                // state open the generic error screen.
                if (it == BiometricPayBottomSheetViewModel.State.Connected) {
                    viewModel.startDisplayWelvivik(viewModel.certificate)
                } else if (it == BiometricPayBottomSheetViewModel.State.Error) {
                    GenericErrorActivity.launch(this)
                } else if (it == BiometricPayBottomSheetViewModel.State.Connected) {
                    viewModel.startDisplayWelvivik(viewModel.certificate)
                } else if (it == BiometricPayBottomSheetViewModel.State.Error) {
                    GenericErrorActivity.launch(this)
                } else {
                    GenericErrorActivity.launch(this)
                }
            },
        )

        // Each payload emitted shows a toast, then opens a secure PIN display with this activity's
        // callback; if the SDK rejects it with WalletValidationException, the view model's onError
        // is called instead.
        viewModel.payLoad.observe(this) {
            Toaster.show(this, "Payload received")
            try {
                PinSecureDisplay(it).launch(this, callback)
            } catch (ex: WalletValidationException) {
                viewModel.onError()
            }
        }
    }

    override fun onBackPressed() {
        this.quit(this)
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_FOR_FINISH) {
            this.closeAndNotProvisioning()
        }
    }

    override fun injectFontFace() {}

    override fun injectViews() {}

    /**
     * Property initialised at construction, so it exists before any payload reaches the observer
     * that passes it to PinSecureDisplay.
     */
    private val callback =
        object : DefaultCustomerAuthenticatedProcessCallback() {
            override fun buildCustomerAuthenticationPrompt(
                type: CustomerAuthenticationMethodType,
                builder: CustomerAuthenticationPromptBuilder,
            ): CustomerAuthenticationPrompt {
                logInfoWithTag("ENROLL INTRO", "Customer auth prompt")
                TODO("Not yet implemented")
            }

            override fun onProcessStart(process: CustomerAuthenticatedProcess) {
                // Marks that the secure display has started, so onResume closes this screen once
                // it returns to the foreground.
                fromPinScreen = true
                logInfoWithTag("ENROLL INTRO", "Process start")
            }

            // Success only logs; like the declined case, it leaves fromPinScreen set, so onResume
            // still closes the screen.
            override fun onProcessSuccess(process: CustomerAuthenticatedProcess) {
                logInfoWithTag("ENROLL INTRO", "Process success")
            }

            override fun onError(
                error: WelvivikError,
                process: CustomerAuthenticatedProcess,
            ) {
                logEntrustCallbackErrors("ENROLL INTRO", "On error", error.message)
                // Logs the SDK message, then routes to the view model's onError, the same path as
                // a rejected payload.
                viewModel.onError()
            }

            override fun onAuthenticationDeclined(process: CustomerAuthenticatedProcess) {
                logInfoWithTag("ENROLL INTRO", "Auth declined")
            }
        }
}
