/*
 * Runs the screen that reveals a card's NIK after an SMS code check, with the card chosen through
 * the activity-shared wallet view model. Each operation on the card details view model reports
 * progress, error and success through its own event, and one observer per event shows or hides the
 * progress dialog, shows errors and moves the flow on. A status check feeds its result string into
 * handleNikRequestStatus, which either checks again, shows an error or asks for the NIK to be
 * presented. Observers are registered in onViewCreated against the view lifecycle and removed
 * again in onDestroyView.
 */
package pl.brisavik.dlaciebie2.app.ui.wallet.cardnik

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import kotlin.Unit

import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import pl.brisavik.dlaciebie2.app.R
import pl.brisavik.dlaciebie2.app.data.card.dto.Nik
import pl.brisavik.dlaciebie2.app.databinding.FragmentCardDetailShowNikBinding
import pl.brisavik.dlaciebie2.app.ui.OperationError
import pl.brisavik.dlaciebie2.app.ui.OperationInProgress
import pl.brisavik.dlaciebie2.app.ui.OperationState
import pl.brisavik.dlaciebie2.app.ui.OperationSuccess
import pl.brisavik.dlaciebie2.app.ui.common.NonNullObserver
import pl.brisavik.dlaciebie2.app.ui.vm.ToolbarFragment
import pl.brisavik.dlaciebie2.app.ui.wallet.WalletViewModel
import pl.brisavik.dlaciebie2.app.ui.wallet.carddetails.CardDetailsViewModel
import pl.brisavik.dlaciebie2.app.utils.displayMessage
import pl.brisavik.dlaciebie2.app.utils.getScreenWidth
import pl.brisavik.dlaciebie2.app.utils.hideProgressDialog
import pl.brisavik.dlaciebie2.app.utils.showProgressDialogWithTimeOut
import pl.brisavik.dlaciebie2.app.utils.showToast

import timber.log.Timber

class CardDetailShowNikFragment : ToolbarFragment() {

    private val walletViewModel: WalletViewModel by activityViewModel()
    /**
     * Built lazily with the id of the card currently selected in the activity-scoped wallet view
     * model, which may be null. The first access is in onCreateView, so the selection must already
     * be set by then.
     */
    private val cardDetailsViewModel: CardDetailsViewModel by viewModel { parametersOf(walletViewModel.obtainSelectedCard()?.id) }

