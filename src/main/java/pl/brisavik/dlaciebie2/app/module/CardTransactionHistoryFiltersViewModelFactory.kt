/*
 * Creates the transaction history filters view model from a single scope-resolved dependency.
 * Parameters the caller passes are ignored.
 */
package pl.brisavik.dlaciebie2.app.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.brisavik.dlaciebie2.app.ui.wallet.cardtransactionhistory.filters.CardTransactionHistoryFiltersViewModel

internal object CardTransactionHistoryFiltersViewModelFactory: Function2<Scope, ParametersHolder, CardTransactionHistoryFiltersViewModel> {
    /**
     * The lookup's type is inferred from the constructor's only parameter.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder) =
            CardTransactionHistoryFiltersViewModel(scope.get())
}
