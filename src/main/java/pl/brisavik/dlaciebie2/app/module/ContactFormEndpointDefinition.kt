package pl.brisavik.dlaciebie2.app.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.brisavik.dlaciebie2.app.data.contactform.ContactFormEndpoint
import retrofit2.Retrofit

// Definicja factory endpointu formularza kontaktowego tworzonego przez Retrofit.
val ContactFormEndpointDefinition: Scope.(ParametersHolder) -> ContactFormEndpoint =
    { get<Retrofit>().create(ContactFormEndpoint::class.java) }
