/*
 * Lets the security information screen treat different layout bindings alike: expose the root
 * view, prepare the views, and optionally build an entry animation.
 */
package pl.brisavik.dlaciebie2.app.ui.wallet.cardsecurityinformation.bindingproxy

import android.animation.AnimatorSet
import android.content.res.Resources
import android.view.View
import androidx.databinding.ViewDataBinding

interface CardSecurityInformationBindingProxy {

    val root: View

    val binding: ViewDataBinding

    fun prepareAnimation()

    fun getAnimatorSet(resources: Resources, animationDurationMs: Long): AnimatorSet?
}
