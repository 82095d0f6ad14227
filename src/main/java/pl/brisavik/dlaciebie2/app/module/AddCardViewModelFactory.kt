/*
 * Builds AddCardViewModel for Koin from two dependencies looked up in the calling scope.
 */
package pl.brisavik.dlaciebie2.app.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.brisavik.dlaciebie2.app.ui.wallet.addcard.AddCardViewModel

internal object AddCardViewModelFactory : (Scope, ParametersHolder) -> AddCardViewModel {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): AddCardViewModel {
        // Any parameters passed at injection are ignored, and scope.get() fails if either type has
        // no definition.
        return AddCardViewModel(
            scope.get(),
            scope.get()
        )
    }

}