    lateinit var binding: FragmentCardDetailShowNikBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_card_detail_show_nik,
            container,
            false
        )
        // Both view models are set on the binding before the layout is sized and returned, so
        // data-bound expressions can read them.
        binding.walletViewModel = walletViewModel
        binding.cardDetailsViewModel = cardDetailsViewModel
        setupView()
        return binding.root
    }

    /**
     * Sizes the six NIK fields from the screen width; nothing is set when the fragment has no
     * activity. For example, with width 1080 px and a margin of 48 px, maxWidth is 984, the fields
     * take 6 × 0.12 × 1080 = 777.6, the spacing is (984 − 777.6) / 5 = 41, each field is 129 wide
     * and 183 high.
     */
    private fun setupView() {
        activity?.let { activity ->
            val width = activity.getScreenWidth()
            val margin = resources.getDimension(R.dimen.margin)
            val maxWidth = width - 2 * margin
            val itemCount = ITEM_COUNT

            // Total width of all fields, before spacing is added.
            val itemWidth = itemCount * NIK_VIEW_FIELD_WIDTH_SCALE * width
            binding.nikView.itemSpacing =
                ((maxWidth - itemWidth) / ITEM_SPACING_COUNT).toInt()
            binding.nikView.itemWidth = (width * NIK_VIEW_FIELD_WIDTH_SCALE).toInt()
            binding.nikView.itemHeight = (width * NIK_VIEW_FIELD_HEIGHT_SCALE).toInt()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbar()
        setCopyNickButton()
        observeViewModel()
    }

    private fun setToolbar() {
        toolbar = binding.fragmentToolbar
        setScreenTitleRes(R.string.nik_title)
        setNavigationIcon(R.drawable.plx_ic_arrow_back)
    }

    private fun setCopyNickButton() {
        // Copies whatever text the NIK field shows at click time, under an empty clip label, then
        // confirms with a short toast.
        binding.layoutNik.copyNikButton.setOnClickListener {
            val clipboard: ClipboardManager? = ContextCompat.getSystemService(requireContext(), ClipboardManager::class.java)
            val clip = ClipData.newPlainText("", binding.layoutNik.nik.text.toString())
            clipboard?.setPrimaryClip(clip)
            (activity as AppCompatActivity).showToast(getString(R.string.nik_copied_toast), Toast.LENGTH_SHORT)
        }
    }

    /**
     * In progress, the code input is revealed and the button is relabelled to send a new SMS. On
     * success, focus and the keyboard go to the code entry.
     */
    private val requestNikObserver = NonNullObserver<OperationState<Unit, String>> {
        when (it) {
            is OperationInProgress -> {
                this.showProgressDialogWithTimeOut()
                binding.inputCodeView.isVisible = true
                binding.sendNewSmsButton.text = this.resources.getText(R.string.nik_label_send_new_sms)
            }
            is OperationError -> {
                this.hideProgressDialog()
                this.displayMessage(it.error)
            }
            is OperationSuccess -> {
                this.hideProgressDialog()
                showKeyBoard()
            }
        }
    }

    private fun showKeyBoard() {
        // Focus is requested first so the soft keyboard attaches to the NIK entry view.
        binding.nikView.requestFocus()
        val inputMethodManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(binding.nikView, 0)
    }


    /**
     * Only drives the progress dialog and shows the error text; success needs no further step
     * here.
     */
    private val checkNikCodeValidityObserver = NonNullObserver<OperationState<Unit, String>> {
        when (it) {
            is OperationInProgress -> this.showProgressDialogWithTimeOut()
            is OperationError -> {
                hideProgressDialog()
                this.displayMessage(it.error)
            }
            is OperationSuccess -> hideProgressDialog()
        }
    }

    /**
     * On success the keyboard is closed; the Nik value in the result is not read by this observer.
     */
    private val presentNikObserver = NonNullObserver<OperationState<Nik, String>> {
        when (it) {
            is OperationInProgress -> this.showProgressDialogWithTimeOut()
            is OperationError -> {
                hideProgressDialog()
                this.displayMessage(it.error)
            }
            is OperationSuccess -> {
                hideProgressDialog()
                closeKeyBoard()
            }
        }
    }

    private fun closeKeyBoard() {
        // Uses the window token of whichever view has focus; with no focused view the keyboard is
        // left as it is.
        activity?.currentFocus?.let { view ->
            (requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * VERIFY and SENT query the status again, so checking repeats until another status arrives.
     * NO_SMS_CODE and REJECTED show the same invalid-code message, SUCCESS asks the view model to
     * present the NIK, and any other string is only logged.
     */
    private fun handleNikRequestStatus(nikRequestStatus: String) {
        Timber.d("Nik request status: $nikRequestStatus")
        when (nikRequestStatus) {
            SMS_CODE_VERIFY -> cardDetailsViewModel.callNikRequestStatus()
            SMS_CODE_SENT -> cardDetailsViewModel.callNikRequestStatus()
            NO_SMS_CODE -> displayMessage(resources.getString(R.string.registration_status_phone_status_confirmation_invalid_code))
            SMS_CODE_SUCCESS -> cardDetailsViewModel.presentNikToTheUser()
            SMS_CODE_REJECTED -> displayMessage(resources.getString(R.string.registration_status_phone_status_confirmation_invalid_code))
        }
    }

    /**
     * The successful result is the status string passed on to handleNikRequestStatus.
     */
    private val checkNikStatusObserver = NonNullObserver<OperationState<String, String>> {
        when (it) {
            is OperationInProgress -> this.showProgressDialogWithTimeOut()
            is OperationError -> {
                hideProgressDialog()
                this.displayMessage(it.error)
            }
            is OperationSuccess -> {
                hideProgressDialog()
                handleNikRequestStatus(it.result)
            }
        }
    }

    /**
     * A plain Observer, so it runs for every value emitted, including null.
     */
    private val showEagleAlertObserver = Observer<Unit> {
        alerter.showEagleAlert()
    }

    private fun observeViewModel() {
        // Each registration is tied to viewLifecycleOwner, so callbacks stop once the view is
        // destroyed.
        cardDetailsViewModel.showNikRequestedEvent.observe(viewLifecycleOwner, requestNikObserver)
        cardDetailsViewModel.checkNikCodeValidityEvent.observe(viewLifecycleOwner, checkNikCodeValidityObserver)
        cardDetailsViewModel.presentNikEvent.observe(viewLifecycleOwner, presentNikObserver)
        cardDetailsViewModel.checkNikStatusEvent.observe(viewLifecycleOwner, checkNikStatusObserver)
        cardDetailsViewModel.showEagleAlertEvent.observe(viewLifecycleOwner, showEagleAlertObserver)
    }

    /**
     * The observers are fields, so the same instances are removed here and registered again if the
     * view is recreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        cardDetailsViewModel.showNikRequestedEvent.removeObserver(requestNikObserver)
        cardDetailsViewModel.checkNikCodeValidityEvent.removeObserver(checkNikCodeValidityObserver)
        cardDetailsViewModel.presentNikEvent.removeObserver(presentNikObserver)
        cardDetailsViewModel.checkNikStatusEvent.removeObserver(checkNikStatusObserver)
        cardDetailsViewModel.showEagleAlertEvent.removeObserver(showEagleAlertObserver)
    }

    companion object {

        /**
         * Status strings matched in handleNikRequestStatus against the result of the status check.
         */
        const val NO_SMS_CODE = "NO_SMS_CODE"
        const val SMS_CODE_SUCCESS = "SMS_CODE_SUCCESS"
        const val SMS_CODE_REJECTED = "SMS_CODE_REJECTED"
        const val SMS_CODE_VERIFY = "SMS_CODE_VERIFY"
        const val SMS_CODE_SENT = "SMS_CODE_SENT"

        /**
         * Field size as a fraction of screen width; ITEM_SPACING_COUNT is one less than ITEM_COUNT
         * because spacing falls only between neighbouring fields.
         */
        private const val NIK_VIEW_FIELD_WIDTH_SCALE = 0.12f
        private const val NIK_VIEW_FIELD_HEIGHT_SCALE = 0.17f
        private const val ITEM_COUNT = 6
        private const val ITEM_SPACING_COUNT = 5

        /**
         * Takes no arguments; the card comes from the shared wallet view model instead.
         */
        fun newInstance() = CardDetailShowNikFragment()
    }
}
