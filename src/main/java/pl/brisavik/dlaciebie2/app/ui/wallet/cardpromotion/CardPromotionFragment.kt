/*
 * Shows a paged list of card promotions, opens a promotion's details and toggles a filter panel,
 * with all state held in view models scoped to the host activity. onAttach builds a navigator and
 * gives it to the promotion view model. onCreateView loads the wallet's filter items into that
 * view model and binds both view models to the layout. onViewCreated creates the list adapter and
 * registers observers that fill the list, drive the refresh spinner, react to empty results and
 * expired sessions, and open details once loading succeeds. onDestroyView removes those seven
 * observers, closes an open panel and disconnects the navigator.
 */
package pl.brisavik.dlaciebie2.app.ui.wallet.cardpromotion

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import pl.brisavik.dlaciebie2.app.R
import pl.brisavik.dlaciebie2.app.data.card.dto.CardPromotionDetailsDto
import pl.brisavik.dlaciebie2.app.data.card.dto.CardPromotionDto
import pl.brisavik.dlaciebie2.app.databinding.FragmentCardPromotionBinding
import pl.brisavik.dlaciebie2.app.ui.OperationError
import pl.brisavik.dlaciebie2.app.ui.OperationInProgress
import pl.brisavik.dlaciebie2.app.ui.OperationState
import pl.brisavik.dlaciebie2.app.ui.OperationSuccess
import pl.brisavik.dlaciebie2.app.ui.common.NonNullObserver
import pl.brisavik.dlaciebie2.app.ui.login.LoginActivity
import pl.brisavik.dlaciebie2.app.ui.vm.DelegatingNavContainerActivityNavigator
import pl.brisavik.dlaciebie2.app.ui.vm.MainScreenViewModel
import pl.brisavik.dlaciebie2.app.ui.vm.NavTarget
import pl.brisavik.dlaciebie2.app.ui.vm.NavigableViewModel
import pl.brisavik.dlaciebie2.app.ui.vm.Navigator
import pl.brisavik.dlaciebie2.app.ui.vm.NavigatorBuilder
import pl.brisavik.dlaciebie2.app.ui.vm.ToolbarFragment
import pl.brisavik.dlaciebie2.app.ui.wallet.WalletViewModel
import pl.brisavik.dlaciebie2.app.ui.wallet.cardpromotion.adapter.CardPromotionAdapter
import pl.brisavik.dlaciebie2.app.ui.wallet.cardpromotiondetails.CardPromotionDetailsFragment
import pl.brisavik.dlaciebie2.app.ui.wallet.filtering.FilteringViewModel
import pl.brisavik.dlaciebie2.app.utils.DlaCiebieAnalyticsScreen
import pl.brisavik.dlaciebie2.app.utils.displayMessage
import pl.brisavik.dlaciebie2.app.utils.hideProgressDialog
import pl.brisavik.dlaciebie2.app.utils.showProgressDialogWithTimeOut
import timber.log.Timber

class CardPromotionFragment : ToolbarFragment() {

    companion object {
        /**
         * With JvmStatic the getter is static for Java callers; this key is registered in onAttach
         * and used by the success branch of the details observer.
         */
        @JvmStatic
        val CARD_PROMOTION_DETAILS = NavTarget("card.promotionDetails")

        fun newInstance() = CardPromotionFragment()
    }

    /**
     * These view models belong to the host activity, so their state is shared with other fragments
     * there and outlives this fragment's view.
     */
    private val walletViewModel by activityViewModel<WalletViewModel>()
    private val filteringViewModel by activityViewModel<FilteringViewModel>()
    private val cardPromotionViewModel by activityViewModel<CardPromotionViewModel>()
    private val mainScreenViewModel by activityViewModel<MainScreenViewModel>()
    private lateinit var navigator: Navigator<*>
    /**
     * Local mirror of whether the filter panel is open; onFilterClick picks its branch from it,
     * and the icon-event observer keeps it in step with the view model.
     */
    private var filtersVisible: Boolean = false
    private lateinit var adapter: CardPromotionAdapter
    private lateinit var binding: FragmentCardPromotionBinding
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private var analyticsScreen: DlaCiebieAnalyticsScreen = DlaCiebieAnalyticsScreen.PROMOTIONS

