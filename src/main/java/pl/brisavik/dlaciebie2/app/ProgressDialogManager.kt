/*
 * Shows or dismisses the tagged progress dialog directly through the given fragment manager,
 * without counting or a timeout; hide does nothing if no such dialog is found.
 */
package pl.brisavik.dlaciebie2.app

import androidx.fragment.app.FragmentManager
import pl.brisavik.dlaciebie2.app.ui.ProgressDialogFragment

object ProgressDialogManager {

    fun show(fragmentManager: FragmentManager) {
        ProgressDialogFragment.newInstance().show(fragmentManager, "ProgressDialogFragment")
    }

    fun hide(fragmentManager: FragmentManager) {
        fragmentManager.findFragmentByTag("ProgressDialogFragment")?.let {
            (it as ProgressDialogFragment).dismiss()
        }
    }
}
