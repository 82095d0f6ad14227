package pl.brisavik.dlaciebie2.app.module

import org.koin.core.module.Module
import pl.brisavik.dlaciebie2.app.ui.onetrust.OneTrustBanner

/**
 * Konfiguruje zależności modułu Koina dla zgód OneTrust. Baner jest rejestrowany jako singleton.
 */
val OneTrustModuleBlock: Module.() -> Unit = {
    single { OneTrustBanner(get()) }
}