    /**
     * The navigator is built here because onCreateView binds it to the layout as nav, and the
     * lateinit field would throw if it were read first.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        val appActivity = this.appActivity
        val builder = NavigatorBuilder()

        builder.navForward(CARD_PROMOTION_DETAILS) {
            CardPromotionDetailsFragment.newInstance()
        }

        // Wraps the activity's navigator and adds the builder's maps, whose only entry is the
        // details fragment.
        val navigator = DelegatingNavContainerActivityNavigator(
            appActivity.navigator,
            builder.intentMap,
            builder.fragmentMap
        )
        (cardPromotionViewModel as NavigableViewModel).setNavigator(
            navigator
        )
        this.navigator = navigator
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Runs before the binding gets the view model, so the layout is bound to a view model that
        // already holds the wallet's card and category filter items.
        initCardPromotionViewModel()

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_card_promotion,
            container,
            false
        )
        binding.apply {
            walletViewModel = this@CardPromotionFragment.walletViewModel
            cardPromotionViewModel = this@CardPromotionFragment.cardPromotionViewModel
            nav = this@CardPromotionFragment.navigator
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The bottom navigation is shown again each time this view is created.
        mainScreenViewModel.setBottomNavigationVisible(true)

        with(binding) {
            promotionToolbarView.toolbarTitle.text = getString(R.string.card_promotion_title)

            // A tapped item goes to getCardPromotionDetails, and its progress comes back through
            // selectedCardPromotionDetailsStatus, which is observed below.
            adapter = CardPromotionAdapter {
                this@CardPromotionFragment.cardPromotionViewModel.getCardPromotionDetails(it)
            }

            recyclerPromotions.adapter = adapter

            // Observers are registered only after the adapter is set, because the items observer
            // calls adapter.submitList on the lateinit field.
            observeViewModel()

            setupFilters()
        }
    }

    private fun setupFilters() {
        // Click listeners are set only when filtering is active or promotions are visible;
        // otherwise the filter button and layer get no listener. setAnalytics still runs in both
        // cases.
        if (cardPromotionViewModel.filteringActive || cardPromotionViewModel.promotionsVisible.get()) {
            with(binding) {
                val layouts: MutableList<ViewGroup> = mutableListOf()
                layouts.apply {
                    add(promotionToolbarView.filterButton)
                    add(binding.filterLayer)
                }
                layouts.forEach { it.setOnClickListener { onFilterClick() } }
            }
        }
        // firebaseAnalytics is lateinit and is read in onResume, which comes after onViewCreated,
        // so it must be set here.
        setAnalytics()
    }

    /**
     * Opening also turns on filter view processing, but closing does not turn it off.
     */
    private fun onFilterClick() {
        if (filtersVisible) {
            cardPromotionViewModel.changeFiltersVisibility(false)
            cardPromotionViewModel.changeFiltersIcon(false)
            filtersVisible = false
        } else {
            cardPromotionViewModel.enableFilterViewProcessing(true)
            cardPromotionViewModel.changeFiltersVisibility(true)
            cardPromotionViewModel.changeFiltersIcon(true)
            filtersVisible = true
        }
    }

    override fun onResume() {
        super.onResume()
        logScreenViewForAnalytics()
    }

    private fun setAnalytics() {
        firebaseAnalytics = Firebase.analytics
    }

