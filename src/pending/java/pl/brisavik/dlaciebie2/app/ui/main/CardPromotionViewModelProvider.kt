package pl.brisavik.dlaciebie2.app.ui.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import pl.brisavik.dlaciebie2.app.ui.wallet.cardpromotion.CardPromotionViewModel

/**
 * Handed to callers as a lazy ViewModel factory. Each call asks Koin in the activity's scope, and
 * the instance stays in the activity's ViewModelStore, so repeated calls and configuration changes
 * reuse it.
 */
internal class CardPromotionViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<ViewModel> {
    
    /**
     * Caller-supplied extras take precedence. Without them the activity's default extras are used,
     * so a SavedStateHandle can still be built.
     */
    override operator fun invoke(): ViewModel = resolveViewModel(
        CardPromotionViewModel::class,                                // the ViewModel class to create
        activity.viewModelStore,                                      // the ViewModelStore where the created ViewModel is managed
        extras = (extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras), // provide additional info to use during ViewModel creation
        qualifier = qualifier, // provide a qualifier to retrieve custom instance from koin graph
        scope = activity.getKoinScope(),
        parameters = parameters // provide parameters to inject into your ViewModel
    )
}
