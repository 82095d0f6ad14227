package pl.brisavik.dlaciebie2.app.ui.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import pl.brisavik.dlaciebie2.app.ui.wallet.WalletViewModel

/**
 * Lazy factory for WalletViewModel. Koin resolves it in the activity scope and keeps it in the
 * activity's ViewModelStore, so every call returns the same instance for that activity.
 */
internal class WalletViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<ViewModel> {
    
    /**
     * The extras producer runs on every invoke. When it is absent, the activity's default creation
     * extras are passed instead.
     */
    override operator fun invoke(): ViewModel = resolveViewModel(
        WalletViewModel::class,                                       // the ViewModel class to create
        activity.viewModelStore,                                      // the ViewModelStore where the created ViewModel is managed
        extras = (extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras), // provide additional info to use during ViewModel creation
        qualifier = qualifier, // provide a qualifier to retrieve custom instance from koin graph
        scope = activity.getKoinScope(),
        parameters = parameters // provide parameters to inject into your ViewModel
    )
}
