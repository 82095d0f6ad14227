package pl.brisavik.dlaciebie2.app.domain.login

import io.reactivex.Completable

/**
 * Login-side operations; results arrive through RxJava types rather than return values.
 */
interface LoginRepository {
    /**
     * Completes without a value; any failure arrives through the Completable's error path.
     */
    fun resendActivationLink(email: String): Completable

    /** Sends the password reset e-mail (PasswordResetActivity); failures come through the Completable. */
    fun resetPassword(email: String): Completable
}
