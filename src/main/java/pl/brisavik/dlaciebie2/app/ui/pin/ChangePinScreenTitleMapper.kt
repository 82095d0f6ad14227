package pl.brisavik.dlaciebie2.app.ui.pin

import pl.brisavik.dlaciebie2.app.R

/**
 * Maps the two PIN-flow flags to a string resource.
 *
 * Returns:
 *  • newPinRequired && newCardRequired  →  R.string.card_details_item_set_pin_label_new_pin
 *  • newPinRequired && !newCardRequired →  R.string.change_pin_label_new_pin
 *  • otherwise                          →  R.string.card_details_item_set_pin_label_confirmed_pin
 */
object ChangePinScreenTitleMapper {
    /**
     * @return R-id of the string that must be shown / announced.
     */
    fun map(newPinRequired: Boolean, newCardRequired: Boolean): Int = when {
        // newCardRequired only changes the label when newPinRequired is true; with newPinRequired
        // false, both card cases fall through to the confirmed-pin label.
        newPinRequired && newCardRequired -> R.string.card_details_item_set_pin_label_new_pin
        newPinRequired && !newCardRequired -> R.string.change_pin_label_new_pin
        else -> R.string.card_details_item_set_pin_label_confirmed_pin
    }
}
