/*
 * Opens the PIN-update success screen that matches the app's current theme. The companion launch
 * function reads ThemeChooser and starts one of three theme-specific activities from the calling
 * activity.
 */
package com.brisavik.pex.payment.pin.pinupdate.success

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.brisavik.pex.payment.core.common.startAct
import com.brisavik.pex.payment.pin.pinupdate.success.countries.PinUpdateSuccessBrazilActivity
import com.brisavik.pex.payment.pin.pinupdate.success.countries.PinUpdateSuccessGlobalActivity
import com.brisavik.pex.payment.pin.pinupdate.success.countries.PinUpdateSuccessPluxeeActivity
import com.brisavik.pex.payment.presentation.view.theme.Theme
import com.brisavik.pex.payment.presentation.view.theme.ThemeChooser

open class PinUpdateSuccessActivity : AppCompatActivity() {
    companion object {
        /**
         * The caller is used as the intent's context and is not finished here.
         */
        fun launch(activity: Activity) {
            // Each of GLOBAL, BR and CODENAME starts its own activity with a bare intent that
            // carries no extras.
            when (ThemeChooser.getCurrentTheme()) {
                Theme.GLOBAL -> {
                    activity.startAct(Intent(activity, PinUpdateSuccessGlobalActivity::class.java))
                }

                Theme.BR -> {
                    activity.startAct(Intent(activity, PinUpdateSuccessBrazilActivity::class.java))
                }

                Theme.CODENAME -> {
                    activity.startAct(Intent(activity, PinUpdateSuccessPluxeeActivity::class.java))
                }
            }
        }
    }
}
