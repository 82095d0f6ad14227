/*
 * Shows one virtual card's details screen, where the user can reveal the card data, suspend it,
 * unblock it or delete it through confirmation bottom sheets. onCreate inflates the binding, wires
 * the click handlers, fills the card face from intent extras and a stored theme colour, and then
 * observes the inherited viewModel. Each card action shows the loading overlay and calls the view
 * model. The loading LiveData then drives the overlay, and eCardStatus switches the screen between
 * the suspended and active layouts or closes it. listeners sets the inherited walletCertificate
 * and vcnId, which every later request relies on.
 */
package com.brisavik.pex.payment.ecard.eCardDetails.countries

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.brisavik.pex.payment.R
import com.brisavik.pex.payment.core.common.DateHelper
import com.brisavik.pex.payment.core.common.SharedPreferencesHelper
import com.brisavik.pex.payment.core.common.Toaster
import com.brisavik.pex.payment.core.common.close
import com.brisavik.pex.payment.core.domain.Action
import com.brisavik.pex.payment.core.domain.ECardStatus
import com.brisavik.pex.payment.databinding.ECardActivityBinding
import com.brisavik.pex.payment.ecard.eCardDetails.ECardDetailsActivity
import com.brisavik.pex.payment.presentation.customviews.bottomsheet.deletevirtualcard.bottomSheetECard

class ECardDetailsGlobalActivity : ECardDetailsActivity() {

    private lateinit var binding: ECardActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ECardActivityBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        setContentView(binding.root)

