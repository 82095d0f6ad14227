package pl.brisavik.dlaciebie2.app.utils.nfc

import android.content.Context
import android.nfc.NfcAdapter
import androidx.annotation.StringRes
import pl.brisavik.dlaciebie2.app.R

/**
 * Whether NFC can be used for a card operation now; headerText and text are string resources that
 * explain why not, for an alert.
 */
data class NfcState(val active: Boolean, @StringRes val headerText: Int, @StringRes val text: Int)

object NfcStateProvider {

    fun getNfcState(context: Context): NfcState {
        val adapter = NfcAdapter.getDefaultAdapter(context)
        return when {
            adapter == null -> NfcState(false, R.string.nfc_state_unavailable_header, R.string.nfc_state_unavailable_text)
            !adapter.isEnabled -> NfcState(false, R.string.nfc_state_disabled_header, R.string.nfc_state_disabled_text)
            else -> NfcState(true, R.string.nfc_state_enabled_header, R.string.nfc_state_enabled_text)
        }
    }
}
