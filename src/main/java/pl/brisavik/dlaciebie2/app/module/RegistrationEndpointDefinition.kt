/*
 * Koin definition that obtains Retrofit from the scope and has it create the RegistrationEndpoint
 * implementation; inside let, it shadows the injection parameters, which go unused.
 */
package pl.brisavik.dlaciebie2.app.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.brisavik.dlaciebie2.app.data.registration.RegistrationEndpoint
import retrofit2.Retrofit

internal object RegistrationEndpointDefinition : (Scope, ParametersHolder) -> RegistrationEndpoint {
    override fun invoke(scope: Scope, it: ParametersHolder): RegistrationEndpoint {
        return scope.get<Retrofit>().let { it.create(RegistrationEndpoint::class.java) }
    }
}
