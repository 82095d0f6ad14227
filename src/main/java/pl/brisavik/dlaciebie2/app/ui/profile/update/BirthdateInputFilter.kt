/*
 * Input filter that puts a dash in front of a single typed character when it lands at index 4 or
 * 7, unless that character is already a dash. Returning null keeps every other input exactly as
 * typed.
 */
package pl.brisavik.dlaciebie2.app.ui.profile.update

import android.text.InputFilter
import android.text.Spanned

class BirthdateInputFilter : InputFilter {

    companion object {
        const val MAX_CHARACTERS = 10
        private const val DASH = "-"
        private const val FIRST_GROUP = 4
        private const val SECOND_GROUP = 7
        private const val INPUT_LENGTH = 1
    }

    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {

        return if (dest.toString().trim().length > MAX_CHARACTERS) {
            null
        } else if (
            source?.length == INPUT_LENGTH
            && (dstart == FIRST_GROUP || dstart == SECOND_GROUP)
            && source.toString() != DASH
        ) {
            // Example: with dest 2001, typing 0 at dstart 4 inserts -0, so the text becomes
            // 2001-0.
            DASH + source
        } else {
            null
        }
    }
}
