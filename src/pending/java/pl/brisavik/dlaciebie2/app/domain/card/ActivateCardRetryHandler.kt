/*
 * Lets a Token's retryHandler be passed around as a plain one-argument function over error
 * streams.
 */
package pl.brisavik.dlaciebie2.app.domain.card

import io.reactivex.Flowable

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

import pl.brisavik.dlaciebie2.app.domain.token.Token

internal class ActivateCardRetryHandler(token: Any?) : FunctionReferenceImpl(1, token, Token::class.java, "retryHandler", "retryHandler(Lio/reactivex/Flowable;)Lio/reactivex/Flowable;", 0), Function1<Flowable<out Throwable>, Flowable<Any>> {
    override fun invoke(p1: Flowable<out Throwable>): Flowable<Any> {
        // A wrong or null token, accepted as Any?, fails only at this cast.
        return (receiver as Token).retryHandler(p1)
    }
}
