/*
 * Builds a TransactionViewModel whose five constructor arguments are all resolved by type from the
 * scope. No caller parameters are read.
 */
package pl.brisavik.dlaciebie2.app.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.brisavik.dlaciebie2.app.ui.transaction.TransactionViewModel

internal object TransactionViewModelFactory: Function2<Scope, ParametersHolder, TransactionViewModel> {
    /**
     * Every dependency must be resolvable in this scope, or construction fails.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder) =
            TransactionViewModel(scope.get(),
                    scope.get(),
                    scope.get(),
                    scope.get(),
                    scope.get()
                    )
}
