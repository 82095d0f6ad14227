/*
 * Animates the card-data variant of the card security information screen. prepareAnimation hides
 * the security image and arrow. getAnimatorSet then builds one AnimatorSet that slides the x-mark
 * and security image sideways and fades the security image and arrow in, all with the same
 * duration.
 */
package pl.brisavik.dlaciebie2.app.ui.wallet.cardsecurityinformation.bindingproxy

import android.animation.AnimatorSet
import android.content.res.Resources
import android.view.View
import pl.brisavik.dlaciebie2.app.R
import pl.brisavik.dlaciebie2.app.databinding.FragmentCardSecurityInformationBinding
import pl.brisavik.dlaciebie2.app.ui.common.AnimationFactory

class CardDataInformationBindingProxy(
    override val binding: FragmentCardSecurityInformationBinding
) : CardSecurityInformationBindingProxy {

    override val root: View = binding.root

    /**
     * Sets alpha to 0 only on the views whose fade-in animators start at 0, so they are not shown
     * at full opacity before the set runs; the x-mark image stays visible.
     */
    override fun prepareAnimation() {
        binding.securityImage.alpha = 0f
        binding.securityArrowRightImage.alpha = 0f
    }

    override fun getAnimatorSet(resources: Resources, animationDurationMs: Long): AnimatorSet {
        // The distances come from dimension resources, so getDimension returns pixel values
        // already scaled for the device density.
        val xMarkImageAnimationTranslationX = resources.getDimension(R.dimen.card_security_information_x_mark_image_animation_translation_x)
        val animatorXMarkImage = AnimationFactory.translationX(
            view = binding.xMarkImage,
            from = 0f,
            to = xMarkImageAnimationTranslationX,
            duration = animationDurationMs
        )
        val securityImageAnimationTranslationX = resources.getDimension(R.dimen.card_security_information_security_image_animation_translation_x)
        val animatorSecurityImageTranslationX = AnimationFactory.translationX(
            view = binding.securityImage,
            from = 0f,
            to = securityImageAnimationTranslationX,
            duration = animationDurationMs
        )
        val animatorSecurityImageAlpha = AnimationFactory.alpha(
            view = binding.securityImage,
            from = 0f,
            to = 1f,
            duration = animationDurationMs
        )
        val animatorSecurityArrowImageAlpha = AnimationFactory.alpha(
            view = binding.securityArrowRightImage,
            from = 0f,
            to = 1f,
            duration = animationDurationMs
        )
        // playTogether starts all four animators at once, and with equal durations they also
        // finish together.
        return AnimatorSet().apply {
            playTogether(
                animatorXMarkImage,
                animatorSecurityImageTranslationX,
                animatorSecurityImageAlpha,
                animatorSecurityArrowImageAlpha
            )
        }
    }
}
