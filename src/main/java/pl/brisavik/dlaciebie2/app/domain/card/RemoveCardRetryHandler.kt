/*
 * The receiver must be a Token; retry signals passed in are handed to that Token's retryHandler.
 */
package pl.brisavik.dlaciebie2.app.domain.card

import io.reactivex.Flowable
import pl.brisavik.dlaciebie2.app.domain.token.Token

class RemoveCardRetryHandler(receiver: Any) : (Flowable<out Throwable>) -> Flowable<Any>
by (receiver as Token)::retryHandler
