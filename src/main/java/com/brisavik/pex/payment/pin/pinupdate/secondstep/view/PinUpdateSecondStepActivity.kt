/*
 * Base screen for the second step of a PIN update, and the entry point that decides which
 * country-specific subclass to open. The companion's launch helpers read the current theme from
 * ThemeChooser and start the matching subclass. launchBundle also forwards a bundle as intent
 * extras. On creation the activity gets a PinUpdateSecondStepViewModel from the injector's
 * factory. onActivityResult turns a child screen's result into this activity's own result and
 * closes it.
 */
package com.brisavik.pex.payment.pin.pinupdate.secondstep.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.brisavik.pex.payment.core.common.startAct
import com.brisavik.pex.payment.pin.pinupdate.secondstep.di.PinUpdateSecondStepInjector
import com.brisavik.pex.payment.pin.pinupdate.secondstep.view.countries.PinUpdateSecondStepBrazilActivity
import com.brisavik.pex.payment.pin.pinupdate.secondstep.view.countries.PinUpdateSecondStepGlobalActivity
import com.brisavik.pex.payment.pin.pinupdate.secondstep.view.countries.PinUpdateSecondStepPluxeeActivity
import com.brisavik.pex.payment.pin.pinupdate.secondstep.viewmodel.PinUpdateSecondStepViewModel
import com.brisavik.pex.payment.presentation.view.theme.Theme
import com.brisavik.pex.payment.presentation.view.theme.ThemeChooser

/**
 * Open so the country activities can extend it; they inherit the view-model setup in onCreate and
 * the result handling below.
 */
open class PinUpdateSecondStepActivity : AppCompatActivity() {

    /**
     * Set in onCreate through injections, so reading it before super.onCreate has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var secondStepViewModel: PinUpdateSecondStepViewModel

    companion object {

        /**
         * Result returned for every request-100 result other than 101.
         */
        const val RESULT_CODE_FOR_FINISH = 100

        fun launch(activity: Activity) {
            // Only BR and GLOBAL are handled here; any other theme, CODENAME included, returns
            // without starting anything.
            when (ThemeChooser.getCurrentTheme()) {
                Theme.BR -> activity.startAct(Intent(activity, PinUpdateSecondStepBrazilActivity::class.java))
                Theme.GLOBAL -> activity.startAct(Intent(activity, PinUpdateSecondStepGlobalActivity::class.java))
                else -> {}
            }
        }

        fun launchBundle(activity: Activity, bundle: Bundle) {
            when (ThemeChooser.getCurrentTheme()) {
                Theme.BR ->
                    activity.startAct(
                        Intent(
                            activity,
                            PinUpdateSecondStepBrazilActivity::class.java
                        ).apply {
                            // Copies every bundle entry into the intent, so the opened screen
                            // reads them with the same keys, e.g. PIN_CODE in the Brazil screen.
                            putExtras(bundle)
                        })

                Theme.GLOBAL ->
                    activity.startAct(
                        Intent(
                            activity,
                            PinUpdateSecondStepGlobalActivity::class.java
                        ).apply {
                            putExtras(bundle)
                        })

                Theme.CODENAME ->
                    activity.startAct(
                        Intent(
                            activity,
                            PinUpdateSecondStepPluxeeActivity::class.java
                        ).apply {
                            putExtras(bundle)
                        })

                else -> {}
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injections()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Only request code 100 is handled; results for any other request leave this activity
            // open.
            100 -> {
                when (resultCode) {
                    // A 101 answer is passed on to this activity's caller as 102, and any other
                    // answer as RESULT_CODE_FOR_FINISH; either way the activity finishes.
                    101 -> {
                        setResult(102)
                        finish()
                    }

                    else -> {
                        setResult(RESULT_CODE_FOR_FINISH)
                        finish()
                    }
                }
            }
        }
    }

    private fun injections() {
        secondStepViewModel = ViewModelProvider(
            this, PinUpdateSecondStepInjector(application).providesViewModelFactory()
        ).get(PinUpdateSecondStepViewModel::class.java)
    }
}
