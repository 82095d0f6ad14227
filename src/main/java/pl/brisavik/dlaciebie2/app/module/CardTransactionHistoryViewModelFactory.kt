/*
 * Builds a CardTransactionHistoryViewModel from a caller-supplied CardDto plus one dependency
 * resolved by type from the scope.
 */
package pl.brisavik.dlaciebie2.app.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.brisavik.dlaciebie2.app.data.card.dto.CardDto
import pl.brisavik.dlaciebie2.app.ui.wallet.cardtransactionhistory.CardTransactionHistoryViewModel

internal object CardTransactionHistoryViewModelFactory: Function2<Scope, ParametersHolder, CardTransactionHistoryViewModel> {
    /**
     * The CardDto must sit at index 0 of the holder.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder) =
            CardTransactionHistoryViewModel(holder.elementAt<CardDto>(0, CardDto::class),
                    scope.get())
}
