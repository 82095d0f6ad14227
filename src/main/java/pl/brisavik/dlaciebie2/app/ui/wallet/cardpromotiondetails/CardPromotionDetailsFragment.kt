/*
 * Shows one card promotion's details and turns three status streams from
 * CardPromotionDetailsViewModel into screen actions. A code result opens the barcode screen, a URL
 * result opens an external browser, and an acceptance point list fills the adapter. The details
 * come from the value passed to newInstance, or else from CardPromotionViewModel. onCreate builds
 * the navigator and its barcode, terms and map targets, and onCreateView hands that navigator to
 * the binding, so onCreate must run first. Firebase analytics events carry a promotion id, taken
 * from WalletViewModel when it has one and otherwise from CardPromotionViewModel.
 */
package pl.brisavik.dlaciebie2.app.ui.wallet.cardpromotiondetails

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

import org.koin.androidx.viewmodel.ext.android.activityViewModel

import pl.brisavik.dlaciebie2.app.R
import pl.brisavik.dlaciebie2.app.data.card.dto.CardPromotionAcceptancePointDto
import pl.brisavik.dlaciebie2.app.data.card.dto.CardPromotionCodeDto
import pl.brisavik.dlaciebie2.app.data.card.dto.CardPromotionDetailsDto
import pl.brisavik.dlaciebie2.app.databinding.FragmentCardPromotionDetailsBinding
import pl.brisavik.dlaciebie2.app.ui.OperationError
import pl.brisavik.dlaciebie2.app.ui.OperationInProgress
import pl.brisavik.dlaciebie2.app.ui.OperationState
import pl.brisavik.dlaciebie2.app.ui.OperationSuccess
import pl.brisavik.dlaciebie2.app.ui.common.NonNullObserver
import pl.brisavik.dlaciebie2.app.ui.vm.MainScreenViewModel
import pl.brisavik.dlaciebie2.app.ui.vm.NavTarget
import pl.brisavik.dlaciebie2.app.ui.vm.Navigator
import pl.brisavik.dlaciebie2.app.ui.vm.ToolbarFragment
import pl.brisavik.dlaciebie2.app.ui.wallet.WalletViewModel
import pl.brisavik.dlaciebie2.app.ui.wallet.cardpromotion.CardPromotionViewModel
import pl.brisavik.dlaciebie2.app.ui.wallet.cardpromotiondetails.barcode.BarcodeFragment
import pl.brisavik.dlaciebie2.app.ui.wallet.cardpromotiondetails.map.CardPromotionDetailsMapFragment
import pl.brisavik.dlaciebie2.app.ui.wallet.cardpromotiondetails.terms.CardPromotionTermsFragment
import pl.brisavik.dlaciebie2.app.utils.DlaCiebieAnalyticsEvent
import pl.brisavik.dlaciebie2.app.utils.DlaCiebieAnalyticsScreen
import pl.brisavik.dlaciebie2.app.utils.hideProgressDialog
import pl.brisavik.dlaciebie2.app.utils.parseAndValidateUrl
import pl.brisavik.dlaciebie2.app.utils.showProgressDialogWithTimeOut

import timber.log.Timber

class CardPromotionDetailsFragment : ToolbarFragment() {
    /**
     * All four view models are scoped to the activity, so this fragment and the screens it opens
     * share the same instances and their fields.
     */
    private val cardPromotionViewModel: CardPromotionViewModel by activityViewModel()
    private val walletViewModel: WalletViewModel by activityViewModel()
    private val cardPromotionDetailsViewModel: CardPromotionDetailsViewModel by activityViewModel()
    private val mainScreenViewModel: MainScreenViewModel by activityViewModel()

    private lateinit var binding: FragmentCardPromotionDetailsBinding
    private lateinit var navigator: Navigator<*>
    private lateinit var adapter: CardPromotionAcceptancePointAdapter
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Set by newInstance and overwritten by updateCardPromotionDetails; when non-null,
     * onViewCreated uses it instead of reading CardPromotionViewModel.
     */
    private var defaultCardPromotionDetails: CardPromotionDetailsDto? = null

    private var analyticsScreen: DlaCiebieAnalyticsScreen = DlaCiebieAnalyticsScreen.PROMOTION_DETAILS
    private var analyticsEventWebsiteClick: DlaCiebieAnalyticsEvent = DlaCiebieAnalyticsEvent.PARTNER_BANNER_CLICK

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each navForward pairs a NavTarget with a factory for the screen to open; the terms
        // factory also calls logClickOnPartnerTerms from inside that block.
        navigator = appActivity.navigation(cardPromotionDetailsViewModel) {
            navForward(PROMOTION_BARCODE) {
                BarcodeFragment.newInstance()
            }
            navForward(PROMOTION_TERMS) {
                logClickOnPartnerTerms()
                CardPromotionTermsFragment.newInstance()
            }
            navForward(PROMOTION_MAP) {
                CardPromotionDetailsMapFragment.newInstance()
            }
        }

