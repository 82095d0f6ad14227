/*
 * Binding proxy for a layout without an entry animation: preparation does nothing and
 * getAnimatorSet always returns null, so callers must handle a missing animator set before
 * starting anything.
 */
package pl.brisavik.dlaciebie2.app.ui.wallet.cardsecurityinformation.bindingproxy

import android.animation.AnimatorSet
import android.content.res.Resources
import android.view.View
import pl.brisavik.dlaciebie2.app.databinding.FragmentSdxWalletInformationBinding

class SdxWalletInformationBindingProxy(
    override val binding: FragmentSdxWalletInformationBinding
) : CardSecurityInformationBindingProxy {

    override val root: View = binding.root

    override fun prepareAnimation() {
        // ignore - not supported
    }

    override fun getAnimatorSet(resources: Resources, animationDurationMs: Long): AnimatorSet? {
        return null
    }
}
