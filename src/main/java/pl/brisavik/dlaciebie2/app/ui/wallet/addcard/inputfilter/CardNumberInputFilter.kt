/*
 * Groups typed card-number digits in fours by putting a space before any single character inserted
 * at index 4, 9 or 14. Any other edit is returned as null and kept as typed.
 */
package pl.brisavik.dlaciebie2.app.ui.wallet.addcard.inputfilter

import android.text.InputFilter
import android.text.Spanned

class CardNumberInputFilter: InputFilter {

    companion object {
        const val MAX_CHARACTERS = 19
        private const val INPUT_LENGTH = 1
        private const val FIRST_GROUP = 4
        private const val SECOND_GROUP = 9
        private const val THIRD_GROUP = 14
    }

    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int,
    ): CharSequence? {
        // A null dest counts as length 0. When the trimmed text is already over 19 characters, no
        // more spacing is applied.
        if (dest?.toString()?.trim()?.length ?: 0 > MAX_CHARACTERS)
            return null

        // Typing "12345" puts "5" at index 4, so "1234 5" results. Later gaps fall at 9 and 14,
        // and "1234 5678 9012 3456" is exactly 19 characters.
        return if (source?.length == INPUT_LENGTH &&
            (dstart == FIRST_GROUP || dstart == SECOND_GROUP || dstart == THIRD_GROUP))
            " $source" else null
    }
}
