/*
 * Registers InactiveAccountViewModel through Koin's viewModel DSL, resolving both constructor
 * arguments by type.
 */
package pl.brisavik.dlaciebie2.app.module

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import pl.brisavik.dlaciebie2.app.ui.inactiveaccount.InactiveAccountViewModel

val inactiveAccountModule = module {
    viewModel {
        InactiveAccountViewModel(get(), get())
    }
}
