package pl.brisavik.dlaciebie2.app.module

import java.time.LocalDateTime
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.bind
import org.koin.dsl.module
import pl.brisavik.dlaciebie2.app.cryptography.IdentityGenerator
import pl.brisavik.dlaciebie2.app.cryptography.SecurityGenerator
import pl.brisavik.dlaciebie2.app.data.account.AccountEndpoint
import pl.brisavik.dlaciebie2.app.data.card.CardEndpoint
import pl.brisavik.dlaciebie2.app.data.cookies.CookiesEndpoint
import pl.brisavik.dlaciebie2.app.data.feature.FeatureEndpoint
import pl.brisavik.dlaciebie2.app.data.installation.InstallationEndpoint
import pl.brisavik.dlaciebie2.app.data.login.LoginEndpoint
import pl.brisavik.dlaciebie2.app.data.login.PasswordReminderEndpoint
import pl.brisavik.dlaciebie2.app.data.maintenance.MaintenanceEndpoint
import pl.brisavik.dlaciebie2.app.data.point.AcceptancePointEndpoint
import pl.brisavik.dlaciebie2.app.data.promotion.PromotionEndpoint
import pl.brisavik.dlaciebie2.app.data.registration.RegistrationEndpoint
import pl.brisavik.dlaciebie2.app.data.security.SecurityCodeEndpoint
import pl.brisavik.dlaciebie2.app.data.terms.TermsAndConditionsEndpoint
import pl.brisavik.dlaciebie2.app.data.time.ServerTimeEndpoint
import pl.brisavik.dlaciebie2.app.data.transaction.TransactionEndpoint
import pl.brisavik.dlaciebie2.app.domain.account.AccountRepository
import pl.brisavik.dlaciebie2.app.domain.account.AccountRepositoryImpl
import pl.brisavik.dlaciebie2.app.domain.card.CardRepository
import pl.brisavik.dlaciebie2.app.domain.card.CardRepositoryImpl
import pl.brisavik.dlaciebie2.app.domain.card.LoyaltyProgramService
import pl.brisavik.dlaciebie2.app.domain.cookies.CookiesConsentProvider
import pl.brisavik.dlaciebie2.app.domain.cookies.CookiesRepository
import pl.brisavik.dlaciebie2.app.domain.cookies.CookiesRepositoryImpl
import pl.brisavik.dlaciebie2.app.domain.cookies.OneTrustParametersProvider
import pl.brisavik.dlaciebie2.app.domain.installation.InstallationRepository
import pl.brisavik.dlaciebie2.app.domain.installation.InstallationService
import pl.brisavik.dlaciebie2.app.domain.login.LoginRepository
import pl.brisavik.dlaciebie2.app.domain.point.AcceptancePointRepository
import pl.brisavik.dlaciebie2.app.domain.point.AcceptancePointRepositoryImpl
import pl.brisavik.dlaciebie2.app.domain.promotion.PromotionRepository
import pl.brisavik.dlaciebie2.app.domain.promotion.PromotionTypeUpdater
import pl.brisavik.dlaciebie2.app.domain.registration.RegistrationRepository
import pl.brisavik.dlaciebie2.app.domain.security.SecurityCodeRepository
import pl.brisavik.dlaciebie2.app.domain.security.SecurityCodeRepositoryImpl
import pl.brisavik.dlaciebie2.app.domain.security.SecurityCodeService
import pl.brisavik.dlaciebie2.app.domain.terms.TermsAndConditionsRepository
import pl.brisavik.dlaciebie2.app.domain.terms.TermsAndConditionsRepositoryImpl
import pl.brisavik.dlaciebie2.app.domain.token.Keyring
import pl.brisavik.dlaciebie2.app.domain.token.Token
import pl.brisavik.dlaciebie2.app.ui.inactive.InactiveAccountViewModel
import pl.brisavik.dlaciebie2.app.ui.login.LoginStateHolder
import pl.brisavik.dlaciebie2.app.ui.login.LoginViewModel
import pl.brisavik.dlaciebie2.app.ui.points.AcceptancePointsViewModel
import pl.brisavik.dlaciebie2.app.ui.profile.ChangePasswordViewModel
import pl.brisavik.dlaciebie2.app.ui.profile.EditChildProfileViewModel
import pl.brisavik.dlaciebie2.app.ui.profile.ProfileViewModel
import pl.brisavik.dlaciebie2.app.ui.promotion.PromoCodeViewModel
import pl.brisavik.dlaciebie2.app.ui.promotion.PromotionCategoriesViewModel
import pl.brisavik.dlaciebie2.app.ui.promotion.PromotionsViewModel
import pl.brisavik.dlaciebie2.app.ui.promotion.SelectedPromotionCategoryViewModel
import pl.brisavik.dlaciebie2.app.ui.registration.RegistrationViewModel
import pl.brisavik.dlaciebie2.app.ui.security.CreateSecurityCodeViewModel
import pl.brisavik.dlaciebie2.app.ui.security.ResetSecurityCodeViewModel
import pl.brisavik.dlaciebie2.app.ui.security.SecurityCodePlaygroundViewModel
import pl.brisavik.dlaciebie2.app.ui.security.SecurityCodeViewModel
import pl.brisavik.dlaciebie2.app.ui.terms.TermsAndConditionsViewModel
import pl.brisavik.dlaciebie2.app.ui.wallet.AddLoyaltyCardNumberViewModel
import pl.brisavik.dlaciebie2.app.ui.wallet.AddLoyaltyProgramViewModel
import pl.brisavik.dlaciebie2.app.ui.wallet.EditLoyaltyCardNumberViewModel
import pl.brisavik.dlaciebie2.app.ui.wallet.WalletViewModel
import pl.brisavik.dlaciebie2.app.utils.DateTimeWithTimeZone
import pl.brisavik.dlaciebie2.app.utils.DeviceInfo
import retrofit2.Retrofit

