/*
 * Holds one shared instance carrying the Portuguese (Brazil) locale, pt-BR.
 */
package com.brisavik.pex.payment.core.common

import java.util.Locale

class LocaleSingleton private constructor() {
    val locale = Locale("pt", "BR")

    companion object {
        val instance: LocaleSingleton = LocaleSingleton()
    }
}
