/*
 * Koin definition that exposes Lock as a LockDelegate, whose single constructor dependency is
 * resolved from the scope by inferred type.
 */
package pl.brisavik.dlaciebie2.app.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.brisavik.dlaciebie2.app.auth.Lock
import pl.brisavik.dlaciebie2.app.auth.LockDelegate

internal object LockDefinition : (Scope, ParametersHolder) -> Lock {
    override fun invoke(scope: Scope, it: ParametersHolder): Lock = LockDelegate(scope.get())
}
