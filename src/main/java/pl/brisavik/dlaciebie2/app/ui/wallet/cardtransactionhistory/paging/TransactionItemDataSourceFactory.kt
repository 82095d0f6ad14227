/*
 * Builds a new TransactionItemDataSource each time the Paging library calls create, for example
 * after invalidation, with every source sharing one card, filter set, repository and disposable
 * container.
 */
package pl.brisavik.dlaciebie2.app.ui.wallet.cardtransactionhistory.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import io.reactivex.disposables.CompositeDisposable

import pl.brisavik.dlaciebie2.app.data.card.dto.PaymentHistoryDto
import pl.brisavik.dlaciebie2.app.domain.card.CardRepository
import pl.brisavik.dlaciebie2.app.domain.card.model.TransactionHistoryFilters

class TransactionItemDataSourceFactory(private val cardId: Long,
                                       private val transactionHistoryFilters: TransactionHistoryFilters,
                                       private val cardRepository: CardRepository,
                                       private val compositeDisposable: CompositeDisposable) : DataSource.Factory<Long, PaymentHistoryDto>() {

    /**
     * Holds the newest source so the UI can observe its loading status and call retry on it;
     * postValue lets create run off the main thread.
     */
    val dataSource = MutableLiveData<TransactionItemDataSource>()

    override fun create(): DataSource<Long, PaymentHistoryDto> {
        val transactionItemDataSource = TransactionItemDataSource(cardId, transactionHistoryFilters, cardRepository, compositeDisposable)
        dataSource.postValue(transactionItemDataSource)
        return transactionItemDataSource
    }

}
