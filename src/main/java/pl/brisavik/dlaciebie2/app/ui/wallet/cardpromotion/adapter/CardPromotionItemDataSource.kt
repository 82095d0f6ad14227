/*
 * Feeds a paged list of card promotions fetched from the repository with fixed card, category,
 * card id and internet filters. Paging calls loadInitial first and then loadAfter for each
 * following page. Both go through loadData, which runs the request on the io scheduler, returns to
 * the main thread and hands the response to a callback that works out the next key. Results
 * surface through three LiveData fields, and every subscription is added to the shared disposable.
 */
package pl.brisavik.dlaciebie2.app.ui.wallet.cardpromotion.adapter

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import pl.brisavik.dlaciebie2.app.data.card.dto.CardPromotionDto
import pl.brisavik.dlaciebie2.app.data.card.dto.CardPromotionResponseDto
import pl.brisavik.dlaciebie2.app.domain.card.CardRepository
import pl.brisavik.dlaciebie2.app.domain.card.model.CardType
import pl.brisavik.dlaciebie2.app.domain.token.Token
import pl.brisavik.dlaciebie2.app.ui.wallet.filtering.PromotionCategory
import timber.log.Timber

class CardPromotionItemDataSource(
    private val cards: Set<CardType>,
    private val categories: Set<PromotionCategory>,
    private val cardIds: Set<Long>,
    private val internetPromotion: Boolean,
    private val cardRepository: CardRepository,
    private val compositeDisposable: CompositeDisposable
) : PageKeyedDataSource<Long, CardPromotionDto>() {

    /**
     * Set to RUNNING before each request, then to SUCCESS, FAILED or SESSION_FAILED; values arrive
     * through postValue, so two posts made before dispatch reach observers as one.
     */
    val currentLoadingStatus = MutableLiveData<PageLoadingStatus>()

    /**
     * True only when the first page reports zero total elements; every later successful page sets
     * it back to false.
     */
    val empty = MutableLiveData<Boolean>()

    /**
     * Set to true once a load fails with a token exception; nothing here resets it.
     */
    val sessionFailed = MutableLiveData<Boolean>()

    override fun loadInitial(
        params: LoadInitialParams<Long>,
        callback: LoadInitialCallback<Long, CardPromotionDto>
    ) {
        Timber.d("loadInitial - params: $params")
        loadData(OFFSET, params.requestedLoadSize.toLong(), { dto ->
            val nextKey = OFFSET
            // Key 1 follows unless the first page already holds every element; 12 items out of 12
            // gives null and ends paging.
            val next = if (dto.content.size < dto.totalElements) nextKey + 1 else null
            callback.onResult(dto.content, OFFSET, next)
        }, currentLoadingStatus, true)
    }

    /**
     * Paging only moves forward, so earlier pages are never requested.
     */
    override fun loadBefore(
        params: LoadParams<Long>,
        callback: LoadCallback<Long, CardPromotionDto>
    ) = Unit

    override fun loadAfter(params: LoadParams<Long>, callback: LoadCallback<Long, CardPromotionDto>) {
        Timber.d("loadAfter - params: $params")
        val pageSize = params.requestedLoadSize.toLong()
        // The page key is passed to the repository as its offset; with page size 20 and 50
        // elements, key 1 leads to key 2 (40 < 50) and key 2 leads to null (60 ≥ 50).
        loadData(params.key, params.requestedLoadSize.toLong(), { dto ->
            val nextKey = params.key + 1
            // Another page exists only while the pages loaded so far don't cover all elements
            val next = if (pageSize * nextKey < dto.totalElements) nextKey else null
            callback.onResult(dto.content, next)
        }, currentLoadingStatus, false)
    }

    private fun loadData(
        offset: Long,
        limit: Long,
        function: (CardPromotionResponseDto) -> Unit,
        loadingStatus: MutableLiveData<PageLoadingStatus>,
        firstPage: Boolean
    ) {
        notifyAll(loadingStatus, PageLoadingStatus.RUNNING)
        compositeDisposable.add(
            cardRepository.getCardPromotions(cards, categories, cardIds, offset, limit, internetPromotion, false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    empty.value = firstPage && it.totalElements == 0L
                    Timber.d("loadData - onSuccess, dto: $it")
                    notifyAll(loadingStatus, PageLoadingStatus.SUCCESS)
                    // On error this callback never runs, so Paging gets no result for that page.
                    function.invoke(it)
                }, {
                    Timber.e(it)
                    if (it is Token.Companion.TokenException) {
                        notifyAll(loadingStatus, PageLoadingStatus.SESSION_FAILED)
                        sessionFailed.value = true
                    } else {
                        notifyAll(loadingStatus, PageLoadingStatus.FAILED)
                    }
                })
        )
    }

    private fun notifyAll(loadingStatus: MutableLiveData<PageLoadingStatus>, status: PageLoadingStatus) {
        loadingStatus.postValue(status)
    }

}

private const val OFFSET = 0L
