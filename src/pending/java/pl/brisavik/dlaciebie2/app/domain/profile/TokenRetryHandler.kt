/*
 * Exposes a given Token's retryHandler as a one-argument function taking and returning Flowables.
 */
package pl.brisavik.dlaciebie2.app.domain.profile

import io.reactivex.Flowable
import kotlin.jvm.internal.FunctionReferenceImpl
import pl.brisavik.dlaciebie2.app.domain.token.Token

private class TokenRetryHandler(token: Token) : FunctionReferenceImpl(
    1,
    token,
    Token::class.java,
    "retryHandler",
    "retryHandler(Lio/reactivex/Flowable;)Lio/reactivex/Flowable;",
    0
), Function1<Flowable<out Throwable>, Flowable<Any>> {

    /**
     * Casts the bound receiver, the constructor's token, back to Token and forwards the stream to
     * retryHandler.
     */
    override fun invoke(p1: Flowable<out Throwable>): Flowable<Any> {
        return (receiver as Token).retryHandler(p1)
    }
}
