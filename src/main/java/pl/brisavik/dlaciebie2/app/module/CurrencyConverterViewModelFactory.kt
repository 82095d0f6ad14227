/*
 * Creates a CurrencyConverterViewModel, resolving both constructor dependencies by type from the
 * scope. Parameters passed by the caller are ignored.
 */
package pl.brisavik.dlaciebie2.app.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.brisavik.dlaciebie2.app.ui.wallet.currencyconverter.CurrencyConverterViewModel

internal object CurrencyConverterViewModelFactory: Function2<Scope, ParametersHolder, CurrencyConverterViewModel> {
    /**
     * Each get() infers its type from the matching constructor parameter.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder) =
            CurrencyConverterViewModel(
                    scope.get(),
                    scope.get())
}
