/*
 * Alert shown after a profile delete succeeds. It gets DeleteProfileViewModel through
 * sharedViewModel, as the delete fragment does, so its OK button calls goBack on that view model.
 */
package pl.brisavik.dlaciebie2.app.ui.profile.delete

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import pl.brisavik.dlaciebie2.app.R

class DeleteProfileDialog : DialogFragment() {

    private val deleteProfileFragment by sharedViewModel<DeleteProfileViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set on the fragment as well as the builder, so back presses and outside taps don't
        // dismiss it and OK is the only way out.
        isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setTitle("")
            .setMessage(getString(R.string.profile_delete_dialog_content))
            .setPositiveButton(R.string.common_ok) { _, _ ->
                deleteProfileFragment.goBack()
            }
            .setCancelable(false)
            .create()
    }

    companion object {
        const val TAG = "DeleteProfileDialog"
        fun newInstance() = DeleteProfileDialog()
    }
}
