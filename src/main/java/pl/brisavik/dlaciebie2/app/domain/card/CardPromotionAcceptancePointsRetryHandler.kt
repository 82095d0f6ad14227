/*
 * Delegates retry decisions for the acceptance-points request to the token, passing the error
 * stream straight to its retry handler.
 */
package pl.brisavik.dlaciebie2.app.domain.card

import io.reactivex.Flowable
import pl.brisavik.dlaciebie2.app.domain.token.Token

internal class CardPromotionAcceptancePointsRetryHandler(private val token: Token) :
                Function1<Flowable<out Throwable>, Flowable<Any>>{

    override fun invoke(p0: Flowable<out Throwable>): Flowable<Any> {
        return token.retryHandler(p0)
    }
}
