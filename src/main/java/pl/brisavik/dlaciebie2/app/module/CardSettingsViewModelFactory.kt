/*
 * Builds a CardSettingsViewModel with one dependency resolved by type from the scope, ignoring any
 * parameters the caller passes.
 */
package pl.brisavik.dlaciebie2.app.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.brisavik.dlaciebie2.app.ui.wallet.cardsettings.CardSettingsViewModel

internal object CardSettingsViewModelFactory: Function2<Scope, ParametersHolder, CardSettingsViewModel> {
    override fun invoke(scope: Scope, holder: ParametersHolder) =
            CardSettingsViewModel(scope.get())
}
