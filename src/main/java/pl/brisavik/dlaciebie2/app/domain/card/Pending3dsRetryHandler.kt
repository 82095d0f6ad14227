package pl.brisavik.dlaciebie2.app.domain.card

import io.reactivex.Flowable

import pl.brisavik.dlaciebie2.app.domain.token.Token

// Forwards retry decisions to the token's retry handler
internal class Pending3dsRetryHandler(private val token: Token) : (Flowable<out Throwable>) -> Flowable<Any> {

    /**
     * No retry rules of its own; every error stream goes to token.retryHandler.
     */
    override fun invoke(errors: Flowable<out Throwable>): Flowable<Any> = token.retryHandler(errors)
}
