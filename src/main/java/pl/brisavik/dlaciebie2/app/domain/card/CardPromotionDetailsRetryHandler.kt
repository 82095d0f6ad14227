/*
 * Delegates retry decisions for the promotion details request to the token's retry handler and
 * returns its Flowable unchanged.
 */
package pl.brisavik.dlaciebie2.app.domain.card

import io.reactivex.Flowable
import pl.brisavik.dlaciebie2.app.domain.token.Token

internal class CardPromotionDetailsRetryHandler(private val token: Token):
            Function1<Flowable<out Throwable>, Flowable<Any>> {

    override fun invoke(p0: Flowable<out Throwable>): Flowable<Any> {
        return token.retryHandler(p0)
    }
}
