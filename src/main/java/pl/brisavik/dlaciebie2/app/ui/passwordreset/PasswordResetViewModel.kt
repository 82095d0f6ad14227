/*
 * Drives a password-reset form whose email field is validated on every change, but whose error
 * stays hidden until validation is switched on by losing focus, submitting or receiving an initial
 * email. Submitting starts a repository request and reports its state through emailResetStatus. A
 * backend code matching EagleError.EAGLE_NA fires showEagleAlertEvent instead. Every other failure
 * becomes a generic unknown error.
 */
package pl.brisavik.dlaciebie2.app.ui.passwordreset

import android.content.res.Resources

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

import io.reactivex.disposables.Disposable

import pl.brisavik.dlaciebie2.app.domain.BackendException
import pl.brisavik.dlaciebie2.app.domain.login.LoginRepository
import pl.brisavik.dlaciebie2.app.ui.OnPropertyChangedCallback
import pl.brisavik.dlaciebie2.app.ui.OperationError
import pl.brisavik.dlaciebie2.app.ui.OperationInProgress
import pl.brisavik.dlaciebie2.app.ui.OperationState
import pl.brisavik.dlaciebie2.app.ui.OperationSuccess
import pl.brisavik.dlaciebie2.app.ui.SingleLiveEvent
import pl.brisavik.dlaciebie2.app.utils.EagleError
import pl.brisavik.dlaciebie2.app.utils.applyIoScheduler
import pl.brisavik.dlaciebie2.app.utils.forceNotifyChange
import pl.brisavik.dlaciebie2.app.utils.identity
import pl.brisavik.dlaciebie2.app.utils.unknownError
import pl.brisavik.dlaciebie2.app.utils.validation.validateData
import pl.brisavik.dlaciebie2.app.utils.validation.validateEmail

import timber.log.Timber

class PasswordResetViewModel(
    private val resources: Resources,
    private val loginRepository: LoginRepository
) : ViewModel() {

    /**
     * Holds the one in-flight reset request, so a new submit or onCleared can cancel it.
     */
    private var resetPasswordDisposable: Disposable? = null

    val shouldValidateEmail = ObservableBoolean(false)

    /**
     * Both fields depend on shouldValidateEmail, so bound views re-read them when the flag
     * changes.
     */
    val email = ObservableField<String>(shouldValidateEmail)
    val emailError = object : ObservableField<String>(shouldValidateEmail) {
        override fun get(): String? {
            // The stored error is kept even while hidden, so turning the flag on reveals it
            // without revalidating.
            return if (shouldValidateEmail.get()) super.get() else null
        }
    }

    val emailResetStatus = SingleLiveEvent<OperationState<Unit, String>>()
    val showEagleAlertEvent = SingleLiveEvent<Unit>()

    init {
        addOnPropertyChangedCallbacks()
    }

    private fun addOnPropertyChangedCallbacks() {
        email.addOnPropertyChangedCallback(OnPropertyChangedCallback {
            // Revalidates on each email change and passes emailError to validateData.
            validateData(email.get(), ::validateEmail, emailError, resources)
        })
    }

    fun onEmailFocusChanged(hasFocus: Boolean) {
        // Turns validation on only at the first focus loss and never turns it off here.
        if (!hasFocus && !shouldValidateEmail.get()) shouldValidateEmail.set(true)
    }

    fun resetPassword() {
        shouldValidateEmail.forceNotifyChange(true)

        // emailError reports null while shouldValidateEmail is false, so this check only reflects
        // the stored error once the flag is true.
        if (emailValid()) {
            // Cancels any earlier request so that only the latest response updates
            // emailResetStatus.
            resetPasswordDisposable?.dispose()
            resetPasswordDisposable = loginRepository.resetPassword(email.get()!!)
                .applyIoScheduler()
                .doOnSubscribe {
                    Timber.d("resetPassword - start")
                    emailResetStatus.value = OperationInProgress()
                }
                .subscribe({
                    Timber.d("resetPassword - response")
                    emailResetStatus.value = OperationSuccess(Unit)
                }, {
                    // Error codes are matched against EagleError names. A non-backend error or an
                    // unmatched code yields null and takes the generic branch.
                    val error = (it as? BackendException)?.code?.let { errorCode ->
                        EagleError.values().firstOrNull { error -> error.name == errorCode }
                    }
                    if (error == EagleError.EAGLE_NA) showEagleAlertEvent.call()
                    else {
                        Timber.e(it, "Error while resetting password")
                        emailResetStatus.value = OperationError(resources.unknownError())
                    }
                })
        }
    }

    private fun emailValid(): Boolean {
        return emailError.get() == null
    }

    override fun onCleared() {
        super.onCleared()
        Timber.d("${identity()} onCleared")
        resetPasswordDisposable?.dispose()
    }

    fun setInitialEmail(email: String) {
        // The flag is set before the email, so the validation result is shown as soon as it is
        // filled in.
        shouldValidateEmail.set(true)
        this.email.set(email)
    }
}
