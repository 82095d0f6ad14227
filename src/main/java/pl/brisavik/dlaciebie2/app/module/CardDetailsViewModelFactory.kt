/*
 * Builds a CardDetailsViewModel for Koin. The first constructor argument comes from the caller's
 * parameters, and the other three are resolved by type from the scope.
 */
package pl.brisavik.dlaciebie2.app.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.brisavik.dlaciebie2.app.ui.wallet.carddetails.CardDetailsViewModel

internal object CardDetailsViewModelFactory: Function2<Scope, ParametersHolder, CardDetailsViewModel> {
    /**
     * Index 0 is read as a nullable Long, so the caller may pass null there, but it must still
     * supply that slot.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder) =
            CardDetailsViewModel(holder.elementAt<Long?>(0, Long::class),
                    scope.get(),
                    scope.get(),
                    scope.get())
}
