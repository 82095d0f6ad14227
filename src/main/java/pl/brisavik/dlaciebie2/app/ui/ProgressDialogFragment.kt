package pl.brisavik.dlaciebie2.app.ui

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatDialog
import androidx.fragment.app.DialogFragment

/**
 * The blocking loading indicator that LoadingScreenManager and ProgressDialogManager show under the
 * tag "ProgressDialogFragment": an indeterminate spinner on a transparent, non-cancelable dialog.
 */
class ProgressDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isCancelable = false
        return AppCompatDialog(requireContext()).apply {
            setContentView(ProgressBar(context).apply { isIndeterminate = true })
            setCanceledOnTouchOutside(false)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    companion object {
        fun newInstance() = ProgressDialogFragment()
    }
}
