/*
 * Loads the user's mobile card authorizations from CardRepository on an IO thread and handles the
 * result on the main thread. There it updates the observable flags for empty lists and allowed
 * authorization and posts the outcome as fetchAuthorizationsEvent. Only one fetch is kept: a new
 * call disposes the previous subscription, and onCleared disposes the last one. refreshing is
 * raised when a fetch subscribes and lowered on success or error.
 */
package pl.brisavik.dlaciebie2.app.ui.profile.authorizations

import android.content.res.Resources

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import pl.brisavik.dlaciebie2.app.R
import pl.brisavik.dlaciebie2.app.data.card.dto.CardAuthorization
import pl.brisavik.dlaciebie2.app.data.profile.dto.MobileAuthorizations
import pl.brisavik.dlaciebie2.app.domain.card.CardRepository
import pl.brisavik.dlaciebie2.app.ui.OperationError
import pl.brisavik.dlaciebie2.app.ui.OperationInProgress
import pl.brisavik.dlaciebie2.app.ui.OperationState
import pl.brisavik.dlaciebie2.app.ui.OperationSuccess
import pl.brisavik.dlaciebie2.app.ui.SingleLiveEvent
import pl.brisavik.dlaciebie2.app.ui.vm.MainScreenViewModel

import timber.log.Timber

class MobileAuthorizationsViewModel(
    private val cardRepository: CardRepository,
    private val resources: Resources
) : MainScreenViewModel() {

    /**
     * Null before the first fetch, and otherwise the subscription of the latest fetch.
     */
    private var fetchAuthorizationsDisposable: Disposable? = null

    val fetchAuthorizationsEvent = SingleLiveEvent<OperationState<MobileAuthorizations, String>>()
    val refreshing = ObservableBoolean(false)
    /**
     * These flags start true, so until a first result arrives the screen treats both lists as
     * empty and authorization as not allowed.
     */
    val emptyPendingAuthorizations = ObservableBoolean(true)
    val emptyHistoryAuthorizations = ObservableBoolean(true)
    val emptyAuthorizations = ObservableBoolean(true)
    val authorizationNotAllowed = ObservableBoolean(true)

    var selectedAuthorization: ObservableField<CardAuthorization> = ObservableField()

    override fun onCleared() {
        super.onCleared()

        fetchAuthorizationsDisposable?.dispose()
    }

    fun fetchAuthorizations() {
        // Dropping the older request keeps a slow earlier result from overwriting a newer one,
        // because a disposed subscription calls neither callback.
        fetchAuthorizationsDisposable?.dispose()
        fetchAuthorizationsDisposable = cardRepository.fetchMobileAuthorizations()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                Timber.d("Fetching user mobile authorizations")

                refreshing.set(true)
                fetchAuthorizationsEvent.value = OperationInProgress()
            }
            .subscribe({ authorizations ->
                Timber.d("User mobile authorizations successfully fetched")

                refreshing.set(false)
                emptyPendingAuthorizations.set(authorizations.pendingAuthorizations.isEmpty())
                emptyHistoryAuthorizations.set(authorizations.historyAuthorizations.isEmpty())
                // For example, no pending and one history item give emptyPending true,
                // emptyHistory false and emptyAuthorizations false.
                emptyAuthorizations.set(
                    authorizations.pendingAuthorizations.isEmpty()
                            && authorizations.historyAuthorizations.isEmpty()
                )
                // Stored inverted, so authorizationAllowed false sets this flag to true.
                authorizationNotAllowed.set(!authorizations.authorizationAllowed)
                fetchAuthorizationsEvent.value = OperationSuccess(authorizations)
            }, { throwable ->
                Timber.e(throwable, "Error while fetching user mobile authorizations")

                // On error only refreshing changes, and the other flags keep the values from the
                // last successful fetch.
                refreshing.set(false)
                // The throwable is only logged, and the user sees this fixed string.
                val errorMessage = resources.getString(R.string.profile_mobile_authorizations_error)
                fetchAuthorizationsEvent.value = OperationError(errorMessage)
            })
    }
}
