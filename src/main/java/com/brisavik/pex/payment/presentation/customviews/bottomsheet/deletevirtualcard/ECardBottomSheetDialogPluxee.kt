/*
 * Shows a bottom sheet whose title, optional message and buttons are set after its view exists.
 * The constructor lambda gets the fragment from onViewCreated, once binding is inflated, so it is
 * where the setters belong; calling them earlier hits the uninitialized lateinit binding. Clicks
 * hand their work to delayOnLifecycle with TRANSITION_DELAY, and a one-shot layout listener forces
 * the sheet expanded.
 */
package com.brisavik.pex.payment.presentation.customviews.bottomsheet.deletevirtualcard

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.FrameLayout

import androidx.core.view.isVisible

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.brisavik.pex.payment.R
import com.brisavik.pex.payment.base.AbsBaseBottomSheetFragment
import com.brisavik.pex.payment.databinding.PlxBottomSheetECardBinding
import com.brisavik.pex.payment.presentation.customviews.extensions.delayOnLifecycle

class ECardBottomSheetDialogPluxee(private val onDialogCreated: (ECardBottomSheetDialogPluxee) -> Unit = {}) :
    AbsBaseBottomSheetFragment() {

    companion object {
        const val TAG = "BOTTOM_SHEET_E_CARD_DIALOG_FRAGMENT"
        /**
         * Milliseconds handed to delayOnLifecycle by every click handler here.
         */
        private const val TRANSITION_DELAY = 100L
    }

    private lateinit var binding: PlxBottomSheetECardBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PlxBottomSheetECardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after binding is assigned in onCreateView, so setters that write to binding work
        // from inside the callback.
        onDialogCreated(this)
        binding.container.setOnClickListener {
            // Background taps cancel only while cancelable; cancel() rather than dismiss() lets a
            // listener from setOnCancelListener fire.
            if (isCancelable) {
                view.delayOnLifecycle(TRANSITION_DELAY) {
                    requireDialog().cancel()
                }
            }
        }
        // Expand the sheet fully once it has been laid out, then stop listening
        view.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                (dialog as BottomSheetDialog?)?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                    ?.let { bottomSheet ->
                        BottomSheetBehavior.from(bottomSheet).state =
                            BottomSheetBehavior.STATE_EXPANDED
                        BottomSheetBehavior.from(bottomSheet).peekHeight = 0
                    }
                // Removed even if the sheet view was not found, so expansion is tried on the first
                // layout pass only.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this)
            }
        })
    }

    // Returns this via apply so setters can be chained.
    fun setTitle(title: String) = apply {
        binding.txvPinTitleMsg.text = title
    }

    fun setMessage(message: String) = apply {
        // Safe calls skip both steps when the binding's message view is null.
        binding.txvECardBottomSheetMessage?.visibility = android.view.View.VISIBLE
        binding.txvECardBottomSheetMessage?.text = message
    }

    // requireDialog throws while no dialog exists; this returns Unit, so it ends a chain.
    fun setOnCancelListener(action: () -> Unit) {
        requireDialog().setOnCancelListener {
            action()
        }
    }

    fun setOnDismissListener(action: () -> Unit) {
        requireDialog().setOnDismissListener {
            action()
        }
    }

    fun setPositiveButton(
        text: String,
        action: () -> Unit
    ) = apply {
        binding.yes.isVisible = true
        binding.yes.text = text
        binding.yes.setOnClickListener {
            requireView().delayOnLifecycle(TRANSITION_DELAY) {
                action.invoke()
            }
        }
    }

    fun setNegativeButton(text: String, action: () -> Unit) {
        // ORs underlining into the button's current paint flags so the others are kept.
        binding.btnNotNowPlx.paintFlags = requireView().findViewById<Button>(R.id.btnNotNowPlx).paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.btnNotNowPlx.isVisible = true
        binding.btnNotNowPlx.setText(text)
        binding.btnNotNowPlx.setOnClickListener {
            requireView().delayOnLifecycle(TRANSITION_DELAY) {
                action.invoke()
            }
        }
    }
}
