/*
 * Koin definition that creates the mobile authorizations view model on request.
 */
package pl.brisavik.dlaciebie2.app.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.brisavik.dlaciebie2.app.ui.profile.authorizations.MobileAuthorizationsViewModel

/**
 * Each invocation constructs a new instance from two scope dependencies resolved by type, and
 * passed parameters go unused.
 */
val MobileAuthorizationsViewModelDefinition: Scope.(ParametersHolder) -> MobileAuthorizationsViewModel =
    { MobileAuthorizationsViewModel(get(), get()) }
