/*
 * Drives the wallet's card promotion list: it keeps the chosen card and category filters in sets,
 * builds a paged promotion list from them, and sets the visibility flags and messages the layout
 * binds to. A call to initViewModel either takes fresh filter lists or reuses the sets that
 * filter() already filled, and then updateFilteringParameters builds a new data source factory.
 * That call replaces cardPromotionItems, pullToRefreshVisibility, empty and sessionFailed, so
 * observers must attach to the new instances. Selecting an item fetches its details through the
 * repository and reports the progress on selectedCardPromotionDetailsStatus. One
 * CompositeDisposable is shared with the factory and disposed in onCleared.
 */
package pl.brisavik.dlaciebie2.app.ui.wallet.cardpromotion

import android.content.res.Resources
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.map
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import pl.brisavik.dlaciebie2.app.R
import pl.brisavik.dlaciebie2.app.data.card.dto.CardDto
import pl.brisavik.dlaciebie2.app.data.card.dto.CardPromotionDetailsDto
import pl.brisavik.dlaciebie2.app.data.card.dto.CardPromotionDto
import pl.brisavik.dlaciebie2.app.data.card.error.CardError
import pl.brisavik.dlaciebie2.app.domain.BackendException
import pl.brisavik.dlaciebie2.app.domain.card.CardRepository
import pl.brisavik.dlaciebie2.app.domain.card.model.CardType
import pl.brisavik.dlaciebie2.app.ui.OperationError
import pl.brisavik.dlaciebie2.app.ui.OperationInProgress
import pl.brisavik.dlaciebie2.app.ui.OperationState
import pl.brisavik.dlaciebie2.app.ui.OperationSuccess
import pl.brisavik.dlaciebie2.app.ui.SingleLiveEvent
import pl.brisavik.dlaciebie2.app.ui.vm.MainScreenViewModel
import pl.brisavik.dlaciebie2.app.ui.wallet.cardpromotion.adapter.CardPromotionItemDataSourceFactory
import pl.brisavik.dlaciebie2.app.ui.wallet.cardpromotion.adapter.PageLoadingStatus
import pl.brisavik.dlaciebie2.app.ui.wallet.filtering.Filtering
import pl.brisavik.dlaciebie2.app.ui.wallet.filtering.FilteringCard
import pl.brisavik.dlaciebie2.app.ui.wallet.filtering.PromotionCategory
import pl.brisavik.dlaciebie2.app.utils.identity
import pl.brisavik.dlaciebie2.app.utils.unknownError
import timber.log.Timber

