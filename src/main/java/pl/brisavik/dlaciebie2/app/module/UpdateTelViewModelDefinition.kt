/*
 * Koin definition that builds the phone update view model from caller-supplied terms plus two
 * scope dependencies.
 */
package pl.brisavik.dlaciebie2.app.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.brisavik.dlaciebie2.app.ui.phone.UpdateTelViewModel
import pl.brisavik.dlaciebie2.app.ui.phone.model.TelTerms

/**
 * Callers must pass a TelTerms as the first parameter, because it is read by position and not
 * resolved from the scope.
 */
val UpdateTelViewModelDefinition: Scope.(ParametersHolder) -> UpdateTelViewModel =
    {
        val terms: TelTerms = it.elementAt(0, TelTerms::class)
        UpdateTelViewModel(terms, get(), get())
    }
