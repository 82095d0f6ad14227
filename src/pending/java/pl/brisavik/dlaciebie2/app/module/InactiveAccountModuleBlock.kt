package pl.brisavik.dlaciebie2.app.module

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import pl.brisavik.dlaciebie2.app.ui.inactiveaccount.InactiveAccountViewModel

/**
 * Konfiguruje zależności modułu Koina dla ekranu nieaktywnego konta.
 */
val InactiveAccountModuleBlock: Module.() -> Unit = {
    viewModel { InactiveAccountViewModel(get()) }
}
