/*
 * Fetches the OneTrustBanner from the Koin scope of the given component callbacks object on every
 * invocation, passing the qualifier and optional parameters through.
 */
package pl.brisavik.dlaciebie2.app.ui.wallet

import android.content.ComponentCallbacks

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

import pl.brisavik.dlaciebie2.app.ui.onetrust.OneTrustBanner

class WalletFragmentOneTrustBannerProvider(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> OneTrustBanner {
    override fun invoke(): OneTrustBanner {
        // Uses get, so a missing definition throws instead of yielding null.
        return componentCallbacks.getKoinScope().get(OneTrustBanner::class, qualifier, parameters)
    }
}
