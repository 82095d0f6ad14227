/*
 * Koin definition function for RegistrationViewModel, registered as a factory by
 * RegistrationActivityModule and called with the resolving scope and parameters.
 */
package pl.brisavik.dlaciebie2.app.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.brisavik.dlaciebie2.app.ui.registration.RegistrationViewModel

internal object RegistrationViewModelDefinition : (Scope, ParametersHolder) -> RegistrationViewModel {
    override fun invoke(scope: Scope, it: ParametersHolder): RegistrationViewModel {
        TODO()
    }
}
