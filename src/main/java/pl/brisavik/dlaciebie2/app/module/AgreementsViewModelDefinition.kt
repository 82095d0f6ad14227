/*
 * Koin definition that builds the agreements view model when it is requested.
 */
package pl.brisavik.dlaciebie2.app.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.brisavik.dlaciebie2.app.ui.profile.agreements.AgreementsViewModel

/**
 * Both constructor arguments are resolved by type from the scope, and passed parameters are
 * ignored.
 */
val AgreementsViewModelDefinition: Scope.(ParametersHolder) -> AgreementsViewModel =
    { AgreementsViewModel(get(), get()) }
