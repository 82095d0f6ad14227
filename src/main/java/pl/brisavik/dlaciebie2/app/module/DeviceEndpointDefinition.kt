package pl.brisavik.dlaciebie2.app.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.brisavik.dlaciebie2.app.data.device.DeviceEndpoint
import retrofit2.Retrofit

// Definicja factory endpointu urządzenia tworzonego przez Retrofit.
val DeviceEndpointDefinition: Scope.(ParametersHolder) -> DeviceEndpoint =
    { get<Retrofit>().create(DeviceEndpoint::class.java) }
