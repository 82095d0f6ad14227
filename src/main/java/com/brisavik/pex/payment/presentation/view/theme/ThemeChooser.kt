/*
 * Resolves the active theme by reading an integer id from shared preferences through the app-wide
 * context. It matches that id against each Theme id. CODENAME is the fallback both when the id is
 * unknown and when no context is available.
 */
package com.brisavik.pex.payment.presentation.view.theme

import com.brisavik.pex.payment.core.SDXAppPayment
import com.brisavik.pex.payment.core.common.SharedPreferencesHelper
import com.brisavik.pex.payment.core.extensions.logErrorWithTag

object ThemeChooser {

    fun getCurrentTheme(): Theme {
        val context = SDXAppPayment.context

        if (context != null) {
            val preferences = SharedPreferencesHelper(context)
            val selectedTheme = preferences.getInt("THEME_SELECTED")

            return when (selectedTheme) {
                Theme.BR.id -> {
                    Theme.BR
                }

                Theme.GLOBAL.id -> {
                    Theme.GLOBAL
                }

                Theme.CODENAME.id -> {
                    Theme.CODENAME
                }

                else -> {
                    // Any id that matches no theme, such as 4, falls back to CODENAME.
                    Theme.CODENAME
                }
            }
        }
        // Reached only when no context is set, so nothing could be read; the error is logged and
        // CODENAME returned.
        logErrorWithTag("THEME", "Get Current Theme Error")
        return Theme.CODENAME
    }
}
