/*
 * Contract with a single method, injectViews, for views to implement.
 */
package com.brisavik.pex.payment.pin.presentation.view.countries.contracts

interface IPinView {
    fun injectViews()
}
