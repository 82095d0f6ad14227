/*
 * Casts the receiver to Token when constructed, throwing ClassCastException otherwise, and
 * forwards every call to its retryHandler.
 */
package pl.brisavik.dlaciebie2.app.domain.card

import io.reactivex.Flowable
import pl.brisavik.dlaciebie2.app.domain.token.Token

class RefreshCardsRetryHandler(receiver: Any) : (Flowable<out Throwable>) -> Flowable<Any>
by (receiver as Token)::retryHandler
