/*
 * Builds a ChangePinViewModel from caller-supplied ChangePinParams and three dependencies resolved
 * by type from the scope.
 */
package pl.brisavik.dlaciebie2.app.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.brisavik.dlaciebie2.app.ui.pin.ChangePinParams
import pl.brisavik.dlaciebie2.app.ui.pin.ChangePinViewModel

internal object ChangePinViewModelFactory: Function2<Scope, ParametersHolder, ChangePinViewModel> {
    /**
     * The ChangePinParams must be at index 0. The scope lookups fill the remaining constructor
     * slots in their declared order.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder) =
            ChangePinViewModel(
                    holder.elementAt<ChangePinParams>(0, ChangePinParams::class),
                    scope.get(),
                    scope.get(),
                    scope.get(),
            )
}
