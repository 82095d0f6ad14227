/*
 * Koin definition that creates the PinEndpoint implementation from the Retrofit instance held in
 * the scope, so Retrofit must already be registered.
 */
package pl.brisavik.dlaciebie2.app.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.brisavik.dlaciebie2.app.data.pin.PinEndpoint
import retrofit2.Retrofit

internal object PinEndpointDefinition : (Scope, ParametersHolder) -> PinEndpoint {
    override fun invoke(scope: Scope, it: ParametersHolder): PinEndpoint {
        return scope.get<Retrofit>().run { create(PinEndpoint::class.java) }
    }
}
