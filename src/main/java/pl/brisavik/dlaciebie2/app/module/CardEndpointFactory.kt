/*
 * Provides the card endpoint by having the Retrofit instance registered in the scope generate an
 * implementation of the CardEndpoint interface.
 */
package pl.brisavik.dlaciebie2.app.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.brisavik.dlaciebie2.app.data.card.CardEndpoint
import retrofit2.Retrofit

internal object CardEndpointFactory: Function2<Scope, ParametersHolder, CardEndpoint> {
    override fun invoke(scope: Scope, holder: ParametersHolder): CardEndpoint {
        // Resolution fails unless a Retrofit definition is reachable from this scope.
        return scope.get<Retrofit>().create(CardEndpoint::class.java)
    }
}
