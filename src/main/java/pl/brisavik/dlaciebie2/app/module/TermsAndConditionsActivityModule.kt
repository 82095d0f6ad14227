/*
 * Adds a factory to a Koin module so that each request gets a new TermsAndConditionsViewModel.
 */
package pl.brisavik.dlaciebie2.app.module

import org.koin.core.module.Module

internal object TermsAndConditionsActivityModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.apply {
            factory { TermsAndConditionsViewModelDefinition(this, it) }
        }
    }
}
