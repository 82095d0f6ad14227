/*
 * Resolves LoginViewModel for the given activity through Koin's resolveViewModel, keeping it in
 * the activity's ViewModelStore so that repeated calls from the same activity get the instance
 * already stored there.
 */
package pl.brisavik.dlaciebie2.app.ui.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

import pl.brisavik.dlaciebie2.app.ui.login.LoginViewModel

class LoginViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ViewModel {
    /**
     * The null argument means no custom key; creation extras come from extrasProducer when it is
     * given, otherwise from the activity's defaults, and dependencies come from the activity's
     * Koin scope with the stored qualifier and parameters.
     */
    override fun invoke(): ViewModel = resolveViewModel(LoginViewModel::class, activity.viewModelStore,
        null, extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras, qualifier,
        activity.getKoinScope(), parameters)
}
