/*
 * Hands out the access token for requests, stores new tokens and clears credentials through
 * Keyring, and turns unauthorized errors into an app-wide EventBus event.
 */
package pl.brisavik.dlaciebie2.app.domain.token

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import org.greenrobot.eventbus.EventBus
import pl.brisavik.dlaciebie2.app.domain.UnauthorizedException
import pl.brisavik.dlaciebie2.app.domain.login.LoginRepository
import pl.brisavik.dlaciebie2.app.messaging.NotificationQueues
import pl.brisavik.dlaciebie2.app.ui.main.BusEvents
import java.io.IOException
import java.util.concurrent.CompletableFuture

class Token(
        private val loginRepository: LoginRepository,
        private val notificationQueues: NotificationQueues,
        val keyring: Keyring
) {
    /**
     * Runs eagerly when called, not on subscription: it pings the health check, then blocks until
     * Keyring completes the future; a failed future makes get() throw here instead of emitting a
     * Single error.
     */
    fun get(): Single<String> {
        notificationQueues.notifyHealthCheck()

        val future = CompletableFuture<String>()
        keyring.getTokenOrUpdate(future)
        return Single.just(future.get())
    }

    fun set(token: String) {
        keyring.setToken(token)
    }

    // Name of the method that called this one, taken from the current stack trace
    private fun method(): String? {
        val stackTrace = Thread.currentThread().stackTrace
        for (i in stackTrace.indices) {
            if (stackTrace[i].methodName == "method") {
                return stackTrace[i + 1].methodName
            }
        }
        return null
    }

    /**
     * For use with retryWhen: every error is re-emitted as an error, so nothing is retried, and an
     * UnauthorizedException first posts an event so the UI can react.
     */
    fun retryHandler(throwable: Flowable<out Throwable>) : Flowable<Any> {
        return throwable.flatMap { error ->
            when (error) {
                is UnauthorizedException -> {
                    EventBus.getDefault().post(BusEvents.UnauthorizedExceptionEvent())
                    Flowable.error<Any>(error)
                }
                else -> Flowable.error<Any>(error)
            }
        }
    }

    fun logout(): Completable {
        // Credentials are cleared when logout() is called; the returned Completable then just
        // completes.
        this.keyring.clearCredentials()
        return Single.just(Unit).ignoreElement()
    }

    companion object {
        class TokenException(cause: Throwable? = null) : IOException("Error acquiring token", cause)
    }
}
