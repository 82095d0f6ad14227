/*
 * Builds WalletViewModel for Koin, resolving all seven of its constructor dependencies from the
 * scope.
 */
package pl.brisavik.dlaciebie2.app.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.brisavik.dlaciebie2.app.ui.wallet.WalletViewModel

internal object WalletViewModelFactory : (Scope, ParametersHolder) -> WalletViewModel {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): WalletViewModel {
        // Types come from the constructor's parameter positions, so adding a constructor argument
        // needs another scope.get() here.
        return WalletViewModel(
            scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get()
        )
    }

}
