/*
 * Creates a FilteringViewModel with no constructor arguments. Neither the scope nor the caller's
 * parameters are used.
 */
package pl.brisavik.dlaciebie2.app.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.brisavik.dlaciebie2.app.ui.wallet.filtering.FilteringViewModel

internal object FilteringViewModelFactory: Function2<Scope, ParametersHolder, FilteringViewModel> {
    override fun invoke(scope: Scope, holder: ParametersHolder) =
            FilteringViewModel()
}
