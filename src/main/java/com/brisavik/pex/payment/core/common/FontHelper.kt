/*
 * Loads the typeface at the given asset path, anew on each call, and sets it on the TextView.
 */
package com.brisavik.pex.payment.core.common

import android.content.Context
import android.graphics.Typeface
import android.widget.TextView

object FontHelper {
    fun apply(context: Context, textView: TextView, fontPath: String) {
        val tfStandard: Typeface = Typeface.createFromAsset(context.assets, fontPath)
        textView.typeface = tfStandard
    }
}
