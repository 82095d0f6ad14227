/*
 * Exposes the selected card's payment history as a paged list, plus a flag for the pull-to-refresh
 * indicator and an empty-state flag that the view sets. The factory is given the card id, the
 * repository, a shared filters object and a disposable container. LivePagedListBuilder pulls pages
 * from the factory. Refreshing or applying filters invalidates the current data source, so the
 * builder requests a new one from the factory.
 */
package pl.brisavik.dlaciebie2.app.ui.wallet.cardtransactionhistory

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import io.reactivex.disposables.CompositeDisposable

import pl.brisavik.dlaciebie2.app.data.card.dto.CardDto
import pl.brisavik.dlaciebie2.app.data.card.dto.PaymentHistoryDto
import pl.brisavik.dlaciebie2.app.domain.card.CardRepository
import pl.brisavik.dlaciebie2.app.domain.card.model.TransactionHistoryFilters
import pl.brisavik.dlaciebie2.app.ui.wallet.cardtransactionhistory.paging.TransactionItemDataSourceFactory
import pl.brisavik.dlaciebie2.app.utils.identity

import timber.log.Timber

class CardTransactionHistoryViewModel(
    selectedCard: CardDto?,
    cardRepository: CardRepository
) : ViewModel() {

    /**
     * Stays null when no card is selected. Then items and pullToRefreshVisibility also stay null,
     * and refresh and applyFilters do nothing.
     */
    private var factory: TransactionItemDataSourceFactory? = null
    private val compositeDisposable = CompositeDisposable()

    /**
     * A single instance handed to the factory and never reassigned, so new filter values can only
     * reach the data source through this object.
     */
    private val filters = TransactionHistoryFilters()

    var items: LiveData<PagedList<PaymentHistoryDto>>? = null
    var pullToRefreshVisibility: LiveData<Boolean>? = null

    val emptyStateVisible = ObservableBoolean(false)

    init {
        factory = selectedCard?.let {
            TransactionItemDataSourceFactory(
                cardId = selectedCard.id,
                transactionHistoryFilters = filters,
                cardRepository = cardRepository,
                compositeDisposable = compositeDisposable
            )
        }

        factory?.let {
            // Placeholders are off. The first load asks for about 20 items, and later loads fetch
            // pages of 10.
            val config = PagedList.Config.Builder()
                .setPageSize(PAGE_SIZE)
                .setInitialLoadSizeHint(INITIAL_LOAD_SIZE)
                .setEnablePlaceholders(false)
                .build()

            items = LivePagedListBuilder<Long, PaymentHistoryDto>(
                it, config
            ).build()

            // switchMap moves to each new data source's initialLoadingStatus after an
            // invalidation, so the indicator follows the current load. The result is true only
            // while the status is RUNNING.
            pullToRefreshVisibility = it.dataSource
                .switchMap { tracker ->
                    tracker.initialLoadingStatus
                }.map { status ->
                    status == PageLoadingStatus.RUNNING
                }
        }
    }

    fun updateEmptyState(emptyState: Boolean) {
        emptyStateVisible.set(emptyState)
    }

    fun refresh() {
        // Invalidating makes the paged LiveData build a fresh data source and list. If no data
        // source exists yet, nothing happens.
        factory?.dataSource?.value?.invalidate()
    }

    fun applyFilters(transactionHistoryFilters: TransactionHistoryFilters) {
        filters.apply(transactionHistoryFilters)
        // The invalidation is needed so that the updated filters are used by a new data source.
        factory?.dataSource?.value?.invalidate()
    }

    override fun onCleared() {
        super.onCleared()
        Timber.d("${identity()} onCleared")
        // Disposes the container that was shared with the factory.
        compositeDisposable.dispose()
    }

    companion object {
        private const val PAGE_SIZE = 10
        private const val INITIAL_LOAD_SIZE = 20
    }
}
