/*
 * Resolves the WalletViewModel through Koin on each call, combining the store of the produced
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

class WalletFragmentWalletViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        // The owner producer runs on every invocation, so the store used is whichever owner it
        // returns at call time.
        val viewModelStore2 = ownerProducer().viewModelStore
        // Falls back to the fragment's default extras when no producer or no extras are given
        val extras: CreationExtras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val koinScope = fragment.getKoinScope()
        // The parameters lambda is passed through uncalled, leaving resolveViewModel to run it
        // only when it must build the instance.
        val parameters2 = parameters
        return resolveViewModel(
            WalletViewModel::class, viewModelStore2,
            extras = extras, qualifier = qualifier, scope = koinScope, parameters = parameters2
        )
    }
}
