/*
 * A bottom-sheet fragment that shows a title and can also show a message, an info line and a
 * positive button, each set through chainable setters. The constructor callback runs in
 * onViewCreated, after onCreateView has inflated the binding, so setters called from it can reach
 * the views. Tapping the container cancels the dialog after a short delay, but only while the
 * fragment is cancelable. A one-shot layout listener then opens the sheet fully expanded.
 */
package com.brisavik.pex.payment.presentation.customviews.bottomsheet.deletevirtualcard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.brisavik.pex.payment.base.BaseBottomSheetFragment
import com.brisavik.pex.payment.databinding.SdxBottomSheetECardBinding
import com.brisavik.pex.payment.presentation.customviews.extensions.delayOnLifecycle

/**
 * onDialogCreated gets this fragment once its view exists. The default does nothing.
 */
internal class ECardBottomSheetDialog(
    private val onDialogCreated: (dialog: ECardBottomSheetDialog) -> Unit = {},
) : BaseBottomSheetFragment() {
    private lateinit var binding: SdxBottomSheetECardBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = SdxBottomSheetECardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This must come after onCreateView has set binding, because the setters read the lateinit
        // binding and would throw on it before then.
        onDialogCreated(this)

        binding.container.setOnClickListener {
            // Cancelling goes through requireDialog() and is deferred by TRANSITION_DELAY with
            // delayOnLifecycle. When isCancelable is false, the tap does nothing.
            if (isCancelable) view.delayOnLifecycle(TRANSITION_DELAY) { requireDialog().cancel() }
        }

        // Once laid out, open the sheet fully expanded without a collapsed peek state.
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The dialog may be null or lack the material sheet view. In that case the state
                // is left alone, but the listener is still removed below.
                val d = dialog as BottomSheetDialog?
                val bottomSheetInternal = d?.findViewById<FrameLayout>(
                    com.google.android.material.R.id.design_bottom_sheet
                )
                if (bottomSheetInternal != null) {
                    val beh = BottomSheetBehavior.from(bottomSheetInternal)
                    beh.state = BottomSheetBehavior.STATE_EXPANDED
                    // A peek height of 0 means any collapsed state shows nothing of the sheet.
                    beh.peekHeight = 0
                }
                // Removing the listener makes it one-shot, so later layouts do not force the sheet
                // back to expanded.
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    // Returns this so calls can be chained. It needs binding, so it works only after onCreateView.
    fun setTitle(title: String): ECardBottomSheetDialog {
        binding.txvPinTitleMsg.text = title
        return this
    }

    fun setMessage(message: String): ECardBottomSheetDialog {
        binding.message.visibility = View.VISIBLE
        binding.message.text = message
        return this
    }

    fun setInfo(info: String): ECardBottomSheetDialog {
        binding.info.visibility = View.VISIBLE
        binding.info.text = info
        return this
    }

    // Not chainable. requireDialog() throws if the dialog has not been created yet.
    fun setOnCancelListener(action: () -> Unit) {
        requireDialog().setOnCancelListener { action() }
    }

    fun setOnDismissListener(action: () -> Unit) {
        requireDialog().setOnDismissListener { action() }
    }

    fun setPositiveButton(text: String, action: () -> Unit): ECardBottomSheetDialog {
        binding.yes.apply {
            visibility = View.VISIBLE
            setText(text)
            // The click runs action later through delayOnLifecycle on the fragment's view, not at
            // once.
            setOnClickListener { requireView().delayOnLifecycle(TRANSITION_DELAY) { action() } }
        }
        return this
    }

    companion object {
        const val TAG = "BOTTOM_SHEET_E_CARD_DIALOG_FRAGMENT"
        private const val TRANSITION_DELAY = 100L
        private const val TRANSITION_TIME = 300
    }
}
