/*
 * Backs the agreements screen: it asks ProfileRepository to switch one agreement on or off and
 * reports each step through switchAgreementEvent, first in progress and then success or an error
 * message, and it can open a read-only view of the terms. Every switch subscription is kept in one
 * composite that is disposed when the view model is cleared.
 */
package pl.brisavik.dlaciebie2.app.ui.profile.agreements

import android.content.res.Resources

import androidx.databinding.ObservableBoolean

import io.reactivex.disposables.CompositeDisposable

import pl.brisavik.dlaciebie2.app.domain.profile.ProfileRepository
import pl.brisavik.dlaciebie2.app.ui.OperationError
import pl.brisavik.dlaciebie2.app.ui.OperationInProgress
import pl.brisavik.dlaciebie2.app.ui.OperationState
import pl.brisavik.dlaciebie2.app.ui.OperationSuccess
import pl.brisavik.dlaciebie2.app.ui.SingleLiveEvent
import pl.brisavik.dlaciebie2.app.ui.termsandconditions.TermsAndConditionsActivity
import pl.brisavik.dlaciebie2.app.ui.termsandconditions.model.TermsAndConditions
import pl.brisavik.dlaciebie2.app.ui.vm.MainScreenViewModel
import pl.brisavik.dlaciebie2.app.utils.applyIoScheduler
import pl.brisavik.dlaciebie2.app.utils.unknownError

import timber.log.Timber

class AgreementsViewModel(
    private val profileRepository: ProfileRepository,
    private val resources: Resources
) : MainScreenViewModel() {

    /**
     * Holds every switch subscription so onCleared can dispose them and stop pending calls from
     * posting to the event.
     */
    private val switchAgreementDisposables = CompositeDisposable()

    /**
     * Carries one OperationState per switch step: OperationInProgress, then OperationSuccess(Unit)
     * or OperationError with a message string.
     */
    val switchAgreementEvent = SingleLiveEvent<OperationState<Unit, String>>()
    val refreshing = ObservableBoolean(false)

    /**
     * Once disposed, the composite also disposes any subscription added later, so a switch started
     * after clearing never posts.
     */
    override fun onCleared() {
        super.onCleared()

        switchAgreementDisposables.dispose()
    }

    fun showTermsAndConditions() {
        // Both flags are fixed, so the terms open as already accepted and cannot be changed from
        // here.
        val termsAndConditions = TermsAndConditions(readOnly = true, accepted = true)
        navigation = TermsAndConditionsActivity.Navigate(termsAndConditions, true)
    }

    /**
     * Each call starts its own subscription and earlier ones are not cancelled, so after quick
     * toggles the event shows whichever request finished last.
     */
    fun switchAgreement(id: Long, checked: Boolean) {
        profileRepository.switchAgreement(id, checked)
            .applyIoScheduler()
            .doOnSubscribe {
                Timber.d("Switching agreement with ID: $id")

                switchAgreementEvent.value = OperationInProgress()
            }
            .subscribe({
                Timber.d("Successfully switched agreement with ID: $id")

                switchAgreementEvent.value = OperationSuccess(Unit)
            }, { throwable ->
                Timber.e(throwable, "Error while switching agreement with ID: $id")

                // The throwable is only logged, and the user sees the generic text from
                // resources.unknownError().
                switchAgreementEvent.value = OperationError(resources.unknownError())
            })
            .also { switchAgreementDisposables.add(it) }
    }
}
