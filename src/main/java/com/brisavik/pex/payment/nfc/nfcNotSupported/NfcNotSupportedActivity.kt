/*
 * Opens a theme-specific "NFC not supported" screen and gives those screens shared back and result
 * handling. `launch` reads the current theme: BR and GLOBAL both open the global screen, and
 * CODENAME opens its own screen. Subclasses inherit back-press closing and the request-code-100
 * result forwarding.
 */
package com.brisavik.pex.payment.nfc.nfcNotSupported

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.brisavik.pex.payment.core.common.close
import com.brisavik.pex.payment.core.common.startAct
import com.brisavik.pex.payment.nfc.nfcNotSupported.countries.NfcNotSupportedGlobalActivity
import com.brisavik.pex.payment.nfc.nfcNotSupported.countries.NfcNotSupportedPluxeeActivity
import com.brisavik.pex.payment.presentation.view.theme.Theme
import com.brisavik.pex.payment.presentation.view.theme.ThemeChooser

open class NfcNotSupportedActivity: AppCompatActivity(){

    companion object {
        fun launch(activity: Activity) {
            when (ThemeChooser.getCurrentTheme()) {
                // BR has no screen of its own and reuses the global one.
                Theme.BR -> {
                    startAct(activity, Intent(activity, NfcNotSupportedGlobalActivity::class.java))
                }
                Theme.GLOBAL -> {
                    startAct(activity, Intent(activity, NfcNotSupportedGlobalActivity::class.java))
                }
                Theme.CODENAME -> {
                    startAct(activity, Intent(activity, NfcNotSupportedPluxeeActivity::class.java))
                }
            }
        }
    }

    override fun onBackPressed() {
        close(this)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // When a child started with request code 100 returns, this screen also reports 100 and
        // finishes, so the code passes back one more level.
        if(requestCode == 100){
            setResult(100)
            finish()
        }
    }
}
