/*
 * Koin definition that builds SecurityCodeViewModel from a caller-supplied SecurityCodeOperation
 * and four dependencies resolved from the scope by inferred type.
 */
package pl.brisavik.dlaciebie2.app.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.brisavik.dlaciebie2.app.ui.auth.SecurityCodeOperation
import pl.brisavik.dlaciebie2.app.ui.auth.SecurityCodeViewModel

internal object SecurityCodeViewModelDefinition : (Scope, ParametersHolder) -> SecurityCodeViewModel {
    override fun invoke(scope: Scope, it: ParametersHolder): SecurityCodeViewModel {
        // The SecurityCodeOperation must be passed as the first injection parameter when
        // resolving, or elementAt cannot supply it; the other four arguments each need a
        // registered definition.
        return SecurityCodeViewModel(
                it.elementAt(0, SecurityCodeOperation::class),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get())
    }
}
