/*
 * Builds styled SpannableStrings: one underlines the whole text, and the other shows a drawable in
 * place of a single space.
 */
package pl.brisavik.dlaciebie2.app.ui.common

import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.text.style.UnderlineSpan

object SpannableStringFactory {

    fun underline(text: String): SpannableString {
        val spannableString = SpannableString(text)
        val underlineSpan = UnderlineSpan()

        spannableString.setSpan(underlineSpan, 0, spannableString.length, 0)

        return spannableString
    }

    fun image(drawable: Drawable): SpannableString {
        // The one space is a placeholder for the ImageSpan to draw over, so the span covers index
        // 0 to 1.
        val spannableString = SpannableString(" ")

        spannableString.setSpan(ImageSpan(drawable), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        return spannableString
    }
}
