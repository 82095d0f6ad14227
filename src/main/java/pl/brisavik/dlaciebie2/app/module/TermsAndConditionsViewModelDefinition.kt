/*
 * Koin definition that builds TermsAndConditionsViewModel only from a TermsAndConditions value
 * supplied by the caller; nothing is resolved from the scope.
 */
package pl.brisavik.dlaciebie2.app.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.brisavik.dlaciebie2.app.ui.termsandconditions.TermsAndConditionsViewModel
import pl.brisavik.dlaciebie2.app.ui.termsandconditions.model.TermsAndConditions

internal object TermsAndConditionsViewModelDefinition : (Scope, ParametersHolder) -> pl.brisavik.dlaciebie2.app.ui.termsandconditions.TermsAndConditionsViewModel {
    override fun invoke(scope: Scope, it: ParametersHolder): TermsAndConditionsViewModel {
        // TermsAndConditions must be the first injection parameter, so callers resolve the view
        // model with parametersOf holding that value.
        return TermsAndConditionsViewModel(
                it.elementAt(0, TermsAndConditions::class)
        )
    }
}
