/*
 * Resends an account activation link through LoginRepository and publishes the outcome.
 * resendActivationLinkStatus moves to in progress, then to success or to an error with a message.
 * One backend code fires showEagleAlertEvent instead. Only one request is tracked at a time, and
 * it is disposed when the view model is cleared.
 */
package pl.brisavik.dlaciebie2.app.ui.inactiveaccount

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.Disposable
import pl.brisavik.dlaciebie2.app.R
import pl.brisavik.dlaciebie2.app.data.login.error.LoginErrorCodes
import pl.brisavik.dlaciebie2.app.domain.BackendException
import pl.brisavik.dlaciebie2.app.domain.login.LoginRepository
import pl.brisavik.dlaciebie2.app.ui.OperationError
import pl.brisavik.dlaciebie2.app.ui.OperationInProgress
import pl.brisavik.dlaciebie2.app.ui.OperationState
import pl.brisavik.dlaciebie2.app.ui.OperationSuccess
import pl.brisavik.dlaciebie2.app.ui.SingleLiveEvent
import pl.brisavik.dlaciebie2.app.utils.applyIoScheduler
import pl.brisavik.dlaciebie2.app.utils.unknownError
import timber.log.Timber

class InactiveAccountViewModel(
    private val resources: Resources,
    private val loginRepository: LoginRepository
) : ViewModel() {

    private var resendActivationLinkDisposable: Disposable? = null
    val resendActivationLinkStatus = SingleLiveEvent<OperationState<Unit, String>>()
    val showEagleAlertEvent = SingleLiveEvent<Unit>()

    fun resendActivationLink(email: String) {
        // Cancels any earlier request, so only the newest call's result reaches the status.
        resendActivationLinkDisposable?.dispose()
        // doOnSubscribe posts OperationInProgress before the request runs, so observers see
        // progress first.
        resendActivationLinkDisposable = loginRepository.resendActivationLink(email)
            .applyIoScheduler()
            .doOnSubscribe { resendActivationLinkStatus.value = OperationInProgress() }
            .subscribe(
                { resendActivationLinkStatus.value = OperationSuccess(Unit) },
                { error ->
                    val loginErrorCode = (error as? BackendException)?.code?.let {
                        // Maps the backend code string to the enum constant with the same name.
                        // Non-backend errors and unknown codes give null and fall to the else
                        // branch.
                        LoginErrorCodes.values().findLast { errorCode -> errorCode.name == it }
                    }
                    when (loginErrorCode) {
                        // An unknown user gets a specific error message instead of the generic
                        // one.
                        LoginErrorCodes.USRNOEXIS -> {
                            val errorMessage = resources.getString(R.string.inactive_account_not_found)
                            resendActivationLinkStatus.value = OperationError(errorMessage)
                        }
                        // Emits only the alert event; no new status is posted in this case.
                        LoginErrorCodes.EAGLE_NA -> showEagleAlertEvent.call()
                        else -> {
                            // Other failures are logged with their cause and reported with the
                            // generic unknown-error text.
                            Timber.e(error, "Error while resending activation email")
                            resendActivationLinkStatus.value = OperationError(resources.unknownError())
                        }
                    }
                }
            )
    }

    override fun onCleared() {
        super.onCleared()
        // Stops a pending request so its callbacks no longer post after the view model is cleared.
        resendActivationLinkDisposable?.dispose()
    }
}
