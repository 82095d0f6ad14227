package com.brisavik.pex.payment.presentation.bindingadapters

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.google.android.material.textfield.TextInputLayout

/**
 * app:customFont: gives the view the typeface stored under the asset path [fontPath]. A text input
 * layout takes it for its hint and error, a text view for its text. When the asset is not bundled
 * the view keeps its current typeface.
 */
@BindingAdapter("app:customFont")
fun withCustomFont(view: View, fontPath: String?) {
    if (fontPath.isNullOrEmpty()) return
    val typeface = try {
        Typeface.createFromAsset(view.context.assets, fontPath)
    } catch (e: RuntimeException) {
        return
    }
    when (view) {
        is TextInputLayout -> view.typeface = typeface
        is TextView -> view.typeface = typeface
    }
}