val appModule = module {
    // There is one SharedPreferences instance for the whole app, shared by every consumer that
    // asks for it.
    single { buildSharedPreferences(androidContext()) }

    single { InstallationService(get(), get(), get()) }
    single { Keyring(get()) }
    // Koin creates a single only once, on first lookup. Every consumer of LocalDateTime therefore
    // gets that same instant, not the current time at the moment it is injected.
    single { LocalDateTime.now() }
    single { SecurityGenerator(get()) }
    single { Token(get()) }

    single { DeviceInfo(get()) }
    single { IdentityGenerator() }
    // This is a factory, so each endpoint lookup below builds a new Retrofit instance. Nothing
    // caches or shares a Retrofit between endpoints.
    factory {
        buildRetrofit(get(), get())
    }

    // Being a single, any state this interceptor holds is shared by everything that resolves it.
    single { ServiceStatusInterceptor() }

    // The cast gives get() its type argument; without it Koin cannot infer which definition to
    // resolve. create() turns the endpoint interface into a Retrofit proxy.
    factory { (get() as Retrofit).create(MaintenanceEndpoint::class.java) }
    factory { (get() as Retrofit).create(ServerTimeEndpoint::class.java) }
    factory { (get() as Retrofit).create(TransactionEndpoint::class.java) }
    factory { (get() as Retrofit).create(FeatureEndpoint::class.java) }
}

val loginActivityModule = module {
    // This is a factory, so each injection point gets its own LoginStateHolder. State is not
    // shared between those consumers.
    factory { LoginStateHolder() }
    // create() already returns LoginEndpoint, so bind adds the same type as a secondary lookup
    // key.
    factory { (get() as Retrofit).create(LoginEndpoint::class.java) } bind LoginEndpoint::class
    factory { (get() as Retrofit).create(PasswordReminderEndpoint::class.java) } bind PasswordReminderEndpoint::class
    factory { (get() as Retrofit).create(InstallationEndpoint::class.java) } bind InstallationEndpoint::class
    factory { LoginRepository(get(), get()) }
    factory { InstallationRepository(get()) }
    // Each get() is resolved by the type of the matching constructor parameter. Reordering the
    // parameters is therefore safe, but adding one needs a matching definition in a loaded module.
    // The instance lives in the ViewModelStore, so it survives configuration changes.
    viewModel {
        LoginViewModel(get(), get(), get(), get(), get())
    }
}

