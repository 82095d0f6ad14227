package pl.brisavik.dlaciebie2.app.ui.wallet

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

import pl.brisavik.dlaciebie2.app.domain.token.Keyring

/**
 * Resolves [Keyring] from the component's own scope, or from the root scope
 * when the component has none.
 */
private class KeyringLookup(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> Keyring {
    override fun invoke(): Keyring {
        // A scoped component resolves from its own scope, so a Keyring bound there wins. Any other
        // component falls back to the root scope.
        val scope = when (component) {
            is KoinScopeComponent -> component.scope
            else -> component.getKoin().scopeRegistry.rootScope
        }
        // Koin throws if no Keyring matches the qualifier.
        return scope.get(Keyring::class, qualifier, parameters)
    }
}
