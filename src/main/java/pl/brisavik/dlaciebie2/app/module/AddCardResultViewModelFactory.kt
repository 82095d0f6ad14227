/*
 * Builds AddCardResultViewModel for Koin, resolving both of its constructor arguments from the
 * given scope.
 */
package pl.brisavik.dlaciebie2.app.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.brisavik.dlaciebie2.app.ui.wallet.addcard.AddCardResultViewModel

internal object AddCardResultViewModelFactory : (Scope, ParametersHolder) -> AddCardResultViewModel {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): AddCardResultViewModel {
        // Call parameters are ignored; each scope.get() infers its type from the matching
        // constructor parameter.
        return AddCardResultViewModel(
            scope.get(),
            scope.get()
        )
    }

}
