/*
 * Declares the Koin dependency graph: preferences, the Room database and its DAO, Retrofit and the
 * endpoint interfaces built from it, the repositories on top, and shared helpers such as Token.
 * Koin resolves each get() by type when the dependency is requested, so declaration order does not
 * matter. Every constructor argument type must be bound in a loaded module.
 */
package pl.brisavik.dlaciebie2.app.module

import android.content.SharedPreferences
import android.content.res.Resources
import android.preference.PreferenceManager
import androidx.room.Room
import com.google.gson.Gson
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import pl.brisavik.dlaciebie2.app.BuildConfig
import pl.brisavik.dlaciebie2.app.cryptography.IdentityGenerator
import pl.brisavik.dlaciebie2.app.data.feature.FeatureEndpoint
import pl.brisavik.dlaciebie2.app.data.maintenance.MaintenanceEndpoint
import pl.brisavik.dlaciebie2.app.data.time.ServerTimeEndpoint
import pl.brisavik.dlaciebie2.app.data.transaction.TransactionEndpoint
import pl.brisavik.dlaciebie2.app.db.AppDatabase
import pl.brisavik.dlaciebie2.app.db.notification.AdminNotificationDao
import pl.brisavik.dlaciebie2.app.db.repository.RoomRepository
import pl.brisavik.dlaciebie2.app.db.repository.RoomRepositoryImpl
import pl.brisavik.dlaciebie2.app.domain.feature.FeatureRepository
import pl.brisavik.dlaciebie2.app.domain.feature.FeatureRepositoryImpl
import pl.brisavik.dlaciebie2.app.domain.maintenance.MaintenanceRepository
import pl.brisavik.dlaciebie2.app.domain.maintenance.MaintenanceRepositoryImpl
import pl.brisavik.dlaciebie2.app.domain.time.ServerTimeRepository
import pl.brisavik.dlaciebie2.app.domain.time.ServerTimeRepositoryImpl
import pl.brisavik.dlaciebie2.app.domain.token.Keyring
import pl.brisavik.dlaciebie2.app.domain.token.RememberPrefs
import pl.brisavik.dlaciebie2.app.domain.token.Token
import pl.brisavik.dlaciebie2.app.domain.transaction.TransactionRepository
import pl.brisavik.dlaciebie2.app.domain.transaction.TransactionRepositoryImpl
import pl.brisavik.dlaciebie2.app.messaging.NotificationQueues
import pl.brisavik.dlaciebie2.app.ui.vm.MainScreenViewModel
import pl.brisavik.dlaciebie2.app.utils.DeviceInfo
import retrofit2.Retrofit

val appModule = module {
    single<SharedPreferences> { PreferenceManager.getDefaultSharedPreferences(androidContext()) }
    // Keyring gets its own preferences from buildSharedPreferences, not the default instance bound
    // on the line above.
    single { Keyring(buildSharedPreferences(androidContext()), androidContext()) }
    single { RememberPrefs(get()) }

    single<Resources> { androidContext().resources }
    single { Gson() }
    single { NotificationQueues(androidContext()) }

    single {
        // The file name embeds the build type, e.g. brisavik_debug.db, so each build type keeps a
        // separate database. When a schema change has no migration, Room drops and recreates the
        // tables, losing stored rows.
        Room.databaseBuilder(androidContext(), AppDatabase::class.java, "brisavik_${BuildConfig.BUILD_TYPE}.db")
                .fallbackToDestructiveMigration()
                .build()
    }

    // The DAO comes from the single database instance, so every caller shares one DAO.
    single { get<AppDatabase>().adminNotification() }

    factory<RoomRepository> {
        RoomRepositoryImpl(get())
    }

    single<DeviceInfo> {
        DeviceInfo(get())
    }

    single<IdentityGenerator> {
        IdentityGenerator()
    }

    // As a factory, a new Retrofit is built on every resolution, so each endpoint factory below
    // triggers its own buildRetrofit call.
    factory<Retrofit> {
        buildRetrofit(get(), get())
    }

    // Bound as single, so one interceptor instance is shared wherever it is injected.
    single<ServiceStatusInterceptor> {
        ServiceStatusInterceptor()
    }

    factory<MaintenanceEndpoint> {
        get<Retrofit>().create(MaintenanceEndpoint::class.java)
    }

    factory<ServerTimeEndpoint> {
        get<Retrofit>().create(ServerTimeEndpoint::class.java)
    }

    factory<TransactionEndpoint> {
        get<Retrofit>().create(TransactionEndpoint::class.java)
    }

    factory<FeatureEndpoint> {
        get<Retrofit>().create(FeatureEndpoint::class.java)
    }

    factory<MaintenanceRepository> {
        MaintenanceRepositoryImpl(get(), get())
    }

    factory<ServerTimeRepository> {
        ServerTimeRepositoryImpl(get(), get(), get())
    }

    factory<TransactionRepository> {
        TransactionRepositoryImpl(get(), get(), get())
    }

    factory<FeatureRepository> {
        FeatureRepositoryImpl(get(), get(), get())
    }

    // Token is a single, so every consumer shares one instance and its state. The repositories
    // above are factories and are rebuilt on each injection.
    single<Token> {
        Token(get(), get(), get())
    }

    factory {
        MainScreenViewModel()
    }
}
