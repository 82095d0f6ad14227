/*
 * Provides retry logic for phone-number resend calls by delegating the error stream unchanged to
 * Token's retryHandler.
 */
package pl.brisavik.dlaciebie2.app.domain.profile

import io.reactivex.Flowable
import pl.brisavik.dlaciebie2.app.domain.token.Token

internal class PhoneNumberResendRetryHandler(
        private val token: Token
) : (Flowable<out Throwable>) -> Flowable<Any> {

    override fun invoke(errors: Flowable<out Throwable>): Flowable<Any> = token.retryHandler(errors)
}
