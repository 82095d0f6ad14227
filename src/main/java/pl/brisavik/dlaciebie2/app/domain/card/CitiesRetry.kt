package pl.brisavik.dlaciebie2.app.domain.card

import io.reactivex.Flowable
import pl.brisavik.dlaciebie2.app.domain.token.Token

/**
 * Retry handler for [CardRepositoryImpl.getCities]
 * @param token backend access token
 */
internal class CitiesRetry(private val token: Token) :
    (Flowable<out Throwable>) -> Flowable<Any> {

    /**
     * @param errors flowable with thrown errors
     */
    override fun invoke(errors: Flowable<out Throwable>) =
        token.retryHandler(errors)
}
