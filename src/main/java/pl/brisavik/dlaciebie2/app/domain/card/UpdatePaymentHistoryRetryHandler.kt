/*
 * Lets payment history updates retry by passing their failure stream to the given Token's
 * retryHandler.
 */
package pl.brisavik.dlaciebie2.app.domain.card

import io.reactivex.Flowable
import pl.brisavik.dlaciebie2.app.domain.token.Token

class UpdatePaymentHistoryRetryHandler(private val receiver: Token) : (Flowable<out Throwable>) -> Flowable<Any> by receiver::retryHandler
