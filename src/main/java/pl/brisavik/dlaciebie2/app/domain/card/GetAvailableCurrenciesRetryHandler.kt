/*
 * Retry function for the available-currencies request that forwards its error Flowable unchanged
 * to the shared Token's retryHandler.
 */
package pl.brisavik.dlaciebie2.app.domain.card

import io.reactivex.Flowable

import pl.brisavik.dlaciebie2.app.domain.token.Token

internal class GetAvailableCurrenciesRetryHandler constructor(private val token: Token) :
    (Flowable<out Throwable>) -> Flowable<Any> {

    override fun invoke(errors: Flowable<out Throwable>): Flowable<Any> = token.retryHandler(errors)
}
