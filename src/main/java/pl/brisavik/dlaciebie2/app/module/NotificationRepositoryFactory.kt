/*
 * Supplies NotificationRepositoryImpl to Koin under the NotificationRepository interface, building
 * it from three dependencies resolved from the scope.
 */
package pl.brisavik.dlaciebie2.app.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.brisavik.dlaciebie2.app.domain.notification.NotificationRepository
import pl.brisavik.dlaciebie2.app.domain.notification.NotificationRepositoryImpl

internal object NotificationRepositoryFactory : (Scope, ParametersHolder) -> NotificationRepository {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): NotificationRepository {
        // Each scope.get() resolves by the type of its constructor slot; injection parameters are
        // not read.
        return NotificationRepositoryImpl(
            scope.get(), scope.get(), scope.get()
        )
    }

}
