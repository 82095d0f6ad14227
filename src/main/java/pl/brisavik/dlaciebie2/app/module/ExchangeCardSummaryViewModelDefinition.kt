/*
 * Koin definition that builds ExchangeCardSummaryViewModel, resolving both constructor
 * dependencies from the scope by their inferred types and ignoring any injection parameters.
 */
package pl.brisavik.dlaciebie2.app.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.brisavik.dlaciebie2.app.ui.wallet.cardExchange.summary.ExchangeCardSummaryViewModel

internal object ExchangeCardSummaryViewModelDefinition : (Scope, ParametersHolder) -> ExchangeCardSummaryViewModel {
    override fun invoke(scope: Scope, it: ParametersHolder): ExchangeCardSummaryViewModel {
        return ExchangeCardSummaryViewModel(scope.get(), scope.get())
    }
}
