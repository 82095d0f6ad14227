/*
 * Shows a bottom sheet offering biometric payment and reports the user's choice and any view-model
 * error to an optional BiometricPayListener. onCreateView creates the view model through
 * BioSheetInjector before inflating the binding, because the binding needs it; onViewCreated then
 * starts observing state and begins biometric setup. Dismissal goes through
 * tryDismissWithAnimation, which hides the sheet through its BottomSheetBehavior when the dialog
 * allows an animated dismissal, and otherwise uses the plain DialogFragment call. The companion
 * start method reuses a fragment already added under the class-name tag instead of showing a
 * second one.
 */
package com.brisavik.pex.payment.presentation.view.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.brisavik.pex.payment.R
import com.brisavik.pex.payment.bio.BioSheetInjector
import com.brisavik.pex.payment.bio.BiometricPayBottomSheetViewModel
import com.brisavik.pex.payment.callback.BiometricPayListener
import com.brisavik.pex.payment.core.common.FontHelper
import com.brisavik.pex.payment.core.common.observerNotNull
import com.brisavik.pex.payment.databinding.BiometricPayBottomSheetFragmentBinding

class BiometricPayBottomSheetFragment : DialogFragment(),
    BiometricPayBottomSheetViewModel.Listener {

    private lateinit var binding: BiometricPayBottomSheetFragmentBinding

    private lateinit var viewModel: BiometricPayBottomSheetViewModel

    var listener: BiometricPayListener? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // This must run before binding.viewModel is assigned, because viewModel is lateinit and
        // reading it earlier throws.
        injections()
        binding = BiometricPayBottomSheetFragmentBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        // Each button dismisses first and then notifies the listener. The listener is read at
        // click time, so one replaced later by start is the one called.
        binding.btnMaybeLater.setOnClickListener {
            dismiss()
            listener?.onNotNowAuthBiometric()
        }
        binding.btnPermission.setOnClickListener {
            dismiss()
            listener?.onActiveAuthBiometric()
        }
        font()
        return binding.root
    }

    private fun font() {
        FontHelper.apply(
            requireContext(),
            binding.txvUseBiometric,
            getString(R.string.sdx_payment_sdxpayfont)
        )
        FontHelper.apply(
            requireContext(),
            binding.txvPayUsingBiometric,
            getString(R.string.sdx_payment_sdxpayfont)
        )
        FontHelper.apply(
            requireContext(),
            binding.btnPermission,
            getString(R.string.sdx_payment_sdxpayfont)
        )
        FontHelper.apply(
            requireContext(),
            binding.btnMaybeLater,
            getString(R.string.sdx_payment_sdxpayfont)
        )
    }

    private fun injections() {
        val application = requireActivity().application
        val factory = BioSheetInjector(application).providesViewModelFactory()
        viewModel = ViewModelProvider(this, factory)[BiometricPayBottomSheetViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is registered before auth starts, so an Error state raised by
        // initBiometricAuth or onClickActive still reaches the listener.
        setupObserver()
        viewModel.initBiometricAuth(activity)
        viewModel.onClickActive()
    }

    private fun setupObserver() {
        // Only the Error state is forwarded to the listener, and every other state is ignored
        // here.
        viewModel.state.observerNotNull(this) { state ->
            if (state == BiometricPayBottomSheetViewModel.State.Error) {
                listener?.error()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // This runs on every dismissal, whichever button caused it, so the view model is told "not
        // now" even after the activate button is pressed.
        viewModel.onClickNotNowAuthBiometric()
        super.onDismiss(dialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Returning a BottomSheetDialog is what gives tryDismissWithAnimation a behavior to work
        // with. Any other dialog type makes it return false.
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun dismiss() {
        if (!tryDismissWithAnimation(false)) {
            super.dismiss()
        }
    }

    override fun dismissAllowingStateLoss() {
        if (!tryDismissWithAnimation(true)) {
          super.dismissAllowingStateLoss()
        }
    }

    /**
     * This records which super dismiss variant dismissAfterAnimation should call once the sheet is
     * hidden.
     */
    private var waitingForDismissAllowingStateLoss = false

    /**
     * This returns true only when the dialog is a BottomSheetDialog whose behavior is hideable and
     * whose dismissWithAnimation flag is set. A false result tells the caller to dismiss
     * immediately.
     */
    private fun tryDismissWithAnimation(allowingStateLoss: Boolean): Boolean {
        val dialog = dialog
        if(dialog is BottomSheetDialog) {
            val behavior = dialog.behavior
            return if(behavior.isHideable && dialog.dismissWithAnimation) {
                dismissWithAnimation(behavior, allowingStateLoss)
                true
            } else {
                false
            }
        } else {
            return false
        }
    }

    public fun dismissWithAnimation(
        behavior: BottomSheetBehavior<*>,
        allowingStateLoss: Boolean) {
        waitingForDismissAllowingStateLoss = allowingStateLoss
        // If the sheet is already hidden, there is no animation to wait for, so dismissal happens
        // at once. Otherwise, setting STATE_HIDDEN starts the hide animation.
        if(behavior.state == BottomSheetBehavior.STATE_HIDDEN) {
            dismissAfterAnimation()
        } else {
            behavior.addBottomSheetCallback(BottomSheetDismissCallback())
            behavior.state = BottomSheetBehavior.STATE_HIDDEN
        }

    }

    fun dismissAfterAnimation() {
        // This calls the super variants directly, bypassing this class's overrides, so it cannot
        // loop back into tryDismissWithAnimation.
        if(waitingForDismissAllowingStateLoss) {
            super.dismissAllowingStateLoss()
        } else {
            super.dismiss()
        }
    }

    private class BottomSheetDismissCallback: BottomSheetBehavior.BottomSheetCallback() {

        override fun onStateChanged(bottomSheet: View, newState: Int) {

        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {

        }
    }

    companion object {
        /**
         * The tag is the class's simple name, and it is used both to look up and to show the
         * fragment.
         */
        val tag: String
            get() = BiometricPayBottomSheetFragment::class.java.simpleName

        fun start(manager: FragmentManager, listener: BiometricPayListener?) {
            val existing = manager.findFragmentByTag(tag)
            // If a fragment with this tag exists but has another type, neither branch runs, so
            // nothing is shown and no listener is set.
            if (existing is BiometricPayBottomSheetFragment) {
                existing.listener = listener
            }
            if (existing == null) {
                val fragment = BiometricPayBottomSheetFragment()
                fragment.listener = listener
                // Because the fragment is not cancelable, back presses and outside taps do not
                // close the sheet.
                fragment.isCancelable = false
                fragment.show(
                    manager, tag
                )
            }
        }
    }


}
