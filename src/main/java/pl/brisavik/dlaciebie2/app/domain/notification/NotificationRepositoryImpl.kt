/*
 * Fetches notifications with the shared Token, which passes an authorization string into the
 * lambda. That string is wrapped by getAuthHeader for the endpoint call, and the response is then
 * processed with Gson.
 */
package pl.brisavik.dlaciebie2.app.domain.notification

import com.google.gson.Gson
import io.reactivex.Single
import pl.brisavik.dlaciebie2.app.data.notification.NotificationEndpoint
import pl.brisavik.dlaciebie2.app.data.notification.dto.Notification
import pl.brisavik.dlaciebie2.app.domain.processResponse
import pl.brisavik.dlaciebie2.app.domain.token.Token
import pl.brisavik.dlaciebie2.app.domain.token.getAuthHeader
import pl.brisavik.dlaciebie2.app.domain.token.use

class NotificationRepositoryImpl(
    private val notificationEndpoint: NotificationEndpoint,
    private val token: Token,
    private val gson: Gson
) : NotificationRepository {
    /**
     * retryWhen comes after processResponse, so errors from both the request and the response
     * processing reach token.retryHandler, which decides whether the chain is resubscribed.
     */
    override fun notifications(): Single<List<Notification>> =
        token.use { authorization: String ->
            notificationEndpoint.notifications(getAuthHeader(authorization))
        }.processResponse(gson)
            .retryWhen(token::retryHandler)
}
