/*
 * Shows a delete confirmation sheet on top of TransparentBottomSheetDialogFragment, with a
 * background that fades from transparent to a tinted colour. A TransitionDrawable holds the two
 * colours: it fades in shortly after the view is created and fades back out when the background or
 * the positive button is tapped. The builder callback runs in onViewCreated, after binding is
 * inflated, so the setters called inside it can safely reach the views. The setters show their
 * view, set its text and return the dialog so calls can be chained.
 */
package com.brisavik.pex.payment.presentation.customviews.bottomsheet.delete

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.TransitionDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.brisavik.pex.payment.R
import com.brisavik.pex.payment.databinding.SdxBottomSheetDeleteBinding
import com.brisavik.pex.payment.presentation.customviews.bottomsheet.TransparentBottomSheetDialogFragment
import com.brisavik.pex.payment.presentation.customviews.extensions.delayOnLifecycle

/**
 * The callback is where the caller sets the title, message and buttons, and it runs once for each
 * view creation.
 */
class DeleteTransparentBottomSheetDialog(
    private val onDialogCreated: (DeleteTransparentBottomSheetDialog) -> Unit = {}
) : TransparentBottomSheetDialogFragment() {

    companion object {
        const val TAG = "BOTTOM_SHEET_DELETE_DIALOG_FRAGMENT"
        private const val TRANSITION_DELAY = 100L
        private const val TRANSITION_TIME = 300
    }

    private lateinit var binding: SdxBottomSheetDeleteBinding
    private lateinit var transitionDrawable: TransitionDrawable
    // Lazy because requireContext only works once the fragment is attached, and it is first read
    // in onCreateView.
    private val colorDrawables: Array<ColorDrawable> by lazy {
        arrayOf(
            ColorDrawable(Color.TRANSPARENT),
            ColorDrawable(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.sdx_pay_primary_transparent
                )
            )
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        isCancelable = false
        binding = SdxBottomSheetDeleteBinding.inflate(inflater, container, false).apply {
            // Layer 0 is transparent and layer 1 is the tint, so startTransition fades in and
            // reverseTransition fades back out.
            transitionDrawable = TransitionDrawable(colorDrawables)
            this.container.background = transitionDrawable
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Calling a setter before this point would throw UninitializedPropertyAccessException,
        // because binding is lateinit.
        onDialogCreated(this)
        // The fade-out lasts 300 ms, but dismiss is scheduled after TRANSITION_DELAY (100), so the
        // dialog may close before the fade finishes.
        binding.container.setOnClickListener {
            transitionDrawable.reverseTransition(TRANSITION_TIME)
            view.delayOnLifecycle(TRANSITION_DELAY) {
                dismiss()
            }
        }
        // The delay lets the sheet appear before the fade-in starts.
        view.delayOnLifecycle(TRANSITION_DELAY) {
            transitionDrawable.startTransition(TRANSITION_TIME)
        }
    }

    fun setTitle(title: String): DeleteTransparentBottomSheetDialog = apply {
        binding.txvPinTitleMsg.text = title
    }

    fun setMessage(message: String): DeleteTransparentBottomSheetDialog = apply {
        binding.message.apply {
            visibility = View.VISIBLE
            text = message
        }
    }

    fun setNegativeButton(text: String, action: () -> Unit): DeleteTransparentBottomSheetDialog = apply {
        binding.no.apply {
            visibility = View.VISIBLE
            this.text = text
            setOnClickListener {
                // Unlike the positive button, this does not reverse the background fade before
                // running the action.
                delayOnLifecycle(TRANSITION_DELAY) {
                    action()
                }
            }
        }
    }

    fun setPositiveButton(text: String, action: () -> Unit): DeleteTransparentBottomSheetDialog = apply {
        binding.yes.apply {
            visibility = View.VISIBLE
            this.text = text
            setOnClickListener {
                transitionDrawable.reverseTransition(TRANSITION_TIME)
                delayOnLifecycle(TRANSITION_DELAY) {
                    action()
                }
            }
        }
    }
}
