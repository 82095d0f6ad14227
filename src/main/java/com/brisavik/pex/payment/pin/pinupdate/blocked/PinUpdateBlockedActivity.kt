/*
 * Picks which blocked-PIN screen to open from the current theme, and gives the three theme screens
 * a shared base whose back press ends the screen through setResultAndFinish. Callers go through
 * launch, which maps BR, GLOBAL and CODENAME each to its own subclass activity. Each subclass
 * inflates its own layout and wires its buttons to the same result helper.
 */
package com.brisavik.pex.payment.pin.pinupdate.blocked

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.brisavik.pex.payment.core.common.startAct
import com.brisavik.pex.payment.pin.pinupdate.blocked.countries.ChangeWalletCodeBlockedPluxeeActivity
import com.brisavik.pex.payment.pin.pinupdate.blocked.countries.PinUpdateBlockedBrazilActivity
import com.brisavik.pex.payment.pin.pinupdate.blocked.countries.PinUpdateBlockedGlobalActivity
import com.brisavik.pex.payment.presentation.extensions.setResultAndFinish
import com.brisavik.pex.payment.presentation.view.theme.Theme
import com.brisavik.pex.payment.presentation.view.theme.ThemeChooser

open class PinUpdateBlockedActivity : AppCompatActivity() {

    companion object {
        const val RESULT_CODE_FOR_FINISH = 100
        fun launch(activity: Activity) {
            // Any theme other than these three falls into the empty else branch, so launch starts
            // nothing and the calling activity stays on screen.
            when (ThemeChooser.getCurrentTheme()) {
                Theme.BR -> activity.startAct(
                    Intent(
                        activity,
                        PinUpdateBlockedBrazilActivity::class.java,
                    ),
                )
                Theme.GLOBAL -> activity.startAct(
                    Intent(
                        activity,
                        PinUpdateBlockedGlobalActivity::class.java,
                    ),
                )
                Theme.CODENAME -> {
                    activity.startAct(
                        Intent(
                            activity,
                            ChangeWalletCodeBlockedPluxeeActivity::class.java,
                        ),
                    )
                }
                else -> {}
            }
        }
    }

    override fun onBackPressed() {
        setResultAndFinish()
    }
}
