/*
 * Base screen for a failed card enrollment. Its companion reads the current theme and starts the
 * matching error screen. The activity itself ends with result code 100 in two cases: when the user
 * presses back, and when a child screen started with request code 100 returns.
 */
package com.brisavik.pex.payment.payinstructions

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import com.brisavik.pex.payment.cardenrollment.error.CardEnrollmentFailedPluxeeActivity
import com.brisavik.pex.payment.core.common.SharedPreferencesHelper
import com.brisavik.pex.payment.core.common.startAct
import com.brisavik.pex.payment.core.presentation.BaseAct
import com.brisavik.pex.payment.payinstructions.enroll.EnrollCardErrorBrazilActivity
import com.brisavik.pex.payment.payinstructions.enroll.EnrollCardErrorGlobalActivity
import com.brisavik.pex.payment.presentation.view.theme.Theme
import com.brisavik.pex.payment.presentation.view.theme.ThemeChooser

open class EnrollCardErrorActivity : BaseAct() {
    companion object {
        /**
         * Reads the theme at call time and starts the matching screen from the caller's activity
         * with startAct; this activity is not started here itself.
         */
        fun launch(activity: Activity) {
            when (ThemeChooser.getCurrentTheme()) {
                Theme.BR -> activity.startAct(Intent(activity, EnrollCardErrorBrazilActivity::class.java))
                Theme.GLOBAL -> activity.startAct(Intent(activity, EnrollCardErrorGlobalActivity::class.java))
                Theme.CODENAME ->
                    activity.startAct(
                        Intent(activity, CardEnrollmentFailedPluxeeActivity::class.java),
                    )
            }
        }
    }

    /**
     * Built on first access with the factory from ProvisioningInjector, and ViewModelProvider
     * keeps the same instance for this activity.
     */
    val viewModel: ProvisioningViewModel by lazy {
        val injector = ProvisioningInjector(application)
        val factory = injector.providesViewModelFactory()
        ViewModelProvider(this, factory).get(ProvisioningViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onBackPressed() {
        // Writes the "finish" flag to shared preferences, then hands result code 100 back to the
        // caller before closing.
        SharedPreferencesHelper(this).save("finish", true)
        setResult(100)
        finish()
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // A child screen that returns for request code 100 passes the same code upward, so this
        // screen closes along with it.
        if (requestCode == 100) {
            setResult(100)
            finish()
        }
    }
}
