/*
 * Builds a CardPromotionDetailsViewModel whose two constructor arguments are both resolved by type
 * from the scope. Any parameters the caller passes are not read.
 */
package pl.brisavik.dlaciebie2.app.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.brisavik.dlaciebie2.app.ui.wallet.cardpromotiondetails.CardPromotionDetailsViewModel

internal object CardPromotionDetailsViewModelFactory: Function2<Scope, ParametersHolder, CardPromotionDetailsViewModel> {
    /**
     * Each get() takes its type from the constructor parameter it fills.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder) =
            CardPromotionDetailsViewModel(
                    scope.get(),
                    scope.get())
}