val registrationActivityModule = module {
    // The endpoint is defined again here, so this module resolves without
    // registrationActivityModule.
    factory { (get() as Retrofit).create(RegistrationEndpoint::class.java) } bind RegistrationEndpoint::class
    factory { (get() as Retrofit).create(InstallationEndpoint::class.java) } bind InstallationEndpoint::class
    factory { RegistrationRepository(get()) }
    factory { InstallationRepository(get()) }
    viewModel { RegistrationViewModel(get(), get(), get(), get()) }
}

val termsAndConditionsActivityModule = module {
    factory { (get() as Retrofit).create(TermsAndConditionsEndpoint::class.java) }
    // The cast registers this definition only under the interface type. Consumers must ask for
    // TermsAndConditionsRepository, because a lookup of the Impl class finds nothing.
    factory { TermsAndConditionsRepositoryImpl(get(), get()) as TermsAndConditionsRepository }
    viewModel { TermsAndConditionsViewModel(get(), get()) }
}

val inactiveAccountModule = module {
    // This is the same endpoint and repository as in registrationActivityModule, repeated so that
    // this module can be loaded on its own.
    factory { (get() as Retrofit).create(RegistrationEndpoint::class.java) } bind RegistrationEndpoint::class
    factory { RegistrationRepository(get()) }
    viewModel { InactiveAccountViewModel(get()) }
}

val walletModule = module {
    factory { DateTimeWithTimeZone(get(), get()) }
    factory { LoyaltyProgramService(get(), get(), get(), get()) }
    factory { (get() as Retrofit).create(CardEndpoint::class.java) } bind CardEndpoint::class
    // With bind, the definition resolves both as CardRepositoryImpl and as CardRepository. The
    // casts used in other modules expose only the interface.
    factory { CardRepositoryImpl(get(), get(), get(), get()) } bind CardRepository::class
    viewModel { WalletViewModel(get(), get(),  get()) }
    viewModel { AddLoyaltyCardNumberViewModel(get(), get()) }
    viewModel { EditLoyaltyCardNumberViewModel(get(), get(), get()) }
    viewModel { AddLoyaltyProgramViewModel(get()) }
}

val profileModule = module {
    factory { (get() as Retrofit).create(AccountEndpoint::class.java) } bind AccountEndpoint::class
    factory { AccountRepositoryImpl(get(), get(), get(), get(), get()) } bind AccountRepository::class
    viewModel { EditChildProfileViewModel(get()) }
    viewModel { ProfileViewModel(get()) }
    viewModel { ChangePasswordViewModel(get()) }
}

val securityCodeModule = module {
    factory { (get() as Retrofit).create(SecurityCodeEndpoint::class.java) } bind SecurityCodeEndpoint::class
    factory { SecurityCodeService(get(), get(), get(), get(), get()) }
    factory { SecurityCodeRepositoryImpl(get(), get(), get()) } bind SecurityCodeRepository::class
    viewModel { CreateSecurityCodeViewModel(get()) }
    viewModel { SecurityCodeViewModel(get(), get(), get()) }
    viewModel { SecurityCodePlaygroundViewModel(get(), get()) }
    viewModel { ResetSecurityCodeViewModel(get(), get()) }
}

val promotionModule = module {
    factory { (get() as Retrofit).create(PromotionEndpoint::class.java) }
    factory { PromotionRepository(get(), get()) }
    factory { PromotionTypeUpdater(get()) }
    viewModel { PromotionsViewModel(get()) }
    viewModel { PromotionCategoriesViewModel(get()) }
    viewModel { SelectedPromotionCategoryViewModel(get()) }
    viewModel { PromoCodeViewModel(get()) }
}

val acceptancePointModule = module {
    factory { (get() as Retrofit).create(AcceptancePointEndpoint::class.java) }
    factory {
        AcceptancePointRepositoryImpl(
            get(),
            get(),
            get()
        ) as AcceptancePointRepository
    }
    viewModel { AcceptancePointsViewModel(get(), get(), get(), get()) }
}

val oneTrustModule = module {
    // androidContext() throws unless the Android context was supplied when Koin was started.
    factory { OneTrustParametersProvider(androidContext(), get(), get()) }
    factory { (get() as Retrofit).create(CookiesEndpoint::class.java) }
    factory { CookiesRepositoryImpl(get()) as CookiesRepository }
    factory { CookiesConsentProvider(get(), get(), get(), get(), get()) }
}
