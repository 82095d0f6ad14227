/*
 * Shows a fingerprint bottom sheet with a title, optional message and info text and an optional
 * positive button, configured after the view exists. The constructor lambda is invoked from
 * onViewCreated once binding is inflated, which is when setters that use binding can run. Taps on
 * the background and on the button pass their action to delayOnLifecycle with TRANSITION_DELAY.
 */
package com.brisavik.pex.payment.presentation.customviews.bottomsheet.fingerprint

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible

import com.brisavik.pex.payment.base.BaseBottomSheetFragment
import com.brisavik.pex.payment.databinding.SdxBottomSheetFingerprintBinding
import com.brisavik.pex.payment.presentation.customviews.extensions.delayOnLifecycle

class FingerprintTransparentBottomSheetDialog(
    private val onDialogCreated: (FingerprintTransparentBottomSheetDialog) -> Unit = {}
) : BaseBottomSheetFragment() {

    companion object {
        const val TAG = "BOTTOM_SHEET_FINGERPRINT_DIALOG_FRAGMENT"
        private const val TRANSITION_TIME = 300
        /**
         * Milliseconds handed to delayOnLifecycle by both click handlers.
         */
        private const val TRANSITION_DELAY = 100L
    }

    private lateinit var binding: SdxBottomSheetFingerprintBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SdxBottomSheetFingerprintBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onDialogCreated(this)
        binding.container.setOnClickListener {
            // Background taps cancel only when cancelable; cancel() triggers the listener from
            // setOnCancelListener.
            if (isCancelable) {
                view.delayOnLifecycle(TRANSITION_DELAY) {
                    requireDialog().cancel()
                }
            }
        }
    }

    fun setTitle(title: String) = apply {
        binding.txvPinTitleMsg.text = title
    }

    fun setMessage(message: String) = apply {
        // Each setter makes its view visible before filling it; views never set keep their layout
        // visibility.
        binding.message.isVisible = true
        binding.message.text = message
    }

    fun setInfo(info: String) = apply {
        binding.info.isVisible = true
        binding.info.text = info
    }

    // requireDialog throws while no dialog exists; returns Unit, so it cannot be chained.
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
}
