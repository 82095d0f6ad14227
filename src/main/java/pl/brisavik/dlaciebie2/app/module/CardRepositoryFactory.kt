/*
 * Supplies CardRepositoryImpl to Koin as a CardRepository, so injecting code depends only on the
 * interface type.
 */
package pl.brisavik.dlaciebie2.app.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.brisavik.dlaciebie2.app.domain.card.CardRepository
import pl.brisavik.dlaciebie2.app.domain.card.CardRepositoryImpl

internal object CardRepositoryFactory : (Scope, ParametersHolder) -> CardRepository {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): CardRepository {
        // All three dependencies are resolved from the scope by the constructor's parameter types;
        // passed parameters are unused.
        return CardRepositoryImpl(
            scope.get(), scope.get(), scope.get()
        )
    }

}
