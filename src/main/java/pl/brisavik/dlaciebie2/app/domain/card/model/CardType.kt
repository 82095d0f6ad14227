/*
 * Lists the card products and maps each one to a string resource id for its display name; the when
 * is exhaustive, so a new constant needs a resource here.
 */
package pl.brisavik.dlaciebie2.app.domain.card.model

import pl.brisavik.dlaciebie2.app.R

enum class CardType {
    GIFT_CARD,
    BONUS_CARD,
    LUNCH_PASS_CARD,
    FLEXI_PASS,
    PREVENTIVE_CARD;

    /**
     * Holds a resource id, not display text, so it must be resolved through resources.
     */
    val text: Int
        get() = when (this) {
            GIFT_CARD -> R.string.card_details_item_type_gift_card
            BONUS_CARD -> R.string.card_details_item_type_bonus_card
            LUNCH_PASS_CARD -> R.string.card_details_item_type_lunch_pass_card
            FLEXI_PASS -> R.string.card_details_item_type_flexi_pass
            PREVENTIVE_CARD -> R.string.card_details_item_type_preventive_card
        }
}
