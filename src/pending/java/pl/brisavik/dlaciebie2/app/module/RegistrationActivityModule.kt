/*
 * Registers the registration endpoint, repository and view model as Koin factories, each passing
 * the resolving scope and injection parameters straight to its definition object.
 */
package pl.brisavik.dlaciebie2.app.module

import org.koin.core.module.Module

internal object RegistrationActivityModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.apply {
            factory { RegistrationEndpointDefinition(this,it) }
            factory { RegistrationRepositoryDefinition(this,it) }
            factory { RegistrationViewModelDefinition(this, it) }
        }
    }
}
