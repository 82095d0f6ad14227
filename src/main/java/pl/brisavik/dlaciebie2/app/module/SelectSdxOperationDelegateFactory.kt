/*
 * Supplies SelectSdxOperationDelegateImpl to Koin under its interface type; the implementation
 * needs no dependencies.
 */
package pl.brisavik.dlaciebie2.app.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.brisavik.dlaciebie2.app.ui.wallet.cardsecurityinformation.SelectSdxOperationDelegate
import pl.brisavik.dlaciebie2.app.ui.wallet.cardsecurityinformation.SelectSdxOperationDelegateImpl

internal object SelectSdxOperationDelegateFactory : (Scope, ParametersHolder) -> SelectSdxOperationDelegate {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SelectSdxOperationDelegate {
        // Neither the scope nor the parameters are used, so each call here constructs a new
        // instance.
        return SelectSdxOperationDelegateImpl()
    }

}
