/*
 * Base screen for the first step of changing a PIN. launch reads the current theme and starts the
 * matching theme-specific subclass, and each subclass reaches the view model through viewModelPin.
 * That view model is created lazily on first access, using a factory from
 * PinUpdateFirstStepInjector, and is scoped to this activity. When a result comes back for request
 * code 100 with result 100 or 101, this step returns 100 to its own caller and finishes, so a
 * chain of screens can close together.
 */
package com.brisavik.pex.payment.pin.pinupdate.firststep.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import com.brisavik.pex.payment.core.common.startAct
import com.brisavik.pex.payment.pin.pinupdate.firststep.di.PinUpdateFirstStepInjector
import com.brisavik.pex.payment.pin.pinupdate.firststep.view.countries.PinUpdateFirstStepBrazilActivity
import com.brisavik.pex.payment.pin.pinupdate.firststep.view.countries.PinUpdateFirstStepGlobalActivity
import com.brisavik.pex.payment.pin.pinupdate.firststep.view.countries.PinUpdateFirstStepPluxeeActivity
import com.brisavik.pex.payment.pin.pinupdate.firststep.viewmodel.PinUpdateFirstStepViewModel
import com.brisavik.pex.payment.presentation.view.theme.Theme
import com.brisavik.pex.payment.presentation.view.theme.ThemeChooser

open class PinUpdateFirstStepActivity : AppCompatActivity() {

    companion object {
        const val RESULT_CODE_FOR_FINISH = 100

        fun launch(activity: Activity) {
            // Themes other than BR, GLOBAL and CODENAME start nothing.
            when (ThemeChooser.getCurrentTheme()) {
                Theme.BR -> activity.startAct(
                    Intent(activity, PinUpdateFirstStepBrazilActivity::class.java)
                )
                Theme.GLOBAL -> activity.startAct(
                    Intent(activity, PinUpdateFirstStepGlobalActivity::class.java)
                )
                Theme.CODENAME -> activity.startAct(
                    Intent(activity, PinUpdateFirstStepPluxeeActivity::class.java)
                )
                else -> {}
            }
        }
    }

    /**
     * Built on first access, when the activity already has its application. ViewModelProvider then
     * returns the same instance for this activity on later calls and across configuration changes.
     */
    val viewModelPin by lazy {
        ViewModelProvider(
            this,
            PinUpdateFirstStepInjector(application).providesViewModelFactory()
        ).get(PinUpdateFirstStepViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result 101 is treated like 100, and both are passed on as 100.
        if (requestCode == RESULT_CODE_FOR_FINISH && (resultCode == RESULT_CODE_FOR_FINISH || resultCode == 101)) {
            setResult(RESULT_CODE_FOR_FINISH)
            finish()
        }
    }
}
