/*
 * Resolves a Keyring from the Koin scope of the given component, using the stored qualifier and
 * optional parameter supplier.
 */
package pl.brisavik.dlaciebie2.app.ui.main

import android.content.ComponentCallbacks

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

import pl.brisavik.dlaciebie2.app.domain.token.Keyring

class KeyringProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> Any? {
    /**
     * The lookup runs on each invoke, and the result is typed Any?, so callers must cast it to
     * Keyring themselves.
     */
    override fun invoke(): Any? = callbacks.getKoinScope().get<Keyring>(qualifier, parameters)
}
