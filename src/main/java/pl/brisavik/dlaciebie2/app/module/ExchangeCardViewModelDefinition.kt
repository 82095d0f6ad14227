/*
 * Koin definition that builds ExchangeCardViewModel from a caller-supplied CardDto plus two
 * dependencies resolved from the scope by inferred type.
 */
package pl.brisavik.dlaciebie2.app.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.brisavik.dlaciebie2.app.data.card.dto.CardDto
import pl.brisavik.dlaciebie2.app.ui.wallet.cardExchange.form.ExchangeCardViewModel

internal object ExchangeCardViewModelDefinition : (Scope, ParametersHolder) -> ExchangeCardViewModel {
    override fun invoke(scope: Scope, it: ParametersHolder): ExchangeCardViewModel {
        // The CardDto must be passed as the first injection parameter, or elementAt cannot supply
        // it.
        return ExchangeCardViewModel(it.elementAt(0, CardDto::class), scope.get(), scope.get())
    }
}
