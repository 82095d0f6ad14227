/*
 * Base screen shown while the tap-to-pay step has not succeeded. On each resume it asks
 * TapPayHelper.isPaymentOk and, once that reports success, moves on to PayAuthenticationActivity.
 * The companion launch picks a themed subclass, which supplies the layout, while this class keeps
 * the shared lifecycle, back and result handling.
 */
package com.brisavik.pex.payment.payinstructions.tapPayError

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent

import androidx.appcompat.app.AppCompatActivity

import com.brisavik.pex.payment.core.common.close
import com.brisavik.pex.payment.core.common.startAct
import com.brisavik.pex.payment.core.common.TapPayHelper
import com.brisavik.pex.payment.payinstructions.tapPayError.countries.TapPayErrorGlobalActivity
import com.brisavik.pex.payment.payinstructions.tapPayError.countries.TapPayErrorPluxeeActivity
import com.brisavik.pex.payment.payment.presentation.view.PayAuthenticationActivity
import com.brisavik.pex.payment.presentation.view.theme.Theme
import com.brisavik.pex.payment.presentation.view.theme.ThemeChooser

open class TapPayErrorActivity : AppCompatActivity() {

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back from the settings screen that a subclass opens
        // re-checks the state; this activity is not finished here.
        if (TapPayHelper.isPaymentOk(this)) {
            // The user has already done the Tap Pay step
            PayAuthenticationActivity.launch(this)
        }
    }

   /**
    * The lint warning is suppressed because super is not called, so close() replaces the default
    * back handling entirely.
    */
   @SuppressLint("MissingSuperCall")
   override fun onBackPressed() {
        close()
   }

   override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result for request code 100 is passed on as result code 100 to this screen's own
        // caller, and then this screen finishes.
        if (requestCode == 100) {
            setResult(100)
            finish()
        }

    }




    companion object {

        fun launch(activity: Activity)  {

            // Pick the screen matching the current theme
            val currentTheme = ThemeChooser.getCurrentTheme()
            // Themes are compared by reference. Any theme other than GLOBAL or CODENAME starts no
            // screen.
            when {
                currentTheme === Theme.GLOBAL -> {
                    startAct(
                        activity,
                        Intent(activity, TapPayErrorGlobalActivity::class.java)
                    )
                }
                currentTheme === Theme.CODENAME -> {
                    startAct(
                        activity,
                        Intent(activity, TapPayErrorPluxeeActivity::class.java)
                    )
                }
                else -> Unit
            }
        }

    }
}
