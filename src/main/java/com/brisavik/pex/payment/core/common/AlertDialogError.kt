/*
 * Shows a modal error dialog built from the error_dialog layout. Its ok button only dismisses it,
 * and the given Activity supplies the layout inflater.
 */
package com.brisavik.pex.payment.core.common

import android.app.Activity
import android.app.AlertDialog
import android.view.View
import android.widget.Button
import com.brisavik.pex.payment.R

object AlertDialogError {
    /**
     * Builds, wires and shows the dialog in one call and returns nothing, so each call opens
     * another dialog.
     */
    fun isError(activity: Activity) {
        val builder = AlertDialog.Builder(activity)
        val dialogView: View = activity.layoutInflater.inflate(R.layout.error_dialog, null)
        builder.setView(dialogView)
        val ok: Button = dialogView.findViewById<View>(R.id.ok) as Button
        val alertDialog = builder.create()
        ok.setOnClickListener(View.OnClickListener {
            alertDialog.dismiss()
        })
        alertDialog.show()
    }
}
