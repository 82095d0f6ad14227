/*
 * Picks which PIN update error screen to open from the theme reported by ThemeChooser, and is the
 * shared base class of the three themed error activities in the countries package.
 */
package com.brisavik.pex.payment.pin.pinupdate.retry

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.brisavik.pex.payment.core.common.startAct
import com.brisavik.pex.payment.pin.pinupdate.retry.countries.ChangeWalletCodeErrorPluxeeActivity
import com.brisavik.pex.payment.pin.pinupdate.retry.countries.PinUpdateErrorBrazilActivity
import com.brisavik.pex.payment.pin.pinupdate.retry.countries.PinUpdateErrorGlobalActivity
import com.brisavik.pex.payment.presentation.view.theme.Theme
import com.brisavik.pex.payment.presentation.view.theme.ThemeChooser

open class PinUpdateErrorActivity : AppCompatActivity() {

    companion object {
        const val RESULT_CODE_FOR_FINISH = 100
        /**
         * Maps each theme to its own error activity and hands the intent to startAct with the
         * calling activity; for any other theme the else branch does nothing, so no screen opens.
         */
        fun launch(activity: Activity) {
            when (ThemeChooser.getCurrentTheme()) {
                Theme.BR -> startAct(activity, Intent(activity, PinUpdateErrorBrazilActivity::class.java))
                Theme.GLOBAL -> startAct(activity, Intent(activity, PinUpdateErrorGlobalActivity::class.java))
                Theme.CODENAME -> startAct(activity, Intent(activity, ChangeWalletCodeErrorPluxeeActivity::class.java))
                else -> { }
            }
        }
    }
}
