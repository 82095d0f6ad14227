/*
 * Shows one Pluxee e-card's details and lets the user display, block, unblock or delete it.
 * onCreate inflates the binding, wires click listeners, fills the card views from intent extras
 * and then subscribes to the view model's LiveData. The status from the extras is posted into
 * viewModel.eCardStatus, and its observer redraws the screen as suspended or active, or closes it
 * on Deleted. Each dialog's confirm button shows the loader and asks the view model to change the
 * status. The unblockRequested flag links the unblock dialog to the next active redraw, so the
 * confirmation snackbar and vibration follow only an unblock.
 */
package com.brisavik.pex.payment.ecard.eCardDetails.countries

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Vibrator
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.snackbar.Snackbar
import com.brisavik.pex.payment.R
import com.brisavik.pex.payment.core.common.DateHelper
import com.brisavik.pex.payment.core.common.Toaster
import com.brisavik.pex.payment.core.common.close
import com.brisavik.pex.payment.core.domain.Action
import com.brisavik.pex.payment.core.domain.ECardStatus
import com.brisavik.pex.payment.databinding.PlxECardActivityBinding
import com.brisavik.pex.payment.ecard.eCardDetails.ECardDetailsActivity
import com.brisavik.pex.payment.ecard.viewmodel.ECardViewModel
import com.brisavik.pex.payment.error.GenericErrorActivity
import com.brisavik.pex.payment.presentation.customviews.bottomsheet.deletevirtualcard.bottomSheetECardPluxee

