package com.brisavik.pex.payment.presentation.customviews.dialog.success

import android.content.Context
import android.content.DialogInterface
import androidx.annotation.StyleRes
import com.brisavik.pex.payment.R

/**
 * Default alert
 *
 * Creates the default alert on the screen, where you can customize it
 *
 * @receiver Context
 * @param style
 * @param dialogBuilder
 */
inline fun Context.alert(
    @StyleRes style: Int = R.style.AppTheme_Widget_Alert,
    dialogBuilder: DefaultAlertDialog.() -> Unit
) {
    DefaultAlertDialog(this, style).apply {
        // This runs before the caller's block, so the block can still make the dialog cancelable.
        setCancelable(false)
        dialogBuilder.invoke(this)
        create()
        // show() calls create() again, so mDialog refers to the dialog actually displayed.
        show()
    }
}

/**
 * Negative button
 *
 * Shows the negative button of the default alert
 *
 * @receiver DefaultAlertDialog
 * @param text
 * @param handleClick
 */
fun DefaultAlertDialog.negativeButton(
    text: String = "No",
    handleClick: (dialogInterface: DialogInterface) -> Unit = { dialogInterface -> dialogInterface.dismiss() }
) {
    // A custom handleClick replaces the default dismiss, so it must close the dialog itself when
    // needed.
    setNegativeButton(text) { dialogInterface, _ ->
        handleClick(dialogInterface)
    }
}

/**
 * Positive button
 *
 * Shows the positive button of the default alert
 *
 * @receiver DefaultAlertDialog
 * @param text
 * @param handleClick
 */
fun DefaultAlertDialog.positiveButton(
    text: String = "Yes",
    handleClick: (dialogInterface: DialogInterface) -> Unit = { dialogInterface -> dialogInterface.dismiss() }
) {
    setPositiveButton(text) { dialogInterface, _ ->
        handleClick(dialogInterface)
    }
}