class CardPromotionViewModel(private val cardRepository: CardRepository, private val resources: Resources) :
    MainScreenViewModel() {

    /**
     * For each details request this receives OperationInProgress, then either OperationSuccess or
     * OperationError.
     */
    val selectedCardPromotionDetailsStatus = SingleLiveEvent<OperationState<CardPromotionDetailsDto, String>>()
    val filtersActivityIconVisible = ObservableBoolean(false)
    /**
     * Assigned only in the non-filter branch of initViewModel, so cleanAllSelections throws if it
     * runs before that branch has run once.
     */
    lateinit var cardFilteringItems: List<Filtering>
    lateinit var categoryFilteringItems: List<Filtering>
    var isFilterViewProcessing = false
    /**
     * Set by filter() and reset by the next initViewModel, which then keeps the sets from filter()
     * instead of rebuilding them from its arguments.
     */
    var filter = false
    /**
     * Becomes true once a filtered list has been applied; refreshFilteringState copies it back
     * into filter.
     */
    var filteringActive = false
    /**
     * Read only when a factory is created, so a change takes effect at the next
     * updateFilteringParameters.
     */
    var internetPromotion = false

    /**
     * Null until the first updateFilteringParameters, and replaced by each later call.
     */
    var cardPromotionItems: LiveData<PagedList<CardPromotionDto>>? = null
    var pullToRefreshVisibility: LiveData<Boolean>? = null
    var sessionFailed: LiveData<Boolean>? = null
    private var factory: CardPromotionItemDataSourceFactory? = null
    val noPromotionsVisible = ObservableBoolean(false)
    /**
     * Passing both fields as dependencies makes a change in either of them notify the bindings of
     * this derived value.
     */
    val noPromotionsWithFiltersVisible =
        object : ObservableBoolean(noPromotionsVisible, filtersActivityIconVisible) {
            override fun get(): Boolean {
                return noPromotionsVisible.get() && filtersActivityIconVisible.get()
            }
        }
    val noPromotionsWithoutFiltersVisible =
        object : ObservableBoolean(noPromotionsVisible, filtersActivityIconVisible) {
            override fun get(): Boolean {
                return noPromotionsVisible.get() && !filtersActivityIconVisible.get()
            }
        }
    var empty: LiveData<Boolean>? = null
    val noPromotionsInfo = ObservableField("")
    val promotionsVisible = ObservableBoolean(false)
    val filterLayerVisible = ObservableBoolean(false)

    private val changeFiltersIconEvent = SingleLiveEvent<Boolean>()
    private val changeFiltersVisibilityEvent = MutableLiveData(false)
    private val clearFiltersEvent = SingleLiveEvent<Unit>()
    private val closeFiltersEvent = SingleLiveEvent<Unit>()

    /**
     * These four sets are passed by reference to each new factory and are cleared and refilled in
     * place by filter and initViewModel.
     */
    private val cardTypes: HashSet<CardType> = HashSet()
    private val cards: HashSet<FilteringCard> = HashSet()
    private val categories: HashSet<PromotionCategory> = HashSet()
    /**
     * Holds the id of every FilteringCard, while cardTypes and cards only get cards whose
     * cardGroup is non-null.
     */
    private val cardIds: HashSet<Long> = HashSet()
    private var selectedCard: CardDto? = null
    var selectedCardPromotionDetails: CardPromotionDetailsDto? = null
    var selectedPromotionId: Long? = null

    private val compositeDisposable = CompositeDisposable()

    fun getChangeFiltersIconEvent(): SingleLiveEvent<Boolean> {
        return changeFiltersIconEvent
    }

    fun getChangeFiltersVisibilityEvent(): MutableLiveData<Boolean> {
        return changeFiltersVisibilityEvent
    }

    fun getClearFiltersEvent(): SingleLiveEvent<Unit> {
        return clearFiltersEvent
    }

    fun getCloseFiltersEvent(): SingleLiveEvent<Unit> {
        return closeFiltersEvent
    }

    fun changeFiltersVisibility(isBottomSheetVisible: Boolean) {
        filterLayerVisible.set(isBottomSheetVisible)
        changeFiltersVisibilityEvent.value = isBottomSheetVisible
    }

    fun changeFiltersActivityIconVisibility(
        cardFilteringItems: List<Filtering>,
        categoryFilteringItems: List<Filtering>
    ) {
        filtersActivityIconVisible.set(!cardFilteringItems.isNullOrEmpty() || !categoryFilteringItems.isNullOrEmpty())
    }

    fun cleanAllSelections() {
        // The chained union yields a set, so an item found in both cards and cardFilteringItems is
        // deselected once; categoryFilteringItems entries outside categories are not touched.
        cards.union(cardFilteringItems).union(categories).forEach { it.selected = false }
    }

    fun initViewModel(cardFilteringItems: List<Filtering>, categoryFilteringItems: List<Filtering>) {

        // Path after filter(): the sets are already filled, so the method only shows the list and
        // rebuilds the data source.
        if (filter) {
            filteringActive = true
            filter = false
            noPromotionsVisible.set(false)
            promotionsVisible.set(true)
            updateFilteringParameters()
        } else {
            this.cardFilteringItems = cardFilteringItems
            this.categoryFilteringItems = categoryFilteringItems
            cardTypes.clear()
            cards.clear()
            categories.clear()
            cardIds.clear()
            cardFilteringItems.forEach {
                if (it is FilteringCard) {
                    it.cardGroup?.let { cardType ->
                        cardTypes.add(cardType)
                        cards.add(it)
                    }
                    it.id.let { id -> cardIds.add(id) }
                }
            }
            categoryFilteringItems.forEach {
                if (it is PromotionCategory) {
                    categories.add(it)
                }
            }
            // No cards at all. The no-cards message needs an existing, empty list; on a first load
            // cardPromotionItems is null, so null == true is false and the list is built.
            if (cardFilteringItems.isNullOrEmpty()) {
                if (cardPromotionItems?.value?.isNullOrEmpty() == true) {
                    noPromotionsInfo.set(resources.getString(R.string.wallet_no_cards))
                    noPromotionsVisible.set(true)
                    promotionsVisible.set(false)
                } else {
                    noPromotionsVisible.set(false)
                    promotionsVisible.set(true)
                    updateFilteringParameters()
                }
            } else {
                // There are cards but none has a cardGroup, so no factory is built and only the
                // no-promotions message is shown.
                if (cardTypes.isNullOrEmpty()) {
                    refreshNoPromotionsInfo()
                } else {
                    noPromotionsVisible.set(false)
                    promotionsVisible.set(true)
                    updateFilteringParameters()
                }
            }
        }
    }

    private fun updateFilteringParameters() {

        // A new factory on each call; the previous paged list stays with whatever still observes
        // it.
        factory =
            CardPromotionItemDataSourceFactory(
                cardTypes,
                categories,
                cardIds,
                internetPromotion,
                cardRepository,
                compositeDisposable
            )

        factory?.let {
            cardPromotionItems = LivePagedListBuilder(it, config).build()

            pullToRefreshVisibility =
                it.dataSource.switchMap { input -> input.currentLoadingStatus }.map {
                    it == PageLoadingStatus.RUNNING
                }

            empty = it.dataSource.switchMap { input -> input.empty }.map {
                it
            }

            sessionFailed = it.dataSource.switchMap { input -> input.sessionFailed }.map {
                it
            }
        }
    }

    fun invalidateData() {
        // Under Paging, invalidating the current source makes LivePagedListBuilder ask the factory
        // for a new one, which reloads the list with the current sets.
        factory?.dataSource?.value?.invalidate()
    }

    fun getCardPromotionDetails(selectedCardPromotionItemPosition: Int) {

        // clear removes and disposes every subscription in the shared container, including an
        // earlier details request, but leaves the container usable.
        compositeDisposable.clear()

        // PagedList.get returns null for a placeholder that is not loaded yet, in which case no
        // request starts.
        cardPromotionItems?.value?.get(selectedCardPromotionItemPosition)
            ?.run {
                selectedPromotionId = id
                compositeDisposable.add(cardRepository.getCardPromotionDetails(id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { selectedCardPromotionDetailsStatus.value = OperationInProgress() }
                    .subscribe({ cardPromotionDetailsDto ->
                        selectedCardPromotionDetailsStatus.value = OperationSuccess(cardPromotionDetailsDto)
                    }, {
                        // The backend code is matched against CardError names. PRNF gives the
                        // not-found message; any other code, an unknown code or a non-backend
                        // error is logged and gives the generic message.
                        if ((it as? BackendException)?.code?.let { cardErrorCode ->
                                CardError.values().firstOrNull { cardError -> cardError.name == cardErrorCode }
                            } == CardError.PRNF) {
                            selectedCardPromotionDetailsStatus.value =
                                OperationError(resources.getString(R.string.card_promotion_not_found))
                        } else {
                            Timber.e(it)
                            selectedCardPromotionDetailsStatus.value =
                                OperationError(resources.unknownError())
                        }
                    })
                )
            }
    }

    /**
     * Only refills the sets and marks filter; the list is rebuilt at the next initViewModel. A
     * null category list leaves categories empty.
     */
    fun filter(filteringItems: List<Filtering>, filteringCategoriesItems: List<Filtering>?) {
        cardTypes.clear()
        cards.clear()
        categories.clear()
        cardIds.clear()
        filteringItems.forEach {
            if (it is FilteringCard) {
                it.cardGroup?.let { cardType ->
                    cardTypes.add(cardType)
                    cards.add(it)
                }
                it.id.let { id -> cardIds.add(id) }
            }
        }

        filteringCategoriesItems?.forEach {
            if (it is PromotionCategory) {
                categories.add(it)
            }
        }

        filter = true
    }

    /**
     * Lets a later initViewModel reuse the current sets if a filtered list was applied before.
     */
    fun refreshFilteringState() {
        filter = filteringActive
    }

    /**
     * Returns the field as set from outside, without fetching; the details request only publishes
     * to selectedCardPromotionDetailsStatus.
     */
    fun getCardPromotionDetails() = selectedCardPromotionDetails

    fun changeFiltersIcon(areFiltersVisible: Boolean) {
        changeFiltersIconEvent.value = areFiltersVisible
        filterLayerVisible.set(areFiltersVisible)
    }

    fun refreshNoPromotionsInfo() {
        // In both branches the filtered message appears whenever the filters icon is visible; only
        // with the icon hidden is the plain no-promotions text used.
        if (filteringActive && filtersActivityIconVisible.get()) {
            noPromotionsVisible.set(true)
            noPromotionsInfo.set(resources.getString(R.string.wallet_no_filtered_card_promotions))
        } else {
            noPromotionsVisible.set(true)
            noPromotionsInfo.set(
                if (filtersActivityIconVisible.get()) {
                    resources.getString(R.string.wallet_no_filtered_card_promotions)
                } else {
                    resources.getString(R.string.wallet_no_promotions)
                })
        }
        promotionsVisible.set(false)
    }

    fun refreshPromotionList() {
        noPromotionsVisible.set(false)
        promotionsVisible.set(true)
    }

    fun clearFilters() {
        clearFiltersEvent.call()
    }

    fun closeFilters() {
        closeFiltersEvent.call()
    }

    fun enableFilterViewProcessing(enabled: Boolean) {
        isFilterViewProcessing = enabled
    }

    fun selectCard(card: CardDto?) {
        this.selectedCard = card
    }

    fun findSelectedCard() = selectedCard

    override fun onCleared() {
        super.onCleared()
        Timber.d("${identity()} onCleared")
        // After dispose the container disposes anything added to it at once, so no request
        // outlives the ViewModel.
        compositeDisposable.dispose()
    }

    companion object {
        private const val PAGE_SIZE = 5
    }

    /**
     * Five items for the first load and for each later page; this initializer runs at
     * construction, before any factory is built.
     */
    private val config = PagedList.Config.Builder()
        .setPageSize(PAGE_SIZE)
        .setInitialLoadSizeHint(PAGE_SIZE)
        .build()
}