        // bindingComponents posts the initial status before observers registers. The value still
        // arrives, because LiveData hands its latest value to an observer once the activity is
        // started.
        listeners()
        bindingComponents()
        observers()
    }

    private fun listeners() {
        // Calling toString on a null String? returns the text "null", so a missing extra becomes
        // the string "null" rather than a null value.
        walletCertificate = intent.extras?.getString("walletCertificate").toString()
        vcnId = intent.extras?.getString("vcnId").toString()

        binding.includeDisplay.setOnClickListener {
            handleLoading(true)
            viewModel.eCardDetails(walletCertificate, vcnId)
        }

        binding.includeBlock.setOnClickListener {
            showSuspendDialog()
        }

        binding.includeDelete.setOnClickListener {
            showDeleteDialog()
        }

        binding.includeUnblock.setOnClickListener {
            showUnblockDialog()
        }

        binding.toolbar.setNavigationOnClickListener {
            close()
        }
    }

    /**
     * Clears any loader that was left visible from a click, so the screen is never shown still
     * blocked by the overlay when it comes back to the foreground.
     */
    override fun onResume() {
        super.onResume()
        handleLoading(false)
    }

    private fun observers() {
        viewModel.loading.observe(this) {
            handleLoading(it)
        }
        viewModel.eCardStatus.observe(this) { status ->
            when(status) {
                ECardStatus.Suspended -> suspendedCard()
                ECardStatus.Deleted -> close()
                else -> {
                    // Covers the active status and also null, for example when the status extra is
                    // missing. In these cases the blocked banner is hidden.
                    binding.include3.findViewById<ConstraintLayout>(R.id.clStatusCard).setVisibility(View.GONE)
                    activatedCard()
                }
            }
        }
    }

    private fun suspendedCard() {
        binding.include3.findViewById<LinearLayout>(R.id.flBlockedCard)
            .setBackgroundColor(resources.getColor(R.color.sdx_pay_e_card_suspended))
        binding.include3.findViewById<TextView>(R.id.tvBlockedCard)
            .setText(getString(R.string.sdx_e_card_blocked))
        binding.include3.findViewById<ConstraintLayout>(R.id.clStatusCard).setVisibility(View.VISIBLE)
        // Replaces the reveal handler, so a tap shows a toast instead of fetching details.
        // activatedCard installs the fetch handler again when the status returns to active.
        binding.includeDisplay.setOnClickListener {
            Toaster.release(this, getString(R.string.sdx_e_card_unblock_to_display))
            binding.includeDisplay.setClickable(false)
        }
        // INVISIBLE keeps the block button's space in the layout, while activatedCard hides the
        // unblock button with GONE.
        binding.includeBlock.setVisibility(View.INVISIBLE)
        binding.includeUnblock.setVisibility(View.VISIBLE)
    }

    private fun activatedCard() {
        binding.includeDisplay.setOnClickListener {
            handleLoading(true)
            viewModel.eCardDetails(walletCertificate, vcnId)
        }

        binding.includeBlock.setVisibility(View.VISIBLE)
        binding.includeUnblock.setVisibility(View.GONE)
    }

    private fun bindingComponents() {
        val lastDigits = intent.extras?.getString("lastDigits")
        // inserts "/" after the first two characters of the validity (e.g. MMYY -> MM/YY)
        val validityDuration =
            intent.extras?.getString("validityDuration")?.replaceRange(2, 2, "/")
        val status: String? = intent.extras?.getString("status")
        try {
            // valueOf throws for any name that is not an ECardStatus constant. The catch shows the
            // message as a toast, and no status is posted in that case.
            val cardStatus = status?.let { ECardStatus.valueOf(it) }
            viewModel.eCardStatus.postValue(cardStatus)
        } catch (e: Exception) {
            e.message?.let { Toaster.show(this, it) }
        }

        // A stored value of 0 hides the card border, and any other value is used directly as the
        // border colour.
        val colorHex = SharedPreferencesHelper(this).getInt("cardTheme")
        if (colorHex != 0) {
            binding.include3.findViewById<LinearLayout>(R.id.cardBorder)
                .setBackgroundColor(colorHex)
        } else {
            binding.include3.findViewById<LinearLayout>(R.id.cardBorder).setVisibility(View.GONE)
        }

        val validity = DateHelper.convertDate(validityDuration)

        binding.include3.findViewById<TextView>(R.id.txvCardDigits).setText(lastDigits)
        binding.include3.findViewById<TextView>(R.id.txvValidityValue).setText(validity)
    }

    /**
     * When showing, screenBackground is made clickable so that touches on it are consumed rather
     * than passed through while a request runs. Hiding undoes all four steps.
     */
    fun handleLoading(showLoading: Boolean) {
        if (showLoading) {
            binding.icdLoaderLayout.findViewById<ProgressBar>(R.id.loader).setVisibility(View.VISIBLE)
            binding.icdLoaderLayout.findViewById<View>(R.id.backgroundLoader).setVisibility(View.VISIBLE)
            binding.icdLoaderLayout.findViewById<View>(R.id.screenBackground).setVisibility(View.VISIBLE)
            binding.icdLoaderLayout.findViewById<View>(R.id.screenBackground).setClickable(true)
        } else {
            binding.icdLoaderLayout.findViewById<ProgressBar>(R.id.loader).setVisibility(View.GONE)
            binding.icdLoaderLayout.findViewById<View>(R.id.backgroundLoader).setVisibility(View.GONE)
            binding.icdLoaderLayout.findViewById<View>(R.id.screenBackground).setVisibility(View.GONE)
            binding.icdLoaderLayout.findViewById<View>(R.id.screenBackground).setClickable(false)
        }
    }

    /**
     * Each of the three dialogs follows the same pattern: the positive button shows the loader,
     * sends its Action with vcnId and dismisses the sheet. The result comes back through the
     * eCardStatus observer, and a Deleted status closes the screen.
     */
    fun showDeleteDialog() {
        bottomSheetECard {
            setTitle(getString(R.string.sdx_payment_delete_card_sheet_alert_title))
            setMessage(getString(R.string.sdx_payment_delete_card_sheet_alert_msg))
            setPositiveButton(getString(R.string.sdx_payment_delete_card_sheet_alert_positive_button)) {
                handleLoading(true)
                viewModel.updateECardStatus(Action.TOKEN_DELETED, vcnId)
                dismiss()
            }
        }
    }

    fun showSuspendDialog() {
        bottomSheetECard {
            setTitle(getString(R.string.sdx_e_card_block_card_dialog_title))
            setMessage(getString(R.string.sdx_e_card_block_card_dialog_msg))
            setPositiveButton(getString(R.string.sdx_e_card_block_card_dialog_button)) {
                handleLoading(true)
                viewModel.updateECardStatus(Action.TOKEN_SUSPENDED, vcnId)
                dismiss()
            }
        }
    }

    fun showUnblockDialog() {
        bottomSheetECard {
            setTitle(getString(R.string.sdx_e_card_unblock_dialog_title))
            setMessage(getString(R.string.sdx_e_card_unblock_dialog_msg))
            setPositiveButton(getString(R.string.sdx_e_card_unblock_dialog_button)) {
                handleLoading(true)
                viewModel.updateECardStatus(Action.TOKEN_ACTIVATED, vcnId)
                dismiss()
            }
        }
    }
}
