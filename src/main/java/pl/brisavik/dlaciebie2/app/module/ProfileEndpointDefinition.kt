package pl.brisavik.dlaciebie2.app.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.brisavik.dlaciebie2.app.data.profile.ProfileEndpoint
import retrofit2.Retrofit

// Definicja factory endpointu profilu tworzonego przez Retrofit.
val ProfileEndpointDefinition: Scope.(ParametersHolder) -> ProfileEndpoint =
    { get<Retrofit>().create(ProfileEndpoint::class.java) }
