/*
 * Holds the card and category filter lists and flips their selected flags by list position. Each
 * change is echoed as a ChipsData event carrying that position. initViewModel must run before any
 * selection call, since the lists start empty and positions index into them. search only fires an
 * event for observers.
 */
package pl.brisavik.dlaciebie2.app.ui.wallet.filtering

import io.reactivex.disposables.CompositeDisposable
import pl.brisavik.dlaciebie2.app.data.card.dto.CardDto
import pl.brisavik.dlaciebie2.app.ui.SingleLiveEvent
import pl.brisavik.dlaciebie2.app.ui.vm.MainScreenViewModel
import pl.brisavik.dlaciebie2.app.utils.identity
import timber.log.Timber

class FilteringViewModel : MainScreenViewModel() {

    var cardFilteringItems: List<Filtering> = listOf()
    var categoryFilteringItems: List<Filtering> = listOf()

    val updateViewState = SingleLiveEvent<Int>()

    val searchStatus = SingleLiveEvent<Unit>()
    val updateSelectionListEvent = SingleLiveEvent<ChipsData>()
    val updateCategorySelectionListEvent = SingleLiveEvent<ChipsData>()
    private val compositeDisposable = CompositeDisposable()

    fun initViewModel(cardFilteringItems: List<Filtering>, categoryFilteringItems: List<Filtering>) {
        this.cardFilteringItems = cardFilteringItems
        this.categoryFilteringItems = categoryFilteringItems
    }

    fun updateCardSelection(cardDto: CardDto) {
        // indexOfFirst gives -1 when no item has the card's id, and then nothing changes.
        val itemPosition = cardFilteringItems.indexOfFirst { it.id == cardDto.id }
        if (itemPosition >= 0) updateSelection(itemPosition, true)
    }

    fun updateSelection(itemPosition: Int, checked: Boolean) {
        // The item at this position must be a FilteringCard or the cast throws; the flag is set on
        // the shared item object.
        val card = cardFilteringItems[itemPosition] as FilteringCard
        cardFilteringItems[itemPosition].selected = checked
        updateSelectionList(ChipsData(itemPosition, card.name, card.cardGroup, checked))
    }

    fun updateCategoriesSelection(itemPosition: Int, checked: Boolean) {
        // Same pattern for categories: the item must be a PromotionCategory, and the chip carries
        // no card group.
        val category = categoryFilteringItems[itemPosition] as PromotionCategory
        categoryFilteringItems[itemPosition].selected = checked
        updateCategorySelectionList(ChipsData(itemPosition, category.name, null, checked))
    }

    /**
     * Selected items with a negative id are left out; e.g. an item with id -1 is never returned.
     */
    fun getFiltering(): List<Filtering> = cardFilteringItems.filter { it.selected && it.id >= 0L }

    fun getCategoriesFiltering(): List<Filtering> = categoryFilteringItems.filter { it.selected && it.id >= 0L }

    fun search() {
        searchStatus.call()
    }

    private fun updateSelectionList(chipsData: ChipsData) {
        updateSelectionListEvent.value = chipsData
    }

    private fun updateCategorySelectionList(chipsData: ChipsData) {
        updateCategorySelectionListEvent.value = chipsData
    }

    override fun onCleared() {
        super.onCleared()
        Timber.d("${this.identity()} onCleared")
        compositeDisposable.dispose()
    }
}
