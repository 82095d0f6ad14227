package pl.brisavik.dlaciebie2.app.module

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import pl.brisavik.dlaciebie2.app.cache.LocationCache
import pl.brisavik.dlaciebie2.app.cache.LocationListCache
import pl.brisavik.dlaciebie2.app.data.customer.CustomerPointEndpoint
import pl.brisavik.dlaciebie2.app.data.place.PlaceEndpoint
import pl.brisavik.dlaciebie2.app.data.registration.RegistrationEndpoint
import pl.brisavik.dlaciebie2.app.domain.barcode.BarcodeGenerator
import pl.brisavik.dlaciebie2.app.domain.barcode.BarcodeGeneratorImpl
import pl.brisavik.dlaciebie2.app.domain.barcode.model.BarcodeEncoding
import pl.brisavik.dlaciebie2.app.domain.place.PlaceRepository
import pl.brisavik.dlaciebie2.app.domain.place.PlaceRepositoryImpl
import pl.brisavik.dlaciebie2.app.domain.registration.RegistrationRepository
import pl.brisavik.dlaciebie2.app.domain.registration.RegistrationRepositoryImpl
import pl.brisavik.dlaciebie2.app.ui.registration.RegistrationViewModel
import pl.brisavik.dlaciebie2.app.ui.wallet.cardpromotiondetails.barcode.BarcodeViewModel
import retrofit2.Retrofit

val promotionModule = module {
    // single keeps one instance per container, so every consumer shares the same cached locations.
    single { LocationCache() }
    single { LocationListCache() }
    factory<BarcodeGenerator> { BarcodeGeneratorImpl() }
    // factory asks Retrofit for a new endpoint proxy on each injection, and needs a Retrofit
    // definition from another loaded module.
    factory { get<Retrofit>().create(PlaceEndpoint::class.java) }
    factory { get<Retrofit>().create(CustomerPointEndpoint::class.java) }
    // Both arguments are resolved by type when the repository is requested, so a type with no
    // definition in any loaded module fails only at that point.
    factory<PlaceRepository> { PlaceRepositoryImpl(get(), get()) }
    //ViewModels
    viewModel { (placeID: Long?, detailsCode: Long?, customerNumber: String?, barcodeEncoding: BarcodeEncoding) ->
        BarcodeViewModel(
            placeID,
            detailsCode,
            customerNumber,
            barcodeEncoding,
            get(),
            get()
        )
    }

}

val registrationActivityModule = module {
    factory { get<Retrofit>().create(RegistrationEndpoint::class.java) }
    factory<RegistrationRepository> {
        RegistrationRepositoryImpl(
            get(),
            get(),
            get()
        )
    }
    // Each get() is matched by constructor parameter type, so a new parameter needs a definition
    // for its type.
    viewModel {
        RegistrationViewModel(
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
}
