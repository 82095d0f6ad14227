package com.brisavik.pex.payment.nfc.nfcNotActivated

import android.app.Activity
import android.content.Intent
import android.nfc.NfcAdapter
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.brisavik.pex.payment.core.common.close
import com.brisavik.pex.payment.core.common.startAct
import com.brisavik.pex.payment.databinding.NfcNotActivatedActivityBinding
import com.brisavik.pex.payment.databinding.NfcNotActivatedPluxeeBinding
import com.brisavik.pex.payment.nfc.nfcNotActivated.countries.NfcNotActivatedBrazilActivity
import com.brisavik.pex.payment.presentation.view.theme.Theme
import com.brisavik.pex.payment.presentation.view.theme.ThemeChooser

/**
 * Shown when the device has NFC but it is turned off: the button opens the NFC settings, and once
 * NFC is on when the user comes back, the listener given to launchListener is told (done) and the
 * screen closes. "Not now" and the toolbar close it without telling the listener.
 */
open class NfcNotActivatedActivity : AppCompatActivity() {

    interface Listener {
        fun done()
    }

    companion object {
        private var listener: Listener? = null

        fun launchListener(listener: Listener, activity: Activity) {
            this.listener = listener
            val target = if (ThemeChooser.getCurrentTheme() == Theme.BR) {
                NfcNotActivatedBrazilActivity::class.java
            } else {
                NfcNotActivatedActivity::class.java
            }
            startAct(activity, Intent(activity, target))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val (root, toolbar, buttons) = inflateContent()
        setContentView(root)
        toolbar.setNavigationOnClickListener { close(this) }
        buttons.first.setOnClickListener { startActivity(Intent(Settings.ACTION_NFC_SETTINGS)) }
        buttons.second.setOnClickListener { close(this) }
    }

    /** The root, toolbar and (activate, not now) buttons of this theme's layout. */
    protected open fun inflateContent(): Triple<View, Toolbar, Pair<Button, Button>> =
        if (ThemeChooser.getCurrentTheme() == Theme.CODENAME) {
            val binding = NfcNotActivatedPluxeeBinding.inflate(layoutInflater)
            binding.lifecycleOwner = this
            Triple(binding.root, binding.toolbar, binding.btnActivateNfc to binding.btnNotNow)
        } else {
            val binding = NfcNotActivatedActivityBinding.inflate(layoutInflater)
            binding.lifecycleOwner = this
            Triple(binding.root, binding.toolbar, binding.btnActivateNfc to binding.btnNotNow)
        }

    override fun onResume() {
        super.onResume()
        if (NfcAdapter.getDefaultAdapter(this)?.isEnabled == true) {
            val waiting = listener
            listener = null
            close(this)
            waiting?.done()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        close(this)
    }
}
