package com.brisavik.pex.payment.base

import android.app.Dialog
import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.brisavik.pex.payment.R

abstract class AbsBaseBottomSheetFragment : com.brisavik.pex.payment.presentation.customviews.bottomsheet.BottomSheetDialogFragment() {

    /**
     * Records which dismiss variant was asked for, so the dismissal after the animation calls the
     * matching one.
     */
    private var waitingForDismissAllowingStateLoss = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Set before the dialog is built so that theme already returns R.style.MyDialog.
        setStyle(STYLE_NORMAL, R.style.MyDialog)
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun dismiss() {
        // Falls back to an immediate dismiss when the animated path is not taken.
        if (!tryDismissWithAnimation(false)) {
            super.dismiss()
        }
    }

    override fun dismissAllowingStateLoss() {
        if (!tryDismissWithAnimation(true)) {
            super.dismissAllowingStateLoss()
        }
    }

    /**
     * Si le BottomSheetDialog est masquable et a par défaut une disparition animée, annulez-le d’une manière fluide,
     * Puis fermez la boîte de dialogue.
     * Sinon, la boîte de dialogue contextuelle n’est pas directement fermée
     *
     * @param allowingStateLoss Si abandonner en perdant l’état d’exécution (par rapport à [DialogFragment.dismiss])
     * @return Si le processus de masquage animé est exécuté
     */
    open fun tryDismissWithAnimation(allowingStateLoss: Boolean): Boolean {
        val dialog = dialog
        if (dialog is BottomSheetDialog) {
            val bottomSheetDialog = dialog
            val behavior = bottomSheetDialog.behavior

            if (behavior.isHideable && bottomSheetDialog.dismissWithAnimation) {
                dismissWithAnimation(behavior, allowingStateLoss)
                return true
            }
        }
        return false
    }

    /**
     * Ferme la boîte de dialogue avec une animation fluide fluide
     *
     * @param behavior BottomSheet
     * @param allowingStateLoss Si abandonner en perdant l’état d’exécution
     */
    open fun dismissWithAnimation(behavior: BottomSheetBehavior<*>, allowingStateLoss: Boolean) {
        waitingForDismissAllowingStateLoss = allowingStateLoss
        // An already hidden sheet will not change state again, so it is dismissed straight away.
        if (behavior.state == BottomSheetBehavior.STATE_HIDDEN) {
            dismissAfterAnimation()
        } else {
            // Registered before the state change so the callback is attached when the hide
            // transition starts.
            behavior.addBottomSheetCallback(BottomSheetDismissCallback())
            behavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
    }

    /**
     * Fermez la boîte de dialogue après l’exécution de l’animation
     */
    open fun dismissAfterAnimation() {
        if (waitingForDismissAllowingStateLoss) {
            // super skips this class's override, so tryDismissWithAnimation is not entered again.
            super.dismissAllowingStateLoss()
        } else {
            super.dismiss()
        }
    }

    /**
     * @see BottomSheetBehavior.BottomSheetCallback
     */
    private class BottomSheetDismissCallback : BottomSheetBehavior.BottomSheetCallback() {


        override fun onStateChanged(bottomSheet: View, newState: Int) {
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
        }
    }
}
