/*
 * Acts as the base for the PIN-blocked screen variants and picks which one to start from the
 * current theme. launch and launchBundle both route CODENAME to the CODENAME variant, and GLOBAL
 * or any other theme to PinBlockedGlobalActivity. launchBundle also copies the given extras into
 * the intent. Back presses go through finishIfNecessary, which reads the newTask extra those
 * bundles can carry.
 */
package com.brisavik.pex.payment.payment.presentation.view.pinBlocked

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.brisavik.pex.payment.core.common.close
import com.brisavik.pex.payment.core.common.startAct
import com.brisavik.pex.payment.payment.presentation.view.pinBlocked.countries.PinBlockedGlobalActivity
import com.brisavik.pex.payment.payment.presentation.view.pinBlocked.countries.PinBlockedPluxeeActivity
import com.brisavik.pex.payment.presentation.view.theme.Theme
import com.brisavik.pex.payment.presentation.view.theme.ThemeChooser

/**
 * Pin blocked activity
 */
open class PinBlockedActivity : AppCompatActivity() {

    /**
     * Finish activity if necessary
     */
    fun finishIfNecessary() {
        // When extras exist, a newTask of true calls finish() directly, while false or a missing
        // key uses the shared close helper. With no extras at all it also falls back to close.
        intent?.extras?.apply {
            if (this.getBoolean("newTask"))
                finish()
            else
                close(this@PinBlockedActivity) // just close
        } ?: run {
            close(this@PinBlockedActivity)// no extras, just close it normally
        }
    }

    /**
     * On back pressed
     */
    override fun onBackPressed() {
        // Replaces the default back handling, which is never invoked, so leaving this screen
        // always goes through the newTask check.
        finishIfNecessary()
    }

    companion object {
        /**
         * Launch
         */
        fun launch(activity: Activity) {
            // Any theme other than CODENAME, including GLOBAL, gets the global screen; the
            // explicit GLOBAL branch behaves the same as the fallback.
            when (ThemeChooser.getCurrentTheme()) {
                Theme.CODENAME -> startAct(activity,
                    Intent(activity, PinBlockedPluxeeActivity::class.java))
                Theme.GLOBAL -> startAct(activity,
                    Intent(activity, PinBlockedGlobalActivity::class.java))
                else -> startAct(activity,
                    Intent(activity, PinBlockedGlobalActivity::class.java))
            }
        }

        /**
         * Launch with the given bundle as extras
         */
        fun launchBundle(activity: Activity, bundle: Bundle) {
            when (ThemeChooser.getCurrentTheme()) {
                Theme.CODENAME -> {
                    val intent =
                        Intent(activity, PinBlockedPluxeeActivity::class.java)
                    // Copies every key of bundle into the intent, so a newTask flag set here is
                    // what finishIfNecessary later reads.
                    intent.putExtras(bundle)
                    startAct(activity, intent)
                }
                Theme.GLOBAL -> {
                    val intent =
                        Intent(activity, PinBlockedGlobalActivity::class.java)
                    intent.putExtras(bundle)
                    startAct(activity, intent)
                }
                else -> {
                    val intent =
                        Intent(activity, PinBlockedGlobalActivity::class.java)
                    intent.putExtras(bundle)
                    startAct(activity, intent)
                }
            }
        }
    }
}
