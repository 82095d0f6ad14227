/*
 * Builds EditCardNameViewModel for Koin, combining a CardDto passed by the caller with two
 * dependencies resolved from the scope.
 */
package pl.brisavik.dlaciebie2.app.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.brisavik.dlaciebie2.app.data.card.dto.CardDto
import pl.brisavik.dlaciebie2.app.ui.wallet.editcardname.EditCardNameViewModel

internal object EditCardNameViewModelFactory : (Scope, ParametersHolder) -> EditCardNameViewModel {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): EditCardNameViewModel {
        // Destructuring takes the first injection parameter as the CardDto, so callers must pass
        // the card when requesting this view model.
        val (dto: CardDto) = parametersHolder
        return EditCardNameViewModel(
            dto,
            scope.get(),
            scope.get()
        )
    }

}
