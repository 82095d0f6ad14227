/*
 * A navigator that first tries its own intent and fragment maps and hands anything unmatched to a
 * parent navigator.
 */
package pl.brisavik.dlaciebie2.app.ui.vm

import android.content.Intent
import androidx.fragment.app.Fragment

class DelegatingNavContainerActivityNavigator(
    private val parent: Navigator<NavContainerActivity>,
    intentMap: Map<Navigation, Pair<Intent, Boolean>>,
    fragmentMap: Map<Navigation, Pair<() -> Fragment, Boolean>>
) : NavContainerActivityNavigator(parent.activity, intentMap, fragmentMap) {
    /**
     * Because of the short-circuit, the parent is asked only when the maps here do not handle the
     * navigation.
     */
    override fun navigateTo(navigation: Navigation, data: Any) =
        super.navigateTo(navigation, data) || parent.navigateTo(navigation, data)
}
