/*
 * Wires the app's dependency graph with Koin: each top-level value is a Module that must be loaded
 * into the container before its definitions are looked up. Endpoints are Retrofit proxies built
 * from a Retrofit instance that is itself resolved from the container. Repositories wrap those
 * endpoints, and view models take the repositories. Every get() is matched by the constructor
 * parameter's type, so a type that no loaded module registers fails only at runtime, when it is
 * first resolved.
 */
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
import pl.brisavik.dlaciebie2.app.data.point.AcceptancePointEndpoint
import pl.brisavik.dlaciebie2.app.domain.contactform.ContactFormRepository
import pl.brisavik.dlaciebie2.app.domain.contactform.ContactFormRepositoryImpl
import pl.brisavik.dlaciebie2.app.domain.device.DeviceRepository
import pl.brisavik.dlaciebie2.app.domain.device.DeviceRepositoryImpl
import pl.brisavik.dlaciebie2.app.domain.point.AcceptancePointRepository
import pl.brisavik.dlaciebie2.app.domain.point.AcceptancePointRepositoryImpl
import pl.brisavik.dlaciebie2.app.domain.profile.ProfileRepository
import pl.brisavik.dlaciebie2.app.domain.profile.ProfileRepositoryImpl
import pl.brisavik.dlaciebie2.app.ui.passwordreset.PasswordResetViewModel
import pl.brisavik.dlaciebie2.app.ui.points.AcceptancePointsViewModel
import pl.brisavik.dlaciebie2.app.ui.profile.ProfileViewModel
import pl.brisavik.dlaciebie2.app.ui.profile.delete.DeleteProfileViewModel
import pl.brisavik.dlaciebie2.app.ui.profile.devices.DevicesViewModel
import pl.brisavik.dlaciebie2.app.ui.profile.update.UpdateProfileViewModel
import retrofit2.Retrofit

/**
 * BarcodeViewModel's first four arguments come from the caller's parametersOf, destructured by
 * position as place ID, details code, customer number and encoding. The last two arguments are
 * resolved from the container, so passing the parameters in another order or count fails at
 * resolution.
 */
val promotionModule = module {
    // single keeps one LocationCache per container, so every consumer shares the same cached
    // state; a factory here would give each consumer its own instance.
    single { LocationCache() }
    single { LocationListCache() }
    factory<BarcodeGenerator> { BarcodeGeneratorImpl() }
    // factory calls Retrofit.create on every lookup, so each consumer gets a newly built proxy
    // over the shared Retrofit instance.
    factory { get<Retrofit>().create(PlaceEndpoint::class.java) }
    factory { get<Retrofit>().create(CustomerPointEndpoint::class.java) }
    // Each get() resolves the type of the matching PlaceRepositoryImpl constructor parameter, so
    // both of those types must be registered in some loaded module.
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
    // viewModel ties the instance to the Android ViewModel lifecycle, so it survives configuration
    // changes instead of being rebuilt like a factory.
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

// The sign-in screen (LoginActivityModuleBlock) and the password reset screen.
val loginActivityModule = module {
    LoginActivityModuleBlock()
    viewModel { PasswordResetViewModel(get(), get()) }
}

/**
 * Passes the Module under construction as this, so the called function works on the same
 * definition set.
 */
val termsAndConditionsActivityModule = module { TermsAndConditionsActivityModule(this) }

val securityCodeModule = module { SecurityCodeModule(this) }

val oneTrustModule = module { OneTrustModuleBlock() }

// The profile: its endpoints and repositories, which the login, registration and wallet screens
// also use, and the view models of the profile screens.
val profileModule = module {
    // definition = supplies a prebuilt definition value instead of a lambda, and the registered
    // type is that definition's return type.
    factory(definition = ProfileEndpointDefinition)
    factory<ProfileRepository> { ProfileRepositoryImpl(get(), get(), get(), get(), get(), get()) }
    factory(definition = ContactFormEndpointDefinition)
    factory<ContactFormRepository> { ContactFormRepositoryImpl(get(), get()) }
    factory(definition = DeviceEndpointDefinition)
    factory<DeviceRepository> { DeviceRepositoryImpl(get(), get(), get(), get()) }
    viewModel { ProfileViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    viewModel(definition = AgreementsViewModelDefinition)
    viewModel(definition = MobileAuthorizationsViewModelDefinition)
    viewModel(definition = UpdateTelViewModelDefinition)
    viewModel { UpdateProfileViewModel(get(), get(), get(), get()) }
    viewModel { DeleteProfileViewModel(get()) }
    viewModel { DevicesViewModel(get(), get()) }
}

// From the other version's Modules.2.kt: this version has the same endpoint, repository and screen.
val acceptancePointModule = module {
    // These definitions are looked up only when first requested, so a missing dependency of
    // AcceptancePointsViewModel surfaces when the points screen asks for it, not at startup.
    factory { get<Retrofit>().create(AcceptancePointEndpoint::class.java) }
    factory<AcceptancePointRepository> { AcceptancePointRepositoryImpl(get(), get(), get()) }
    viewModel { AcceptancePointsViewModel(get(), get(), get(), get()) }
}
