/*
 * Shows a non-cancelable alert whose title, message and close flag come from the argument bundle
 * that newInstance fills. Pressing OK dismisses it and, when the flag is set, also finishes the
 * hosting activity.
 */
package pl.brisavik.dlaciebie2.app.ui

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import pl.brisavik.dlaciebie2.app.R

class InfoDialog : DialogFragment() {

    private val title get() = getStringFromArgs(ARGUMENT_TITLE)
    private val message get() = getStringFromArgs(ARGUMENT_MESSAGE)
    private val close get() = getBooleanFromArgs(ARGUMENT_CLOSE)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps cannot dismiss the dialog, so only the OK button closes
        // it.
        isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.common_ok){_, _ ->
                    if(close == true) activity?.finish()
                    dismiss()
                }
                .setCancelable(false)
                .create()
    }

    private fun getStringFromArgs(key: String): String {
        // Falls back to an empty string when there are no arguments or the key is absent.
        return arguments?.getString(key, "") ?: ""
    }

    private fun getBooleanFromArgs(key: String): Boolean? {
        return arguments?.getBoolean(key)
    }

    companion object {
        const val TAG = "InfoDialog"
        private const val ARGUMENT_TITLE = "ARGUMENT_TITLE"
        private const val ARGUMENT_MESSAGE = "ARGUMENT_MESSAGE"
        private const val ARGUMENT_CLOSE = "ARGUMENT_CLOSED"

        fun newInstance(title: String, message: String, close: Boolean) =
            InfoDialog().apply {
                arguments = Bundle().apply {
                    putString(ARGUMENT_TITLE, title)
                    putString(ARGUMENT_MESSAGE, message)
                    putBoolean(ARGUMENT_CLOSE, close)
                }
            }
    }
}
