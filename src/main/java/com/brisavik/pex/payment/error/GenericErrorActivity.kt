/*
 * Base for the generic error screens. launch starts the variant that matches the current theme,
 * and a back press closes the screen through the shared close helper.
 */
package com.brisavik.pex.payment.error

import android.app.Activity
import android.content.Intent

import androidx.appcompat.app.AppCompatActivity

import com.brisavik.pex.payment.core.common.close
import com.brisavik.pex.payment.core.common.startAct
import com.brisavik.pex.payment.error.countries.GenericErrorBrazilActivity
import com.brisavik.pex.payment.error.countries.GenericErrorGlobalActivity
import com.brisavik.pex.payment.error.countries.GenericErrorPluxeeActivity
import com.brisavik.pex.payment.presentation.view.theme.Theme
import com.brisavik.pex.payment.presentation.view.theme.ThemeChooser

open class GenericErrorActivity : AppCompatActivity() {
    companion object {
        fun launch(activity: Activity) {
            // A theme other than these three starts nothing, so the call returns without showing
            // any error screen.
            when (ThemeChooser.getCurrentTheme()) {
                Theme.GLOBAL -> startAct(activity, Intent(activity, GenericErrorGlobalActivity::class.java))
                Theme.CODENAME -> startAct(activity, Intent(activity, GenericErrorPluxeeActivity::class.java))
                Theme.BR -> startAct(activity, Intent(activity, GenericErrorBrazilActivity::class.java))
                else -> { }
            }
        }
    }

    /**
     * Every variant inherits this, so back goes through close instead of the default back
     * handling.
     */
    override fun onBackPressed() {
        close(this)
    }
}
