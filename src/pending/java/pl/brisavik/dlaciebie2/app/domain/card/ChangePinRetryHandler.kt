/*
 * Presents a Token's retryHandler as a one-argument function over error streams.
 */
package pl.brisavik.dlaciebie2.app.domain.card

import io.reactivex.Flowable

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

import pl.brisavik.dlaciebie2.app.domain.token.Token

internal class ChangePinRetryHandler(token: Any?) : FunctionReferenceImpl(1, token, Token::class.java, "retryHandler", "retryHandler(Lio/reactivex/Flowable;)Lio/reactivex/Flowable;", 0), Function1<Flowable<out Throwable>, Flowable<Any>> {
    override fun invoke(p1: Flowable<out Throwable>): Flowable<Any> {
        // receiver is the token passed in; a null or non-Token value throws at this cast, not at
        // construction.
        return (receiver as Token).retryHandler(p1)
    }
}
