/*
 * Fetches a promotion's acceptance points from the repository on the IO scheduler and publishes
 * them through LiveData. At most one request is live: a new load or onCleared disposes the
 * previous subscription.
 */
package pl.brisavik.dlaciebie2.app.ui.wallet.cardpromotiondetails.map

import androidx.lifecycle.MutableLiveData

import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import pl.brisavik.dlaciebie2.app.data.card.dto.CardPromotionAcceptancePointDto
import pl.brisavik.dlaciebie2.app.domain.card.CardRepository
import pl.brisavik.dlaciebie2.app.ui.vm.MainScreenViewModel
import pl.brisavik.dlaciebie2.app.utils.identity

import timber.log.Timber

class CardPromotionDetailsMapViewModel constructor(
    private val cardRepository: CardRepository
) : MainScreenViewModel() {

    private var cardRepositoryDisposable: Disposable? = null

    val cardPromotionAcceptancePoints = MutableLiveData<List<CardPromotionAcceptancePointDto>>()

    fun loadPoints(promotionId: Long) {
        // Cancels the earlier request, so a slow first response cannot overwrite the list from a
        // later call.
        cardRepositoryDisposable?.dispose()

        cardRepositoryDisposable = cardRepository.getCardPromotionAcceptancePoints(promotionId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Timber.i(it.toString())
                // An empty list is still posted, which leaves the map with no markers.
                cardPromotionAcceptancePoints.postValue(it)
            }, {
                // Errors are only logged. The LiveData keeps its last list, so the map still shows
                // the earlier points.
                Timber.e(it)
            })
    }

    override fun onCleared() {
        super.onCleared()

        Timber.d("${this.identity()} onCleared")
        cardRepositoryDisposable?.dispose()
    }
}
