package pl.brisavik.dlaciebie2.app.ui.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import pl.brisavik.dlaciebie2.app.ui.profile.ProfileViewModel

/**
 * Lazy factory for ProfileViewModel. Resolution uses the activity's Koin scope and ViewModelStore,
 * so the ViewModel lives as long as the activity, not a fragment.
 */
internal class ProfileViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<ViewModel> {
    
    /**
     * The parameters lambda is passed through to Koin uninvoked. Extras fall back to the activity
     * defaults when no producer is given.
     */
    override operator fun invoke(): ViewModel = resolveViewModel(
        ProfileViewModel::class,                                      // the ViewModel class to create
        activity.viewModelStore,                                      // the ViewModelStore where the created ViewModel is managed
        extras = (extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras), // provide additional info to use during ViewModel creation
        qualifier = qualifier, // provide a qualifier to retrieve custom instance from koin graph
        scope = activity.getKoinScope(),
        parameters = parameters // provide parameters to inject into your ViewModel
    )
}
