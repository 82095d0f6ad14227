package pl.brisavik.dlaciebie2.app.module

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import pl.brisavik.dlaciebie2.app.data.login.LoginEndpoint
import pl.brisavik.dlaciebie2.app.domain.login.LoginRepository
import pl.brisavik.dlaciebie2.app.domain.login.LoginRepositoryImpl
import pl.brisavik.dlaciebie2.app.ui.login.LoginViewModel
import retrofit2.Retrofit

/**
 * Konfiguruje zależności modułu Koina dla ekranu logowania.
 */
val LoginActivityModuleBlock: Module.() -> Unit = {
    factory { get<Retrofit>().create(LoginEndpoint::class.java) }
    factory<LoginRepository> { LoginRepositoryImpl(get(), get()) }
    viewModel { LoginViewModel(get(), get(), get(), get(), get()) }
}
