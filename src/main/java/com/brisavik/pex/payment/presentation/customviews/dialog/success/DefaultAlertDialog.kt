/*
 * Shows an AlertDialog whose content is an inflated layout instead of the builder's stock views.
 * The title, message and button setters are overridden to write into the binding's views rather
 * than passing the values to the base builder. Both buttons start hidden and appear only once
 * their setter is called. A button click forwards mDialog to the listener, so it relies on create
 * having run first.
 */
package com.brisavik.pex.payment.presentation.customviews.dialog.success

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StyleRes
import androidx.appcompat.app.AlertDialog
import com.brisavik.pex.payment.databinding.SdxAlertDialogDefaultBinding
import com.brisavik.pex.payment.presentation.customviews.dialog.CustomAlertDialog

/**
 * Default Alert Dialog
 *
 * Created a custom alert dialog
 *
 * @property context
 * @property themeResId
 */
class DefaultAlertDialog(
    context: Context,
    @StyleRes themeResId: Int = 0
) : CustomAlertDialog(context, themeResId) {

    /**
     * Inflated once per builder from the builder's context; every setter below writes into this
     * same binding.
     */
    private val binding = SdxAlertDialogDefaultBinding.inflate(LayoutInflater.from(context))

    /**
     * The layout becomes the dialog content, and hiding both buttons means a dialog with no button
     * setter call shows none.
     */
    init {
        setView(binding.root)
        binding.no.visibility = View.GONE
        binding.yes.visibility = View.GONE
    }

    /**
     * The string resource is resolved through the builder's context, and the builder itself is
     * returned so calls can be chained.
     */
    override fun setTitle(titleRes: Int): AlertDialog.Builder = apply {
        binding.txvPinTitleMsg.text = context.getString(titleRes)
    }

    override fun setTitle(title: CharSequence?): AlertDialog.Builder = apply {
        binding.txvPinTitleMsg.text = title
    }

    override fun setMessage(messageRes: Int): AlertDialog.Builder = apply {
        binding.message.text = context.getString(messageRes)
    }

    override fun setMessage(message: CharSequence?): AlertDialog.Builder = apply {
        binding.message.text = message
    }

    override fun setPositiveButton(
        text: CharSequence?,
        listener: DialogInterface.OnClickListener?
    ): AlertDialog.Builder = apply {
        binding.yes.apply {
            visibility = View.VISIBLE
            this.text = text
            // The listener gets mDialog and BUTTON_POSITIVE, as a stock button would pass them,
            // but nothing here dismisses the dialog, so the listener must do that.
            setOnClickListener { listener?.onClick(mDialog, DialogInterface.BUTTON_POSITIVE) }
        }
    }

    override fun setNegativeButton(
        text: CharSequence?,
        listener: DialogInterface.OnClickListener?
    ): AlertDialog.Builder = apply {
        binding.no.apply {
            visibility = View.VISIBLE
            this.text = text
            setOnClickListener { listener?.onClick(mDialog, DialogInterface.BUTTON_NEGATIVE) }
        }
    }
}
