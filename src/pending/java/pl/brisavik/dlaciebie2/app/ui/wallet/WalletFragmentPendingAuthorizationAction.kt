/*
 * Navigates the wallet fragment's navigator to the mobile authorizations destination, using the
 * key that MobileAuthorizationsFragment exposes.
 */
package pl.brisavik.dlaciebie2.app.ui.wallet

import pl.brisavik.dlaciebie2.app.ui.profile.authorizations.MobileAuthorizationsFragment

internal class WalletFragmentPendingAuthorizationAction(private val fragment: WalletFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.navigator.navigateTo(MobileAuthorizationsFragment.MOBILE_AUTHORIZATIONS)
    }
}
