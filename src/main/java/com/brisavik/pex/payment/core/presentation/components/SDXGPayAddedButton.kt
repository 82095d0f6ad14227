/*
 * Compound view that inflates the added_to_googlepay layout into itself; it can only be built with
 * attributes, as from XML.
 */
package com.brisavik.pex.payment.core.presentation.components

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * Composant pour l'ajout au GooglePay
 */
class SDXGPayAddedButton(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    init {
        // Inflating with a null root ignores the layout's root layout_ params, so the child gets
        // LinearLayout's default params from addView.
        val view =
                inflate(context,
                        com.brisavik.pex.payment.R.layout.added_to_googlepay, null)
        addView(view)
    }
}
