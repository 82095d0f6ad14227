/*
 * Shows quit confirmation dialogs built from the alert_quit layout and reports the choice through
 * a new MutableLiveData returned to the caller. isQuit fills the layout with quit strings, wires
 * Yes and No, shows the dialog and returns at once, so the answer arrives later, after a tap.
 * quit3Ds fills the same layout with 3DS quit texts and applies font() to the title and message.
 */
package com.brisavik.pex.payment.core.common

import android.app.Activity
import android.app.AlertDialog
import android.view.View
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.brisavik.pex.payment.R

object QuitAlert {
    fun isQuit(activity: Activity): MutableLiveData<Boolean> {
        // A fresh LiveData is made on each call, so observers must attach to this returned
        // instance; it receives one value per tap.
        val resultQuitAlert: MutableLiveData<Boolean> = MutableLiveData()
        val builder = AlertDialog.Builder(activity)
        val dialogLayout: View = activity.layoutInflater.inflate(R.layout.alert_quit, null)
        val txvPinTitleMsg: TextView = dialogLayout.findViewById(R.id.txvPinTitleMsg)
        val txvMsg: TextView = dialogLayout.findViewById(R.id.txvMsg)
        val txvYes: TextView = dialogLayout.findViewById(R.id.yes)
        val txvNo: TextView = dialogLayout.findViewById(R.id.no)
        txvPinTitleMsg.text = activity.getString(R.string.plx_quit_alert_title)
        txvMsg.text = activity.getString(R.string.plx_quit_alert_msg)
        txvYes.text = activity.getString(R.string.plx_quit_alert_yes)
        txvNo.text = activity.getString(R.string.plx_quit_alert_no)
        builder.setView(dialogLayout)
        val dialog: AlertDialog = builder.create()
        // Yes dismisses the dialog, then posts true.
        txvYes.setOnClickListener {
            dialog.dismiss()
            // postValue delivers on the main thread later, so observers run after this click
            // handler returns.
            resultQuitAlert.postValue(true)
        }
        // No mirrors Yes, dismissing first and then posting false.
        txvNo.setOnClickListener {
            dialog.dismiss()
            resultQuitAlert.postValue(false)
        }
        dialog.show()
        return resultQuitAlert
    }

    fun quit3Ds(activity: Activity): MutableLiveData<Boolean> {
        val resultQuitAlert: MutableLiveData<Boolean> = MutableLiveData()
        val builder = AlertDialog.Builder(activity)
        val dialogLayout: View = activity.layoutInflater.inflate(R.layout.alert_quit, null)
        val txvPinTitleMsg: TextView = dialogLayout.findViewById(R.id.txvPinTitleMsg)
        val txvMsg: TextView = dialogLayout.findViewById(R.id.txvMsg)
        txvPinTitleMsg.font()
        txvMsg.font()
        val txvYes: TextView = dialogLayout.findViewById(R.id.yes)
        val txvNo: TextView = dialogLayout.findViewById(R.id.no)
        txvPinTitleMsg.text = activity.getString(R.string.plx_3ds_quit_confirmation_title)
        txvMsg.text = activity.getString(R.string.sdx_payment_quit_enrollment_msg)
        txvYes.text = activity.getString(R.string.sdx_payment_quit_enrollment_positive_button)
        txvNo.text = activity.getString(R.string.sdx_payment_quit_enrollment_negative_button)
        return resultQuitAlert
    }
}
