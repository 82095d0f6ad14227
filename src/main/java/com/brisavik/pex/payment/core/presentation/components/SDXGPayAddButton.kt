/*
 * Compound view that inflates the sdx_button_add_to_google_pay layout into itself; its only
 * constructor is the one XML inflation calls.
 */
package com.brisavik.pex.payment.core.presentation.components

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * Composant pour l'ajout au Google Pay
 */
class SDXGPayAddButton(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    init {
        // With a null root, the layout's own layout_ attributes are dropped, and addView then
        // applies LinearLayout defaults.
        val view =
            inflate(context,
                com.brisavik.pex.payment.R.layout.sdx_button_add_to_google_pay, null)
        addView(view)
    }
}
