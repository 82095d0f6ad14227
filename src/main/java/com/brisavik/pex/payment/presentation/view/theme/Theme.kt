/*
 * Lists the selectable themes, each tied to the integer id that is kept in shared preferences.
 */
package com.brisavik.pex.payment.presentation.view.theme

enum class Theme (val id: Int) {
    GLOBAL(1),
    BR(2),
    CODENAME(3)
}
