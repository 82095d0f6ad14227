/*
 * Inserts a space before a single typed character that lands at index 3, 7 or 11, so typing forms
 * groups of three such as "123 456 789". Returning null keeps the edit exactly as typed.
 */
package pl.brisavik.dlaciebie2.app.ui.wallet.addcard.inputfilter

import android.text.InputFilter
import android.text.Spanned

class CardIdInputFilter: InputFilter {

    companion object {
        const val MAX_CHARACTERS = 11
        private const val INPUT_LENGTH = 1
        private const val FIRST_GROUP = 3
        private const val SECOND_GROUP = 7
        private const val THIRD_GROUP = 11
    }

    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int,
    ): CharSequence? {
        // Elvis binds tighter than the comparison, so a null dest counts as length 0. Once the
        // trimmed text exceeds 11 characters, no spaces are added.
        if (dest?.toString()?.trim()?.length ?: 0 > MAX_CHARACTERS)
            return null

        // Only one-character inserts get a space. A paste or a deletion has a different source
        // length and passes through unchanged.
        return if (source?.length == INPUT_LENGTH &&
            (dstart == FIRST_GROUP || dstart == SECOND_GROUP || dstart == THIRD_GROUP))
            " $source" else null
    }
}
