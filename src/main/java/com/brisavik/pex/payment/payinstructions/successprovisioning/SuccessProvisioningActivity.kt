/*
 * Shows the screen that follows a successful card provisioning. The companion chooses which themed
 * screen to start. The instance side holds the shared provisioning view model, the quit flow and
 * result forwarding. Subclasses get the view model wired in onCreate before their own setup runs.
 * They also inherit onActivityResult, which passes the finish code up so a stack of these screens
 * can close together.
 */
package com.brisavik.pex.payment.payinstructions.successprovisioning

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.brisavik.pex.payment.cardenrollment.success.CardEnrollmentSuccessPluxeeActivity
import com.brisavik.pex.payment.core.common.QuitAlert
import com.brisavik.pex.payment.core.common.Toaster
import com.brisavik.pex.payment.core.common.close
import com.brisavik.pex.payment.core.common.startAct
import com.brisavik.pex.payment.payinstructions.ProvisioningInjector
import com.brisavik.pex.payment.payinstructions.ProvisioningViewModel
import com.brisavik.pex.payment.payinstructions.successprovisioning.countries.SuccessProvisioningBrazilActivity
import com.brisavik.pex.payment.payinstructions.successprovisioning.countries.SuccessProvisioningGlobalActivity
import com.brisavik.pex.payment.presentation.view.theme.Theme
import com.brisavik.pex.payment.presentation.view.theme.ThemeChooser

open class SuccessProvisioningActivity : AppCompatActivity() {

    private lateinit var viewModel: ProvisioningViewModel

    companion object {
        /**
         * Chooses the screen from the current theme, and each branch starts one activity; CODENAME
         * leads to the card enrollment success screen rather than a provisioning one.
         */
        fun launch(activity: Activity) {
            when(ThemeChooser.getCurrentTheme()) {
                Theme.GLOBAL -> {
                    val intentGlobal = Intent(activity, SuccessProvisioningGlobalActivity::class.java)
                    activity.startAct(intentGlobal)
                }
                Theme.BR -> {
                    val intentBR = Intent(activity, SuccessProvisioningBrazilActivity::class.java)
                    activity.startAct(intentBR)
                }
                Theme.CODENAME -> {
                    val intentBR = Intent(activity, CardEnrollmentSuccessPluxeeActivity::class.java)
                    activity.startAct(intentBR)
                }
            }
        }

        /**
         * Serves as both a request code and a result code: receiving it as a request code makes
         * this screen finish with the same value for its own caller.
         */
        const val RESULT_CODE_FOR_FINISH = 100
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        injections()
    }

    private fun injections() {
        val factory = ProvisioningInjector(application).providesViewModelFactory()
        viewModel = ViewModelProvider(this, factory)[ProvisioningViewModel::class.java]
    }

    override fun onBackPressed() {
        quit()
    }

    /**
     * Shows the quit alert and acts on each observed answer: true disconnects the wallet manager
     * and closes, and false keeps the screen open. If that throws, any error message is toasted
     * and the screen still closes.
     */
    fun quit() {
        QuitAlert.isQuit(this).observe(this) {
            try {
                if (it) {
                    viewModel.walletManager.disconnect()
                    close()
                }
            } catch (ex: Exception) {
                ex.message?.let { msg -> Toaster.show(this, msg) }
                close()
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only the request code is compared, so any result code from the child leads to the same
        // finish.
        if (requestCode == RESULT_CODE_FOR_FINISH) {
            setResult(RESULT_CODE_FOR_FINISH)
            finish()
        }
    }

}
