/*
 * Creates a CardPromotionViewModel by resolving both of its constructor dependencies by type from
 * the scope, ignoring the caller's parameters.
 */
package pl.brisavik.dlaciebie2.app.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.brisavik.dlaciebie2.app.ui.wallet.cardpromotion.CardPromotionViewModel

internal object CardPromotionViewModelFactory: Function2<Scope, ParametersHolder, CardPromotionViewModel> {
    /**
     * Argument order follows the constructor, and each lookup infers its type from it.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder) =
            CardPromotionViewModel(
                    scope.get(),
                    scope.get())
}
