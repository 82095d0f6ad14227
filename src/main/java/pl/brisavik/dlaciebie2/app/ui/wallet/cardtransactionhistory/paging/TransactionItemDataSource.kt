/*
 * Feeds the Paging library with a card's payment history, loaded newest first from CardRepository
 * by offset and limit, with the next offset as page key. Both load callbacks go through loadData,
 * which posts RUNNING, SUCCESS or FAILED to status LiveData and keeps a closure of a failed
 * request so retry can replay it. Only the initial load refreshes the repository's history first.
 */
package pl.brisavik.dlaciebie2.app.ui.wallet.cardtransactionhistory.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable

import pl.brisavik.dlaciebie2.app.data.card.dto.PaymentHistoryDto
import pl.brisavik.dlaciebie2.app.data.card.dto.PaymentHistoryResponseDto
import pl.brisavik.dlaciebie2.app.domain.card.CardRepository
import pl.brisavik.dlaciebie2.app.domain.card.model.TransactionHistoryFilters
import pl.brisavik.dlaciebie2.app.ui.wallet.cardtransactionhistory.PageLoadingStatus
import pl.brisavik.dlaciebie2.app.utils.applyIoScheduler

import timber.log.Timber

class TransactionItemDataSource(private val cardId: Long,
                                private val transactionHistoryFilters: TransactionHistoryFilters,
                                private val cardRepository: CardRepository,
                                private val compositeDisposable: CompositeDisposable) : PageKeyedDataSource<Long, PaymentHistoryDto>() {

    /**
     * Replays the last failed loadData call with its original arguments; cleared on success and
     * when retry takes it, so one retry call replays a failure once.
     */
    private var retry: (() -> Any)? = null
    /**
     * Status for the first page only; later pages report to currentLoadingStatus alone.
     */
    val initialLoadingStatus = MutableLiveData<PageLoadingStatus>()
    private val currentLoadingStatus = MutableLiveData<PageLoadingStatus>()

    override fun loadInitial(params: LoadInitialParams<Long>,
                             callback: LoadInitialCallback<Long, PaymentHistoryDto>) {
        Timber.d("loadInitial - params: $params")
        val requestedLoadSize = params.requestedLoadSize.toLong()
        loadData(0, requestedLoadSize, { dto: PaymentHistoryResponseDto ->
            val hasNextPage = dto.paymentHistory.size < dto.total
            callback.onResult(dto.paymentHistory, 0, if (hasNextPage) requestedLoadSize else null)
        }, true, initialLoadingStatus, currentLoadingStatus)
    }

    override fun loadBefore(params: LoadParams<Long>,
                            callback: LoadCallback<Long, PaymentHistoryDto>) {
        // Pages are only appended, never prepended.
    }

    override fun loadAfter(params: LoadParams<Long>,
                           callback: LoadCallback<Long, PaymentHistoryDto>) {
        Timber.d("loadAfter - params: $params")
        val adjacentPageLoadFunction: (PaymentHistoryResponseDto) -> Unit = { dto: PaymentHistoryResponseDto ->
            val nextPage = params.key + params.requestedLoadSize
            val hasNextPage = nextPage < dto.total
            callback.onResult(dto.paymentHistory, if (hasNextPage) nextPage else null)
        }
        loadData(params.key, params.requestedLoadSize.toLong(), adjacentPageLoadFunction, false, currentLoadingStatus)
    }


    private fun loadData(offset: Long, limit: Long, function: (PaymentHistoryResponseDto) -> Unit, updateBeforeLoading: Boolean, vararg liveDataToNotify: MutableLiveData<PageLoadingStatus>) {
        notifyAll(liveDataToNotify, PageLoadingStatus.RUNNING)
        // Subscriptions join the shared disposable, so disposing it cancels pending loads; the
        // refresh Completable must complete before the query starts.
        compositeDisposable.add(updateTransactionHistory(updateBeforeLoading).andThen(cardRepository.transactionHistory(cardId, offset, limit, SORT_TYPE, transactionHistoryFilters))
            .subscribe({ dto: PaymentHistoryResponseDto ->
                Timber.d("loadData - onSuccess, dto: $dto")
                retry = null
                notifyAll(liveDataToNotify, PageLoadingStatus.SUCCESS)
                function.invoke(dto)
            }, { e: Throwable ->
                Timber.e(e)
                // The closure captures the same offset, limit, callback and targets, so a retried
                // page still delivers to its original Paging callback.
                retry = {
                    loadData(offset, limit, function, updateBeforeLoading, *liveDataToNotify)
                }
                notifyAll(liveDataToNotify, PageLoadingStatus.FAILED)
            }))
    }

    private fun updateTransactionHistory(update: Boolean): Completable {
        return if (update) cardRepository.updatePaymentHistory(cardId) else Completable.complete()
    }

    private fun notifyAll(liveDataToNotify: Array<out MutableLiveData<PageLoadingStatus>>, status: PageLoadingStatus) {
        for (liveData in liveDataToNotify) {
            // postValue lets the Rx callback threads set the status; observers receive it on the
            // main thread.
            liveData.postValue(status)
        }
    }

    fun retry() {
        retry?.let { action ->
            retry = null
            // Starts the stored load through applyIoScheduler; an error thrown while starting it
            // is only logged.
            compositeDisposable.add(Completable.fromAction { action.invoke() }.applyIoScheduler()
                .subscribe({}, { e -> Timber.e(e) }))
        }
    }

    companion object {
        private const val SORT_TYPE = "DESC"
    }

}
