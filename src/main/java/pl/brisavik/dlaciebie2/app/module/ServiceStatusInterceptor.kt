/*
 * Checks each HTTP response for a maintenance status header and raises a service-status
 * notification through a queue injected by Koin, passing the response on unchanged.
 */
package pl.brisavik.dlaciebie2.app.module

import okhttp3.Interceptor
import okhttp3.Response

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import pl.brisavik.dlaciebie2.app.messaging.NotificationQueues

class ServiceStatusInterceptor : Interceptor, KoinComponent {
    private val queues: NotificationQueues by inject()

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        // A missing header gives null and the null-safe equals returns false, so there is no
        // notification.
        if (response.header("X-Service-Status").equals("MAINTENANCE", ignoreCase = true)) {
            queues.notifyServiceStatus()
        }
        return response
    }
}
