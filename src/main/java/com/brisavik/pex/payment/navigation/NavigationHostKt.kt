/*
 * Resolves a route marker to the activity class for the current theme, or null when NavigationHost
 * has no entry.
 */
package com.brisavik.pex.payment.navigation

import com.brisavik.pex.payment.presentation.view.theme.Theme
import com.brisavik.pex.payment.presentation.view.theme.ThemeChooser

fun NavigatorRoute.toRoute(): Class<*>? {
    // The when is exhaustive over the theme, so any new theme value needs its own branch here.
    return when (ThemeChooser.getCurrentTheme()) {
        Theme.BR -> NavigationHost.fromNavigatorRoute(this.javaClass)?.toActivityBrazil
        Theme.GLOBAL -> NavigationHost.fromNavigatorRoute(this.javaClass)?.toActivityGlobal
        Theme.CODENAME -> NavigationHost.fromNavigatorRoute(this.javaClass)?.toActivityCodename
    }
}