    /**
     * Logs a screen-view event named from analyticsScreen.text each time the fragment resumes.
     */
    private fun logScreenViewForAnalytics() {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, analyticsScreen.text)
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }

    private fun initCardPromotionViewModel() {
        cardPromotionViewModel.initViewModel(
            walletViewModel.getPromotionFilteringCardItems(),
            walletViewModel.getPromotionFilteringCategoryItems()
        )
    }

    private fun observeViewModel() {
        // The first four LiveData are nullable, so a null one is neither observed here nor removed
        // in onDestroyView.
        cardPromotionViewModel.cardPromotionItems?.observe(viewLifecycleOwner, cardPromotionItemsObserver)
        cardPromotionViewModel.pullToRefreshVisibility?.observe(viewLifecycleOwner, pullToRefreshVisibilityObserver)
        cardPromotionViewModel.empty?.observe(viewLifecycleOwner, emptyObserver)
        cardPromotionViewModel.sessionFailed?.observe(viewLifecycleOwner, sessionFailedObserver)

        cardPromotionViewModel.selectedCardPromotionDetailsStatus.observe(
            viewLifecycleOwner, selectedCardPromotionDetailsStatusObserver
        )
        cardPromotionViewModel.getChangeFiltersIconEvent().observe(
            viewLifecycleOwner,
            changeFiltersIconObserver
        )
        cardPromotionViewModel.getCloseFiltersEvent().observe(viewLifecycleOwner, closeFiltersObserver)
    }

    /**
     * Every stop clears the checkbox selections in the shared filtering view model and the
     * promotion view model, so filters picked before leaving are gone on return.
     */
    override fun onStop() {
        super.onStop()
        clearAllCheckBoxesSelection()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        cardPromotionViewModel.cardPromotionItems?.removeObserver(cardPromotionItemsObserver)
        cardPromotionViewModel.pullToRefreshVisibility?.removeObserver(pullToRefreshVisibilityObserver)
        cardPromotionViewModel.empty?.removeObserver(emptyObserver)
        cardPromotionViewModel.sessionFailed?.removeObserver(sessionFailedObserver)
        cardPromotionViewModel.selectedCardPromotionDetailsStatus.removeObserver(
            selectedCardPromotionDetailsStatusObserver
        )
        cardPromotionViewModel.getChangeFiltersIconEvent().removeObserver(changeFiltersIconObserver)
        cardPromotionViewModel.getCloseFiltersEvent().removeObserver(closeFiltersObserver)

        // Because the view models outlive this view, the filter flag and an open panel are reset
        // here so the next view starts closed.
        cardPromotionViewModel.filter = false

        if (filtersVisible) {
            cardPromotionViewModel.changeFiltersVisibility(false)
            cardPromotionViewModel.changeFiltersIcon(false)
            filtersVisible = false
        }

        // Detaches this fragment's navigator before the view goes away.
        navigator.disconnect()

        binding.unbind()
    }

    /**
     * Each new paged list from the view model replaces the adapter's current list.
     */
    private val cardPromotionItemsObserver = NonNullObserver<PagedList<CardPromotionDto>> {
        adapter.submitList(it)
    }

    private val pullToRefreshVisibilityObserver = NonNullObserver<Boolean> { visible ->
        Timber.d("pullToRefreshVisibilityObserver - visible: $visible")
        binding.swipeRefresh.isRefreshing = visible
    }

    /**
     * true shows the no-promotions info; false refreshes the list.
     */
    private val emptyObserver = NonNullObserver<Boolean> { empty: Boolean ->
        if (empty) cardPromotionViewModel.refreshNoPromotionsInfo()
        else cardPromotionViewModel.refreshPromotionList()
    }

    /**
     * Only a true value goes to the login screen, then shows the session-expired message; false is
     * ignored.
     */
    private val sessionFailedObserver = NonNullObserver<Boolean> { sessionFailed: Boolean ->
        if (sessionFailed) {
            navigator.navigateTo(LoginActivity.THIS)
            displayMessage(getString(R.string.common_error_session_expired))
        }
    }

    /**
     * The progress dialog stays up while loading and is hidden on both error and success; an error
     * string is shown in an alert.
     */
    private val selectedCardPromotionDetailsStatusObserver =
        NonNullObserver<OperationState<CardPromotionDetailsDto, String>> { state ->
            when (state) {
                is OperationInProgress -> showProgressDialogWithTimeOut()
                is OperationError -> {
                    hideProgressDialog()
                    showAlert(state.error)
                }
                is OperationSuccess<CardPromotionDetailsDto, String> -> {
                    hideProgressDialog()
                    // The result is stored on the shared view model before navigating to the
                    // details target.
                    cardPromotionViewModel.selectedCardPromotionDetails = state.result
                    navigator.navigateTo(CARD_PROMOTION_DETAILS)
                }
            }
        }

    /**
     * Keeps the local flag equal to the view model's icon state, so the next click takes the right
     * branch.
     */
    private val changeFiltersIconObserver: Observer<Boolean> =
        Observer<Boolean> { filtersVisible ->
            this.filtersVisible = filtersVisible
        }

    /**
     * Reuses the toggle, so this closes the panel only while filtersVisible is true; if it is
     * false, the toggle opens the panel instead.
     */
    private val closeFiltersObserver: Observer<Unit> =
        Observer<Unit> {
            onFilterClick()
        }

    /**
     * Resets every card and category filter item to unselected, then has the view model clear its
     * own selections.
     */
    private fun clearAllCheckBoxesSelection() {
        filteringViewModel.cardFilteringItems.forEach {
            it.selected = false
        }
        filteringViewModel.categoryFilteringItems.forEach {
            it.selected = false
        }
        cardPromotionViewModel.cleanAllSelections()
    }

    /**
     * Back goes to the wallet tab, and returning true marks the press as handled.
     */
    override fun onBackPressed(): Boolean {
        mainScreenViewModel.navigateToScreen(R.id.nav_wallet)
        return true
    }
}
