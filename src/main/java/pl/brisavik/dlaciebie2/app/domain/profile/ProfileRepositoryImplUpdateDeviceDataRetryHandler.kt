/*
 * Forwards each error Flowable to the given Token's retryHandler and returns that handler's
 * Flowable as is.
 */
package pl.brisavik.dlaciebie2.app.domain.profile

import io.reactivex.Flowable
import pl.brisavik.dlaciebie2.app.domain.token.Token

private class ProfileRepositoryImplUpdateDeviceDataRetryHandler(private val receiver: Token) : (Flowable<out Throwable>) -> Flowable<Any> {
    override fun invoke(p1: Flowable<out Throwable>): Flowable<Any> {
        return receiver.retryHandler(p1)
    }
}
