package pl.brisavik.dlaciebie2.app.ui.pin

import pl.brisavik.dlaciebie2.app.R

/**
 * Decides which header title the PIN flow shows.
 *
 * - `newCardRequired = true` → R.string.add_card_title
 * - `newCardRequired = false` → R.string.change_pin_title
 */
object ChangePinHeaderTitleMapper {

    /**
     * @return string-resource ID for the title
     */
    fun map(
        newCardRequired: Boolean,
    ): Int = if (newCardRequired) R.string.add_card_title else R.string.change_pin_title
}
