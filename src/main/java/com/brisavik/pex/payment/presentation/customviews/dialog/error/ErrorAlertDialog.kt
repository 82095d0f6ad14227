/*
 * Shows an error dialog whose title, message and buttons live in a custom inflated layout instead
 * of the builder's own fields. Each setter override writes into the bound views and returns this,
 * so calls still chain. Both buttons start hidden. A button becomes visible only when
 * setPositiveButton or setNegativeButton is called, and its click forwards to the given listener
 * with mDialog and the matching button constant.
 */
package com.brisavik.pex.payment.presentation.customviews.dialog.error

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StyleRes
import androidx.appcompat.app.AlertDialog
import com.brisavik.pex.payment.databinding.SdxAlertDialogErrorBinding
import com.brisavik.pex.payment.presentation.customviews.dialog.CustomAlertDialog

public class ErrorAlertDialog(
    context: Context,
    @StyleRes themeResId: Int = 0
) : CustomAlertDialog(context, themeResId) {
    /**
     * Inflated without a parent view; the init block attaches its root as the dialog's content
     * through setView.
     */
    private val binding = SdxAlertDialogErrorBinding.inflate(LayoutInflater.from(context))

    init {
        setView(binding.root)
        // A dialog configured with no button setters therefore shows no buttons at all.
        binding.no.visibility = View.GONE
        binding.yes.visibility = View.GONE
    }

    override fun setTitle(titleRes: Int): AlertDialog.Builder {
        // The resource is resolved through context at call time, so the stored text is fixed once
        // set.
        binding.txvPinTitleMsg.text = context.getString(titleRes)
        return this
    }

    override fun setTitle(title: CharSequence?): AlertDialog.Builder {
        binding.txvPinTitleMsg.text = title
        return this
    }

    override fun setMessage(messageRes: Int): AlertDialog.Builder {
        binding.message.text = context.getString(messageRes)
        return this
    }

    override fun setMessage(message: CharSequence?): AlertDialog.Builder {
        binding.message.text = message
        return this
    }

    override fun setPositiveButton(text: CharSequence?, listener: DialogInterface.OnClickListener?): AlertDialog.Builder {
        binding.yes.visibility = View.VISIBLE
        binding.yes.text = text
        binding.yes.setOnClickListener {
            // A null listener makes the click do nothing, which means the dialog is not dismissed
            // either.
            listener?.onClick(mDialog, DialogInterface.BUTTON_POSITIVE)
        }
        return this
    }

    override fun setNegativeButton(text: CharSequence?, listener: DialogInterface.OnClickListener?): AlertDialog.Builder {
        binding.no.visibility = View.VISIBLE
        binding.no.text = text
        binding.no.setOnClickListener {
            listener?.onClick(mDialog, DialogInterface.BUTTON_NEGATIVE)
        }
        return this
    }


}
