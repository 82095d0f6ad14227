/*
 * Shows a dialog with a title, main text and secondary text, inflated through data binding when
 * created.
 */
package pl.brisavik.dlaciebie2.app.utils.alert.dialogs

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import pl.brisavik.dlaciebie2.app.R
import pl.brisavik.dlaciebie2.app.databinding.PushAlertDialogBinding

internal class PushAlertDialog(context: Context) : AlertDialog(context) {
    private lateinit var binding: PushAlertDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent and not attached; setContentView then attaches the root.
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.push_alert_dialog,
            null,
            false
        )
        setContentView(binding.root)
    }

    /**
     * The setters write through binding, which onCreate assigns, so call them only after create()
     * or show(). Earlier calls throw UninitializedPropertyAccessException.
     */
    fun setAlertTitle(alertTitle: String) {
        binding.alertTitle.text = alertTitle
    }

    fun setMainContent(mainContent: String) {
        binding.mainContent.text = mainContent
    }

    fun setSecondaryContent(secondaryContent: String) {
        binding.secondaryContent.text = secondaryContent
    }
}
