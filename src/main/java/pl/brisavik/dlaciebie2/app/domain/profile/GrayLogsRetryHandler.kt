/*
 * Retry policy for GrayLogs requests that hands the error stream unchanged to the token's
 * retryHandler.
 */
package pl.brisavik.dlaciebie2.app.domain.profile

import io.reactivex.Flowable

import pl.brisavik.dlaciebie2.app.domain.token.Token

internal class GrayLogsRetryHandler(val token: Token) : (Flowable<out Throwable>) -> Flowable<out Any> {

    override fun invoke(t: Flowable<out Throwable>): Flowable<out Any> = token.retryHandler(t)
}
