/*
 * Koin definition that builds the NotificationEndpoint implementation by asking the scope's
 * Retrofit instance to create it, so Retrofit must be registered; injection parameters are
 * ignored.
 */
package pl.brisavik.dlaciebie2.app.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.brisavik.dlaciebie2.app.data.notification.NotificationEndpoint
import retrofit2.Retrofit

internal object NotificationEndpointDefinition : (Scope, ParametersHolder) -> NotificationEndpoint {
    override fun invoke(scope: Scope, it: ParametersHolder): NotificationEndpoint {
        return scope.get<Retrofit>().create(NotificationEndpoint::class.java)
    }
}
