/*
 * Shows a non-cancelable bottom-sheet dialog where the user enters a PIN, and relays the view
 * model's state events to a PinCheckCallback. onCreateView builds the view model through
 * PinCheckInjector, binds it to the layout and applies the app font, and onViewCreated then
 * observes state. Closing goes through tryDismissWithAnimation: a hideable BottomSheetDialog set
 * to dismiss with animation is slid to hidden, and any other dialog falls back to plain
 * DialogFragment dismissal. start refuses to add a second copy under the same tag.
 */
package com.brisavik.pex.payment.bio

import android.app.Dialog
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
import com.brisavik.pex.payment.core.common.FontHelper
import com.brisavik.pex.payment.databinding.PinPayBottomSheetFragmentBinding

class PinCheckBottomSheetFragment : DialogFragment() {

    private lateinit var viewModel: PinCheckViewModel
    private lateinit var binding: PinPayBottomSheetFragmentBinding
    /**
     * Records whether the pending dismissal came from dismissAllowingStateLoss, so
     * dismissAfterAnimation picks the matching super call.
     */
    private var waitingForDismissAllowingStateLoss = false

    /**
     * Receives the outcome and is assigned by start before show; when it is null, the outcome
     * calls are skipped.
     */
    var listener: PinCheckCallback? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Must run before the binding is given viewModel, because viewModel is lateinit.
        injections()
        binding = PinPayBottomSheetFragmentBinding.inflate(layoutInflater)
        // Lets the layout's LiveData bindings observe using this fragment's lifecycle.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        font()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.state.observe(this@PinCheckBottomSheetFragment) {
            when (it) {
                PinCheckViewModel.State.CheckedPin -> {
                    // An empty PIN puts the required-field error on the input and keeps the sheet
                    // open without calling the listener.
                    if (viewModel.typed.isEmpty()) {
                        binding.pinCheckTyped.error =
                            getString(R.string.sdx_payment_pin_bottom_sheet_required)
                        return@observe
                    }
                    // The sheet is closed or starts hiding first, and only then does the listener
                    // receive the typed PIN.
                    dismiss()
                    listener?.checked(viewModel.typed)
                }
                PinCheckViewModel.State.ErrorToValidate -> {
                    listener?.errorToValidate()
                }
                PinCheckViewModel.State.Cancel -> {
                    // Skips the slide-down and closes at once; the flag is false unless an earlier
                    // dismissAllowingStateLoss set it.
                    dismissAfterAnimation()
                    listener?.canceled()
                }
            }
        }
    }

    private fun font() {
        FontHelper.apply(
            requireContext(),
            binding.pinCheckTyped,
            getString(R.string.sdx_payment_sdxpayfont)
        )
        FontHelper.apply(
            requireContext(),
            binding.pinCheckTitle,
            getString(R.string.sdx_payment_sdxpayfont)
        )
        FontHelper.apply(
            requireContext(),
            binding.pinCheckTyped,
            getString(R.string.sdx_payment_sdxpayfont)
        )
        FontHelper.apply(
            requireContext(),
            binding.pinCheckPositiveButton,
            getString(R.string.sdx_payment_sdxpayfont)
        )
        FontHelper.apply(
            requireContext(),
            binding.pinCheckNegativeButton,
            getString(R.string.sdx_payment_sdxpayfont)
        )
    }

    private fun injections() {
        val factory = PinCheckInjector(requireActivity().application).providesViewModelFactory()
        // Scoped to this fragment, so the same view model instance survives its configuration
        // changes.
        viewModel = ViewModelProvider(this, factory)[PinCheckViewModel::class.java]
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A BottomSheetDialog is what lets tryDismissWithAnimation reach a BottomSheetBehavior.
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun dismiss() {
        if (!tryDismissWithAnimation(false)) {
            super.dismiss()
        }
    }

    /**
     * Returns true only when it has taken over the dismissal, and the callers fall back to their
     * super method on false. For example, a non-hideable sheet returns false and is dismissed at
     * once.
     */
    fun tryDismissWithAnimation(allowingStateLoss: Boolean): Boolean {
        val dialog = dialog
        if (dialog is BottomSheetDialog) {
            val bottomSheetDialog = dialog
            val behavior = bottomSheetDialog.behavior
            if (behavior.isHideable && bottomSheetDialog.dismissWithAnimation) {
                dismissWithAnimation(behavior, allowingStateLoss)
                return true
            }
        }
        return false
    }

    private class BottomSheetDismissCallback :
        BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {}
        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    }

    fun dismissWithAnimation(behavior: BottomSheetBehavior<*>, allowingStateLoss: Boolean) {
        waitingForDismissAllowingStateLoss = allowingStateLoss
        // Already hidden means there is no animation to wait for, so it dismisses right away.
        if (behavior.state == BottomSheetBehavior.STATE_HIDDEN) {
            dismissAfterAnimation()
        } else {
            behavior.addBottomSheetCallback(BottomSheetDismissCallback())
            // Setting STATE_HIDDEN starts the slide-down.
            behavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
    }

    fun dismissAfterAnimation() {
        // Calls the super methods directly so the overrides in this class are not re-entered,
        // which would route back into the animation path.
        @Suppress("DEPRECATION")
        if (waitingForDismissAllowingStateLoss) {
            super.dismissAllowingStateLoss()
        } else {
            super.dismiss()
        }
    }

    override fun dismissAllowingStateLoss() {
        // Passes true so the state-loss variant is remembered if the dismissal is animated.
        if (!tryDismissWithAnimation(true)) {
            super.dismissAllowingStateLoss()
        }
    }

    companion object {
        /**
         * The simple class name, used both to show the sheet and to detect an existing one.
         */
        val tag = PinCheckBottomSheetFragment::class.java.simpleName

        fun start(
            manager: FragmentManager,
            listener: PinCheckCallback?
        ) {

            // Prevents stacking a second sheet, for example after a double tap, while one with
            // this tag is already attached.
            if (manager.findFragmentByTag(PinCheckBottomSheetFragment.tag) != null) {
                return
            }


            PinCheckBottomSheetFragment().apply {
                this.listener = listener
                // Back presses and outside taps cannot close it, so closing is left to the state
                // handling in onViewCreated.
                isCancelable = false
                show(manager, PinCheckBottomSheetFragment.tag)
            }
        }
    }
}
