/*
 * Builds a CardOperationViewModel from three caller-supplied parameters and two dependencies
 * resolved by type from the scope.
 */
package pl.brisavik.dlaciebie2.app.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.brisavik.dlaciebie2.app.ui.wallet.cardoperation.CardOperationViewModel
import pl.brisavik.dlaciebie2.app.ui.wallet.cardoperation.model.CardOperation

internal object CardOperationViewModelFactory: Function2<Scope, ParametersHolder, CardOperationViewModel> {
    /**
     * Holder order is fixed: index 0 is a Long, index 1 a CardOperation and index 2 a Double. The
     * Double is passed as the last constructor argument, after the two scope lookups.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder) =
            CardOperationViewModel(
                    holder.elementAt<Long>(0, Long::class),
                    holder.elementAt<CardOperation>(1, CardOperation::class),
                    scope.get(),
                    scope.get(),
                    holder.elementAt<Double>(2, Double::class))
}
