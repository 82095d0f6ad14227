package com.brisavik.pex.payment.presentation.customviews.dialog

import android.content.Context
import androidx.annotation.StyleRes
import androidx.appcompat.app.AlertDialog

/**
 * Custom Alert Dialog
 *
 * Creates a custom alert dialog
 *
 */
open class CustomAlertDialog(
    context: Context,
    @StyleRes themeResId: Int = 0
) : AlertDialog.Builder(context, themeResId) {
    /**
     * Assigned only in create(); the button click handlers read it, so a click before create()
     * throws UninitializedPropertyAccessException.
     */
    protected lateinit var mDialog: AlertDialog

    /**
     * Create alert dialog
     *
     * Creates a new alert dialog
     *
     * @return AlertDialog
     */
    override fun create() = super.create().apply {
        // AlertDialog.Builder.show() also builds through create(), so this always holds the most
        // recently built dialog.
        mDialog = this
    }
}
