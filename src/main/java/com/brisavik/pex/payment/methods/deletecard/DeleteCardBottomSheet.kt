/*
 * Shows a bottom sheet that asks for a PIN before a card is deleted. The companion's start stores
 * the callbacks and card data in shared static fields, then shows the sheet unless one with the
 * same tag already exists. onCreateView saves two preference flags, builds DeleteViewModel through
 * DeleteCardInjector and closes the sheet when offline. onViewCreated then attaches observers,
 * fonts and the click listener. A five-character PIN goes to the view model. When its done signal
 * fires, the sheet closes and a confirmation alert leads to deleteCard. If no attempts remain, the
 * PIN-blocked screen opens instead.
 */
package com.brisavik.pex.payment.methods.deletecard

import android.app.Activity
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.brisavik.pex.payment.R
import com.brisavik.pex.payment.base.BaseBottomSheetFragment
import com.brisavik.pex.payment.core.SDXAppPayment
import com.brisavik.pex.payment.core.common.AppNetWorkStatus
import com.brisavik.pex.payment.core.common.FontHelper
import com.brisavik.pex.payment.core.common.SharedPreferencesHelper
import com.brisavik.pex.payment.core.common.Toaster
import com.brisavik.pex.payment.core.extensions.logInfoWithTag
import com.brisavik.pex.payment.databinding.DeleteCardBottomSheetBinding
import com.brisavik.pex.payment.methods.Error
import com.brisavik.pex.payment.payment.presentation.view.pinBlocked.PinBlockedActivity

class DeleteCardBottomSheet : BaseBottomSheetFragment() {

    private lateinit var binding: DeleteCardBottomSheetBinding
    lateinit var factory: ViewModelProvider.Factory
    private lateinit var viewModel: DeleteViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = DeleteCardBottomSheetBinding.inflate(layoutInflater).apply {
        // Keep the binding so font(), listeners() and the observers can reach the views later.
        binding = this
        // Gives the data-binding layout this fragment's lifecycle.
        lifecycleOwner = this@DeleteCardBottomSheet
        SharedPreferencesHelper(requireContext()).save(
            "WALLET_DELETING_BY_METHOD", true)
        // getHelpAction comes from the companion and may still be null if no start call ever
        // supplied one.
        SharedPreferencesHelper(requireContext()).save("CUSTOM_SCHEME", getHelpAction)
        // Must run here, before observers() in onViewCreated reads the lateinit viewModel;
        // otherwise that read throws.
        injections()
        // When offline, the toast appears and dismiss is requested, but the inflated view is still
        // returned.
        if (!AppNetWorkStatus.getInstance(requireContext()).isOnline) {
            Toaster.release(
                requireContext(),
                R.string.sdx_payment_generic_toast_error_no_internet)
            dismiss()
        }
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before the listener, so results from the first tap are already
        // observed.
        observers()
        font()
        listeners()
    }

    /**
     * Function to inject viewModel
     */
    private fun injections() = DeleteCardInjector(requireActivity().application)
        .providesViewModelFactory().let {
            viewModel = ViewModelProvider(this, it)[DeleteViewModel::class.java]
        }

    /**
     * Function to apply the fonts to the views
     */
    private fun font() {
        FontHelper.apply(
            requireContext(), binding.txvPayment,
            getString(R.string.sdx_payment_sdxpayfont))
        FontHelper.apply(
            requireContext(), binding.txvPermission,
            getString(R.string.sdx_payment_sdxpayfontbold))
        // The PIN field's inner EditText may be null, so its font is applied only if it exists.
        binding.pin.editText?.let {
            FontHelper.apply(
                requireContext(), it,
                getString(R.string.sdx_payment_sdxpayfont))
        }
        FontHelper.apply(
            requireContext(), binding.auth,
            getString(R.string.sdx_payment_sdxpayfontbold))
    }

