/*
 * Shows a confirm-delete dialog and reports the user's choice through LiveData instead of a
 * callback. alert inflates the custom layout, applies fonts, wires the two buttons and returns at
 * once, so the caller observes the result.
 */
package com.brisavik.pex.payment.methods.deletecard

import android.app.Activity
import android.app.AlertDialog
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.brisavik.pex.payment.R
import com.brisavik.pex.payment.core.common.FontHelper

object DeleteAlert {

    fun alert(activity: Activity): MutableLiveData<Boolean> {
        val confirmation = MutableLiveData<Boolean>()

        val alertDialog = AlertDialog.Builder(activity)
        val dialog = activity.layoutInflater.inflate(R.layout.alert_delete_card, null)
        // The title gets the bold font and the message the regular one, each named by a string
        // resource.
        FontHelper.apply(activity,dialog.findViewById<TextView>(R.id.txvPinTitleMsg), activity.getString(
            R.string.sdx_payment_sdxpayfontbold))
        FontHelper.apply(activity,dialog.findViewById<TextView>(R.id.txvMsg), activity.getString(
            R.string.sdx_payment_sdxpayfont))
        val yes = dialog.findViewById<TextView>(R.id.yes)
        val no = dialog.findViewById<TextView>(R.id.no)

        alertDialog.setView(dialog)
        val alert = alertDialog.create()
        // Each button dismisses the dialog and posts its answer, true for yes and false for no.
        // Dismissing by back press or an outside tap posts nothing, so observers never fire.
        yes.setOnClickListener{
            alert.dismiss()
            confirmation.postValue(true)
        }
        no.setOnClickListener{
            alert.dismiss()
            confirmation.postValue(false)
        }
        alert.show()

        return confirmation
    }

}