        // firebaseAnalytics is lateinit, so setAnalytics must come before the screen-view log or
        // the property access would throw UninitializedPropertyAccessException.
        setAnalytics()
        logScreenViewForAnalytics()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_card_promotion_details,
            container,
            false
        )

        binding.apply {
            // The qualified this is needed because inside apply the name refers to the binding's
            // own variable of the same name.
            this.cardPromotionDetailsViewModel = this@CardPromotionDetailsFragment.cardPromotionDetailsViewModel
            nav = navigator
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mainScreenViewModel.setBottomNavigationVisible(false)

        // With explicit details this branch skips refreshFilteringState. Without them, details
        // come from CardPromotionViewModel, and if that also returns null the details view model
        // is left as it was.
        defaultCardPromotionDetails?.let {
            cardPromotionDetailsViewModel.initCardPromotionDetails(it)
        } ?: run {
            cardPromotionViewModel.getCardPromotionDetails()?.let {
                cardPromotionDetailsViewModel.initCardPromotionDetails(it)
            }
            cardPromotionViewModel.refreshFilteringState()
        }

        setToolbar()

        // Every item click opens the map target, whichever acceptance point was tapped.
        adapter = CardPromotionAcceptancePointAdapter {
            navigator.navigateTo(PROMOTION_MAP)
        }

        binding.recyclerPromotionAcceptancePoints.adapter = adapter

        // The adapter is assigned before the observers are registered, because the acceptance
        // point observer calls submitList on this lateinit field.
        observeViewModel()

        cardPromotionDetailsViewModel.getSelectedCardPromotionAcceptancePoints()

        binding.buttonGoToPartnerPage.setOnClickListener {
            cardPromotionDetailsViewModel.showPartnerWebPage()
            logClickOnPartnerPage()
        }
    }

    /**
     * Does nothing when the view model holds no details; otherwise it stores them both locally and
     * in CardPromotionViewModel, so a recreated view reads these latest details.
     */
    private fun updateCardPromotionDetails() {
        cardPromotionDetailsViewModel.cardPromotionDetails?.let {
            defaultCardPromotionDetails = it
            cardPromotionViewModel.selectedCardPromotionDetails = it
        }
    }

    private fun setAnalytics() {
        firebaseAnalytics = Firebase.analytics
    }

    /**
     * Logs click on partner terms event to FirebaseAnalytics
     */
    private fun logClickOnPartnerTerms() {
        val bundle = Bundle()

        // If both sources are null, promotionId.toString() below puts the text "null" into the
        // bundle.
        val promotionId = if (walletViewModel.selectedPromotionId != null) {
            walletViewModel.selectedPromotionId
        } else {
            cardPromotionViewModel.selectedPromotionId
        }

        bundle.apply {
            putString("Platform", PLATFORM_TYPE)
            putString("Promotion_Id", promotionId.toString())
        }

        firebaseAnalytics.logEvent(DlaCiebieAnalyticsEvent.PARTNER_TERMS_CLICK.text, bundle)

        Timber.d(
            "Event logged: %s. Promotion_Id: %s. `Platform: %s`",
            DlaCiebieAnalyticsEvent.PARTNER_TERMS_CLICK.text,
            promotionId,
            PLATFORM_TYPE
        )
    }

    /**
     * Logs promotion details screen view event to FirebaseAnalytics
     */
    private fun logScreenViewForAnalytics() {
        val bundle = Bundle()

        val promotionId = if (walletViewModel.selectedPromotionId != null) {
            walletViewModel.selectedPromotionId
        } else {
            cardPromotionViewModel.selectedPromotionId
        }

        bundle.apply {
            // The screen name is the screen text with the id appended; a text of "promo_" and an
            // id of 12 give "promo_12".
            putString(FirebaseAnalytics.Param.SCREEN_NAME, "${analyticsScreen.text}$promotionId")
        }

        Timber.i("Promotion analytics: %s%s", analyticsScreen.text, promotionId)
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)

        // Clearing the wallet id here means the later click events on this screen fall back to
        // CardPromotionViewModel.selectedPromotionId.
        walletViewModel.selectedPromotionId = null
    }

    /**
     * Logs click on partner page event
     */
    private fun logClickOnPartnerPage() {
        val bundle = Bundle()

        val promotionId = if (walletViewModel.selectedPromotionId != null) {
            walletViewModel.selectedPromotionId
        } else {
            cardPromotionViewModel.selectedPromotionId
        }

        bundle.apply {
            putString("Platform", PLATFORM_TYPE)
            putString("Promotion_Id", promotionId.toString())
        }

        // analyticsEventWebsiteClick is never reassigned in this class, so this is always
        // PARTNER_BANNER_CLICK.
        val event = analyticsEventWebsiteClick.text
        firebaseAnalytics.logEvent(event, bundle)

        Timber.d("Event logged: %s. Promotion_Id: %s. `Platform: %s`", event, promotionId, PLATFORM_TYPE)
    }

    private fun setToolbar() {
        toolbar = binding.fragmentToolbar
        setScreenTitleRes(R.string.card_promotion_details_title)
        setNavigationIcon(R.drawable.plx_ic_arrow_back)
    }

    /**
     * All three streams are observed with viewLifecycleOwner, so delivery stops when the view is
     * destroyed, not the fragment.
     */
    private fun observeViewModel() {
        cardPromotionDetailsViewModel.cardPromotionCodeStatus.observe(
            viewLifecycleOwner,
            cardPromotionCodeStatusObserver
        )
        cardPromotionDetailsViewModel.cardPromotionPartnerWebsiteUrlStatus.observe(
            viewLifecycleOwner,
            cardPromotionPartnerWebsiteUrlStatusObserver
        )
        cardPromotionDetailsViewModel.cardPromotionAcceptancePointsStatus.observe(
            viewLifecycleOwner,
            cardPromotionAcceptancePointsStatusObserver
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The observers are fields rather than inline lambdas, so the same instances passed to
        // observe can be removed here.
        cardPromotionDetailsViewModel.cardPromotionCodeStatus.removeObserver(cardPromotionCodeStatusObserver)
        cardPromotionDetailsViewModel.cardPromotionPartnerWebsiteUrlStatus.removeObserver(cardPromotionPartnerWebsiteUrlStatusObserver)
        cardPromotionDetailsViewModel.cardPromotionAcceptancePointsStatus.removeObserver(cardPromotionAcceptancePointsStatusObserver)
    }

    /**
     * Progress shows a timed dialog, and both outcomes hide it; both outcomes also save the
     * current details first, so they survive the trip to the barcode screen.
     */
    private val cardPromotionCodeStatusObserver =
        NonNullObserver { status: OperationState<CardPromotionCodeDto, String> ->
            when (status) {
                is OperationInProgress -> {
                    showProgressDialogWithTimeOut()
                }
                is OperationError -> {
                    updateCardPromotionDetails()
                    hideProgressDialog()
                    showAlert(status.error)
                }
                is OperationSuccess -> {
                    updateCardPromotionDetails()
                    hideProgressDialog()
                    // BarcodeFragment is created without arguments, so the code reaches it through
                    // this activity-scoped view model; it must be set before navigating.
                    cardPromotionDetailsViewModel.cardPromotionCode = status.result.code
                    navigator.navigateTo(PROMOTION_BARCODE)
                }
            }
        }

    private val cardPromotionPartnerWebsiteUrlStatusObserver =
        NonNullObserver { status: OperationState<String, String> ->
            when (status) {
                is OperationInProgress -> {
                    showProgressDialogWithTimeOut()
                }
                is OperationError -> {
                    hideProgressDialog()
                    showAlert(status.error)
                }
                is OperationSuccess -> {
                    hideProgressDialog()
                    // ActivityNotFoundException is thrown when no installed app can handle
                    // ACTION_VIEW for the URL; the user then gets a long toast instead of a crash.
                    try {
                        startActivity(
                            Intent(Intent.ACTION_VIEW, status.result.parseAndValidateUrl())
                        )
                    } catch (exception: ActivityNotFoundException) {
                        Toast.makeText(
                            context,
                            getText(R.string.error_card_browser), Toast.LENGTH_LONG
                        )
                            .show()
                    }
                }
            }
        }

    /**
     * Progress on this stream shows no dialog; success still calls hideProgressDialog before
     * handing the list to the adapter.
     */
    private val cardPromotionAcceptancePointsStatusObserver =
        NonNullObserver { status: OperationState<List<CardPromotionAcceptancePointDto>, String> ->
            when (status) {
                is OperationInProgress -> {
                }
                is OperationError -> {
                    showAlert(status.error)
                }
                is OperationSuccess -> {
                    hideProgressDialog()
                    adapter.submitList(status.result)
                }
            }
        }

    companion object {

        /**
         * These keys link the navForward registrations in onCreate with the navigateTo calls.
         */
        @JvmStatic
        val PROMOTION_BARCODE = NavTarget("card.promotions.barcode")

        @JvmStatic
        val PROMOTION_TERMS = NavTarget("card.promotions.terms")

        @JvmStatic
        val PROMOTION_MAP = NavTarget("card.promotions.map")

        const val PLATFORM_TYPE = "Android"

        /**
         * With the default null, onViewCreated falls back to the details held by
         * CardPromotionViewModel. The value is stored in a plain field, not in the fragment's
         * arguments Bundle.
         */
        fun newInstance(
            cardPromotionDetails: CardPromotionDetailsDto? = null
        ) =
            CardPromotionDetailsFragment().apply {
                defaultCardPromotionDetails = cardPromotionDetails
            }
    }
}
