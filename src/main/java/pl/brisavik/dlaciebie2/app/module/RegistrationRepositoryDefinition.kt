/*
 * Koin definition function with the signature the module DSL expects for producing a
 * RegistrationRepository from a scope and injection parameters.
 */
package pl.brisavik.dlaciebie2.app.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.brisavik.dlaciebie2.app.domain.registration.RegistrationRepository

internal object RegistrationRepositoryDefinition : (Scope, ParametersHolder) -> RegistrationRepository {
    override fun invoke(scope: Scope, it: ParametersHolder): RegistrationRepository {
        TODO()
    }
}
