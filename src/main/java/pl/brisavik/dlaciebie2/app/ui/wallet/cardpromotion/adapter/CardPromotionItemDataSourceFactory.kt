/*
 * Creates a new promotion data source each time Paging asks for one, for example after the
 * previous source is invalidated, reusing the same filters, repository and disposable.
 */
package pl.brisavik.dlaciebie2.app.ui.wallet.cardpromotion.adapter

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import io.reactivex.disposables.CompositeDisposable
import pl.brisavik.dlaciebie2.app.data.card.dto.CardPromotionDto
import pl.brisavik.dlaciebie2.app.domain.card.CardRepository
import pl.brisavik.dlaciebie2.app.domain.card.model.CardType
import pl.brisavik.dlaciebie2.app.ui.wallet.filtering.PromotionCategory

class CardPromotionItemDataSourceFactory(
    private val cards: Set<CardType>,
    private val categories: Set<PromotionCategory>,
    private val cardIds: Set<Long>,
    private val internetPromotion: Boolean,
    private val cardRepository: CardRepository,
    private val compositeDisposable: CompositeDisposable
) : DataSource.Factory<Long, CardPromotionDto>() {

    /**
     * Holds the latest source so observers can reach its loading status, empty and session
     * LiveData.
     */
    val dataSource = MutableLiveData<CardPromotionItemDataSource>()

    override fun create(): DataSource<Long, CardPromotionDto> {
        val cardPromotionItemDataSource =
            CardPromotionItemDataSource(
                cards,
                categories,
                cardIds,
                internetPromotion,
                cardRepository,
                compositeDisposable
            )
        // postValue can be called from whichever thread Paging calls create on.
        dataSource.postValue(cardPromotionItemDataSource)
        return cardPromotionItemDataSource
    }
}