class ECardDetailsPluxeeActivity : ECardDetailsActivity() {
    private lateinit var binding: PlxECardActivityBinding
    /**
     * Set only when the unblock dialog is confirmed and cleared by activatedCard after it shows
     * the snackbar once, so the first active render from the extras stays silent.
     */
    private var unblockRequested = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PlxECardActivityBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        setContentView(binding.root)
        // listeners must run before any click because it fills walletCertificate and vcnId; the
        // status posted by bindingComponents still reaches the observer registered afterwards,
        // since LiveData delivers its latest value to a new active observer.
        listeners()
        bindingComponents()
        observers()
    }

    private fun listeners() {
        // Calling toString on a missing extra yields the text "null" rather than an empty string.
        walletCertificate = intent.extras?.getString(WALLET_CERTIFICATE).toString()
        vcnId = intent.extras?.getString(VCN_ID).toString()
        binding.includeDisplay.setOnClickListener {
            // The loader stays up until viewModel.loading emits false or the activity resumes.
            handleLoading(true)
            viewModel.eCardDetails(walletCertificate, vcnId)
        }
        binding.includeBlock.setOnClickListener {
            showSuspendDialog()
        }
        binding.includeDelete.setOnClickListener {
            showDeleteDialog()
        }
        binding.includeUnBlock.setOnClickListener {
            showUnblockDialog()
        }
        binding.toolbar.setNavigationOnClickListener { close() }
    }

    override fun onResume() {
        super.onResume()
        // Hides any loader still visible, for example one left on when returning from another
        // screen.
        handleLoading(false)
    }

    @SuppressLint("ServiceCast")
    private fun observers() {
        viewModel.loading.observe(this) { handleLoading(it) }
        // Any value other than Suspended or Deleted, including a null status from missing extras,
        // renders the active layout.
        viewModel.eCardStatus.observe(this) {
            when (it) {
                ECardStatus.Suspended -> suspendedCard()
                ECardStatus.Deleted -> close()
                else -> activatedCard()
            }
        }

        // Only the Error state reacts, by opening the generic error screen; every other state is
        // ignored.
        viewModel.state.observe(this) {
            when (it) {
                is ECardViewModel.State.Error -> {
                    GenericErrorActivity.launch(this)
                }
                else -> {
                    // Do nothing
                }
            }
        }
    }

    /**
     * Tints the blocked banner, shows both status overlays, swaps the display action for a hint,
     * shows unblock instead of block and signals the change with a snackbar and vibration.
     */
    private fun suspendedCard() {
        binding.iclCardViewPluxee.findViewById<LinearLayout>(R.id.clBlockedECardPlx).setBackgroundColor(
            resources.getColor(R.color.plxECardBottomSheetBlocked)
        )
        binding.iclCardViewPluxee.findViewById<TextView>(R.id.tvBlockedCardPlx)
            .text = getString(R.string.plx_e_card_blocked)
        binding.iclCardViewPluxee.findViewById<ConstraintLayout>(R.id.clStatusCardPlx).visibility =
            View.VISIBLE

        binding.iclCardViewPluxee.findViewById<ConstraintLayout>(R.id.clStatusCardBackgroundPlx).visibility =
            View.VISIBLE
        //disable the click card
        binding.includeDisplay.setOnClickListener {
            Toaster.release(this, getString(R.string.plx_e_card_unblock_to_display))
            // After the first tap shows the toast, the button stops taking clicks until
            // activatedCard registers a listener again.
            binding.includeDisplay.isClickable = false
        }
        // INVISIBLE keeps the block button's space in the layout, unlike GONE used for unblock in
        // the active state.
        binding.includeBlock.visibility = View.INVISIBLE
        binding.includeUnBlock.visibility = View.VISIBLE
        // The custom view is inflated without a parent and inserted at index 0 with the padding
        // removed, so it sits in front of the Snackbar's own empty message.
        val customSnackView: View = layoutInflater.inflate(R.layout.plx_ecard_snackbar, null)
        customSnackView.findViewById<TextView>(R.id.txvCardActivatedTitle).setText(R.string.plx_e_card_blocked)
        val snackbar = Snackbar.make(findViewById(android.R.id.content), "", Snackbar.LENGTH_LONG)
        val snackbarLayout = snackbar.view as Snackbar.SnackbarLayout
        snackbarLayout.setPadding(0, 0, 0, 0)
        snackbarLayout.addView(customSnackView, 0)
        snackbar.show()
        val v = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // Vibrate for 500 milliseconds
        v.vibrate(FIVE_HUNDRED)
    }

    private fun activatedCard() {
        // Registering a listener again also makes the view clickable, undoing the isClickable =
        // false set in the suspended state.
        binding.includeDisplay.setOnClickListener {
            handleLoading(true)
            viewModel.eCardDetails(walletCertificate, vcnId)
        }
        if (unblockRequested) {
            unblockRequested = false
            // Uses the custom layout's own title text, unlike suspendedCard, which overwrites it
            // with the blocked message.
            val customSnackView: View = layoutInflater.inflate(R.layout.plx_ecard_snackbar, null)
            val snackbar = Snackbar.make(findViewById(android.R.id.content), "", Snackbar.LENGTH_LONG)
            val snackbarLayout = snackbar.view as Snackbar.SnackbarLayout
            snackbarLayout.setPadding(0, 0, 0, 0)
            snackbarLayout.addView(customSnackView, 0)
            snackbar.show()
            val v = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            // Vibrate for 500 milliseconds
            v.vibrate(FIVE_HUNDRED)
        }
        binding.includeBlock.visibility = View.VISIBLE
        // GONE here versus INVISIBLE for block in the suspended state means the two states lay out
        // the buttons differently.
        binding.includeUnBlock.visibility = View.GONE

        binding.iclCardViewPluxee.findViewById<ConstraintLayout>(R.id.clStatusCardPlx).visibility =
            View.GONE

        binding.iclCardViewPluxee.findViewById<ConstraintLayout>(R.id.clStatusCardBackgroundPlx).visibility =
            View.GONE
    }

    private fun bindingComponents() {
        // Holds the lastDigits extra, which is shown in the card digits field.
        val displayStatus = intent.extras?.getString("lastDigits")
        // Inserts a slash at index 2, so "1226" becomes "12/26" before it is passed to
        // DateHelper.convertDate.
        val date = intent.extras?.getString(
            VALIDITY_DURATION
        )?.replaceRange(TWO, TWO, SLASH)
        val stringStatus = intent.extras?.getString(STATUS)
        try {
            // valueOf throws for a name that is not an ECardStatus constant; the catch then toasts
            // the message and posts nothing, leaving the previous status in place.
            val eCardStatus = stringStatus?.let { ECardStatus.valueOf(it) }
            viewModel.eCardStatus.postValue(eCardStatus)
        } catch (e: Exception) {
            e.message?.let { Toaster.show(this, it) }
        }
        val convertedDate = DateHelper.convertDate(date)
        binding.iclCardViewPluxee.findViewById<TextView>(R.id.txvCardDigitsPlx).text = displayStatus
        binding.iclCardViewPluxee.findViewById<TextView>(R.id.txvValidityValuePlx).text =
            convertedDate
    }

    /**
     * Shows or hides the loader, its background and the vwBackground overlay together; the overlay
     * is made clickable while shown so that it can take taps during a request.
     */
    fun handleLoading(showLoading: Boolean) {
        binding.icdLoaderLayout.run {
            if (showLoading) {
                findViewById<View>(R.id.loader).visibility = View.VISIBLE
                findViewById<View>(R.id.backgroundLoader).visibility = View.VISIBLE
                findViewById<View>(R.id.vwBackground).visibility = View.VISIBLE
                findViewById<View>(R.id.vwBackground).isClickable = true
            } else {
                findViewById<View>(R.id.loader).visibility = View.GONE
                findViewById<View>(R.id.backgroundLoader).visibility = View.GONE
                findViewById<View>(R.id.vwBackground).visibility = View.GONE
                findViewById<View>(R.id.vwBackground).isClickable = false
            }
        }
    }

    fun showDeleteDialog() {
        this.bottomSheetECardPluxee {
            setTitle(getString(R.string.plx_e_card_delete_dialog_title))
            setMessage(getString(R.string.plx_e_card_delete_dialog_msg))
            setPositiveButton(
                getString(
                    R.string.plx_e_card_delete_dialog_button
                )
            ) {
                handleLoading(true)
                // If the view model then emits Deleted, the status observer closes this screen.
                viewModel.updateECardStatus(Action.TOKEN_DELETED, vcnId)
                dismiss()
            }
            setNegativeButton(
                getString(
                    R.string.plx_e_card_not_now_dialog_button
                )
            ) {
                dismiss()
            }
        }
    }

    fun showSuspendDialog() {
        this.bottomSheetECardPluxee {
            setTitle(getString(R.string.plx_e_card_block_dialog_title))
            setMessage(getString(R.string.plx_e_card_block_dialog_msg))
            setPositiveButton(
                getString(
                    R.string.plx_e_card_block_dialog_button
                )
            ) {
                handleLoading(true)
                // A resulting Suspended status redraws the screen through suspendedCard.
                viewModel.updateECardStatus(Action.TOKEN_SUSPENDED, vcnId)
                dismiss()
            }
            setNegativeButton(
                getString(
                    R.string.plx_e_card_not_now_dialog_button
                )
            ) {
                dismiss()
            }
        }
    }

    fun showUnblockDialog() {
        this.bottomSheetECardPluxee {
            setTitle(getString(R.string.plx_e_card_unblock_dialog_title))
            setMessage(getString(R.string.plx_e_card_unblock_dialog_msg))
            setPositiveButton(
                getString(
                    R.string.plx_e_card_unblock_dialog_button
                )
            ) {
                handleLoading(true)
                // Set before the request so that the next activatedCard call, triggered by the new
                // status, shows the unblock confirmation.
                unblockRequested = true
                viewModel.updateECardStatus(Action.TOKEN_ACTIVATED, vcnId)
                dismiss()
            }
            setNegativeButton(
                getString(
                    R.string.plx_e_card_not_now_dialog_button
                )
            ) {
                dismiss()
            }
        }
    }

    /**
     * String keys name the intent extras this screen reads; LAST_DIGITS matches the literal key
     * read in bindingComponents.
     */
    companion object {
        const val VCN_ID = "vcnId"
        const val STATUS = "status"
        const val LAST_DIGITS = "lastDigits"
        const val EMPTY = ""
        const val SLASH = "/"
        const val WALLET_CERTIFICATE = "walletCertificate"
        const val VALIDITY_DURATION = "validityDuration"
        const val ZERO = 0
        /**
         * Index at which bindingComponents inserts SLASH into the validity extra.
         */
        const val TWO = 2
        /**
         * Vibration length in milliseconds for both status-change notifications.
         */
        const val FIVE_HUNDRED = 500L
    }
}
