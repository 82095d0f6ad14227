/*
 * Creates a CardSecurityInformationViewModel from caller input alone, with nothing resolved from
 * the scope.
 */
package pl.brisavik.dlaciebie2.app.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.brisavik.dlaciebie2.app.ui.wallet.cardsecurityinformation.CardSecurityInformationViewModel
import pl.brisavik.dlaciebie2.app.ui.wallet.cardsecurityinformation.model.CardSecurityInformationType

internal object CardSecurityInformationViewModelFactory: Function2<Scope, ParametersHolder, CardSecurityInformationViewModel> {
    /**
     * The caller must pass a CardSecurityInformationType at index 0. No other parameters are read.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder) =
            CardSecurityInformationViewModel(holder.elementAt<CardSecurityInformationType>(0, CardSecurityInformationType::class))
}