    /**
     * Listeners of the actions
     */
    private fun listeners() {
        binding.auth.setOnClickListener {
            val pinText = binding.pin.editText?.text.toString()
            // Only exactly five characters go on to verification; for example, "1234" or "123456"
            // just set the invalid-PIN error.
            if (pinText.length == 5) {
                val activity: Activity = requireActivity()
                // The view model gets the current activity before it verifies the PIN.
                viewModel.activity = activity
                viewModel.verifyPinLength(pinText)
            } else {
                binding.pin.apply {
                    error = getString(R.string.sdx_payment_pay_authentication_invalid_pin)
                }
            }
        }
    }

    /**
     * Observers from viewmodel
     */
    private fun observers() {
        viewModel.initWalletManager(this)
        viewModel.remainingAttempts.observe(this) { remainingAttempts ->
            if (remainingAttempts == 0) {
                dismiss()
                logInfoWithTag("DELETE CARD BOTTOM SHEET", "WALLET BLOCKED")
                PinBlockedActivity.launch(SDXAppPayment.context as Activity)
            } else {
                // With 2 attempts left, the error reads the remaining-times text, then 2, then the
                // tries text.
                val tries = getString(R.string.sdx_payment_pin_authentication_tries)
                binding.pin.error = "${getString(
                    R.string.sdx_payment_pin_auth_times_remaining)} $remainingAttempts $tries"
                binding.pin.setErrorTextColor(ColorStateList.valueOf(resources.getColor(R.color.red)))
                binding.pin.requestFocus()
            }
        }
        viewModel.done.observe(this) {
            dismiss()
            // The alert is observed on the activity, because this fragment is being dismissed; a
            // true answer deletes using the companion's callbacks and card data.
            DeleteAlert.alert(requireActivity()).observe(requireActivity()) { done ->
                if (done) {
                    dismiss()
                    viewModel.deleteCard(success, error, cardId, lastDigits)
                }
            }
        }
        viewModel.error.observe(this) {
            // Reports code 2003 to the caller and also shows the message on the PIN field, leaving
            // the sheet open for another try.
            error(Error(2003, getString(it)))
            binding.pin.error = getString(it)
            binding.pin.setErrorTextColor(ColorStateList.valueOf(resources.getColor(R.color.red)))
        }
        viewModel.errorToast.observe(this) {
            // Code 2005 is reported and the sheet closes.
            error(Error(2005, getString(it)))
            dismiss()
        }
        viewModel.loading.observe(this) {
            handleLoading(it)
        }
    }

    /**
     * Handling loading
     */
    private fun handleLoading(showLoading: Boolean) {
        // The spinner and its background are always shown or hidden together.
        when (showLoading) {
            true -> {
                binding.loader.visibility = View.VISIBLE
                binding.loaderBackground.visibility = View.VISIBLE
            }
            false -> {
                binding.loader.visibility = View.GONE
                binding.loaderBackground.visibility = View.GONE
            }
        }
    }


    companion object {

        /**
         * Set by start; reading it before start has run throws.
         */
        lateinit var success: () -> Unit
        lateinit var error:  (Error) -> Unit
        /**
         * These are static, so every sheet instance shares them, and the latest start call wins.
         */
        var cardId = ""
        var lastDigits = ""
        val tag = DeleteCardBottomSheet::class.java.simpleName
        /**
         * Only replaced when a non-null value is passed, so an earlier value carries over.
         */
        var getHelpAction: String? = null

        /**
         * Start function of the deletion card
         */
        fun start(
            manager: FragmentManager, cardId: String, lastDigits: String = "",
            success: () -> Unit, error: (Error) -> Unit,
            getHelpAction: String? = null) { if (getHelpAction != null) this.getHelpAction = getHelpAction
            this.error = error
            this.success = success
            this.cardId = cardId
            this.lastDigits = lastDigits
            // The fields above are already updated, so an existing sheet with this tag now uses
            // the new callbacks and card data.
            if (manager.findFragmentByTag(tag) != null) return
            DeleteCardBottomSheet().show(manager, tag)
        }

    }
}
