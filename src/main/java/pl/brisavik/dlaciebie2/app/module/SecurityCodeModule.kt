/*
 * Registers the security-code dependencies on a given Koin module: one shared Lock created lazily
 * on first request, plus PIN endpoint, repository and view model built fresh per request.
 */
package pl.brisavik.dlaciebie2.app.module

import org.koin.core.module.Module

internal object SecurityCodeModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.apply {
            single(createdAtStart = false) { LockDefinition(this, it) }
            factory { PinEndpointDefinition(this, it) }
            factory { PinRepositoryDefinition(this, it) }
            factory { SecurityCodeViewModelDefinition(this,it) }
        }
    }
}
