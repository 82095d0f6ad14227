/*
 * Creates a ChangePinSharedViewModel that takes no constructor arguments. Neither the scope nor
 * the caller's parameters are used.
 */
package pl.brisavik.dlaciebie2.app.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.brisavik.dlaciebie2.app.ui.pin.ChangePinSharedViewModel

internal object ChangePinSharedViewModelFactory: Function2<Scope, ParametersHolder, ChangePinSharedViewModel> {
    override fun invoke(scope: Scope, holder: ParametersHolder) =
            ChangePinSharedViewModel()
}
