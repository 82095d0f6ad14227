/*
 * Adds builder-style helpers for DeleteTransparentBottomSheetDialog: one shows the dialog from an
 * activity, and the others add buttons with default labels and actions.
 */
package com.brisavik.pex.payment.presentation.customviews.bottomsheet.delete

import androidx.appcompat.app.AppCompatActivity

fun AppCompatActivity.bottomSheetDelete(dialogBuilder: DeleteTransparentBottomSheetDialog.() -> Unit) {
    DeleteTransparentBottomSheetDialog(dialogBuilder).apply {
        // Back presses and outside taps cannot cancel it, so only the buttons or the background
        // can close it.
        isCancelable = false
        show(supportFragmentManager, DeleteTransparentBottomSheetDialog.TAG)
    }
}

/**
 * If no handleClick is passed, tapping the button only dismisses the dialog.
 */
fun DeleteTransparentBottomSheetDialog.negativeButton(
    text: String = "Cancel",
    handleClick: () -> Unit = {
        dismiss()
    }
) {
    setNegativeButton(text, handleClick)
}

fun DeleteTransparentBottomSheetDialog.positiveButton(
    text: String = "Delete",
    handleClick: () -> Unit = { dismiss() }
) {
    setPositiveButton(text, handleClick)
}
