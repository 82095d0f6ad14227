/*
 * Resolves the MainScreenViewModel through Koin on each call, combining the store of the produced
 * owner, the chosen creation extras, the fragment's Koin scope, the qualifier and the optional
 * parameters.
 */
package pl.brisavik.dlaciebie2.app.ui.wallet

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

import pl.brisavik.dlaciebie2.app.ui.vm.MainScreenViewModel

class WalletFragmentMainScreenViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        // Because the owner producer runs inside invoke, whichever owner it returns at that moment
        // decides which store the view model is resolved against.
        val viewModelStore2 = ownerProducer().viewModelStore
        // Falls back to the fragment's default extras when no producer or no extras are given
        val extras: CreationExtras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val koinScope = fragment.getKoinScope()
        // Parameters stay an uncalled lambda here; resolveViewModel receives it as is and runs it
        // only if it needs to build the instance.
        val parameters2 = parameters
        return resolveViewModel(
            MainScreenViewModel::class, viewModelStore2,
            extras = extras, qualifier = qualifier, scope = koinScope, parameters = parameters2
        )
    }
}
