/*
 * Kotlin builder helpers for ErrorAlertDialog. errorDialog creates a non-cancelable dialog, runs
 * the caller's block on it, then creates and shows it.
 */
package com.brisavik.pex.payment.presentation.customviews.dialog.error

import android.content.Context
import android.content.DialogInterface
import androidx.annotation.StyleRes
import com.brisavik.pex.payment.R

fun Context.errorDialog(
    @StyleRes style: Int = R.style.AppTheme_Widget_Alert,
    dialogBuilder: ErrorAlertDialog.() -> Unit
) {
    // setCancelable(false) runs before the block, so the block can still turn cancelling back on.
    ErrorAlertDialog(this, style)
        .apply { setCancelable(false) }
        .apply { dialogBuilder() }
        .create()
        .show()
}

/**
 * By default the click dismisses the dialog; the button index is ignored.
 */
fun ErrorAlertDialog.negativeButton(text: String = "No", handleClick: (dialog: DialogInterface) -> Unit = { it.dismiss() }) {
    setNegativeButton(text) { dialog, _ ->  handleClick(dialog)  }
}

fun ErrorAlertDialog.positiveButton(text: String = "Yes", handleClick: (dialog: DialogInterface) -> Unit = { it.dismiss() }) {
    setPositiveButton(text) { dialog, _ -> handleClick(dialog) }
}
