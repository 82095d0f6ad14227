/*
 * Koin definition that exposes PinRepository as PinRepositoryImpl, filling all three constructor
 * arguments from the scope by inferred type, so each needs its own registered definition.
 */
package pl.brisavik.dlaciebie2.app.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.brisavik.dlaciebie2.app.domain.pin.PinRepository
import pl.brisavik.dlaciebie2.app.domain.pin.PinRepositoryImpl

internal object PinRepositoryDefinition : (Scope, ParametersHolder) -> PinRepository {
    override fun invoke(scope: Scope, it: ParametersHolder): PinRepository {
        return PinRepositoryImpl(
                scope.get(),
                scope.get(),
                scope.get())
    }
}
