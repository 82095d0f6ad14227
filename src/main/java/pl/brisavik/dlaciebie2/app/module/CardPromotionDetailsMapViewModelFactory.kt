/*
 * Creates the map view model for card promotion details, resolving its only dependency by type
 * from the scope. Any parameters the caller passes are ignored.
 */
package pl.brisavik.dlaciebie2.app.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.brisavik.dlaciebie2.app.ui.wallet.cardpromotiondetails.map.CardPromotionDetailsMapViewModel

internal object CardPromotionDetailsMapViewModelFactory: Function2<Scope, ParametersHolder, CardPromotionDetailsMapViewModel> {
    /**
     * The type of the scope lookup is inferred from the constructor's parameter.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder) =
            CardPromotionDetailsMapViewModel(
                    scope.get()
            )
}
