/*
 * Turns a bound Token into a function that forwards an error stream to its retryHandler.
 */
package pl.brisavik.dlaciebie2.app.domain.card

import io.reactivex.Flowable

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

import pl.brisavik.dlaciebie2.app.domain.token.Token

internal class CardDetailsRetryHandler(token: Any?) : FunctionReferenceImpl(1, token, Token::class.java, "retryHandler", "retryHandler(Lio/reactivex/Flowable;)Lio/reactivex/Flowable;", 0), Function1<Flowable<out Throwable>, Flowable<Any>> {
    override fun invoke(p1: Flowable<out Throwable>): Flowable<Any> {
        // The cast to Token happens on each call, so a wrong constructor argument surfaces only
        // when invoked.
        return (receiver as Token).retryHandler(p1)
    }
}
