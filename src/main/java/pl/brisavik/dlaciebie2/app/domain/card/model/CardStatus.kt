/*
 * Enumerates the states a card can be in and maps each one to a string resource for its label and
 * a color resource for its text. Both mappings are exhaustive when expressions, so adding a
 * constant fails to compile until it gets a label and a color.
 */
package pl.brisavik.dlaciebie2.app.domain.card.model

import pl.brisavik.dlaciebie2.app.R

enum class CardStatus {
    ACTIVE,
    INACTIVE,
    TO_ACTIVATE_BY_PIN,
    BLOCKED_WRONG_PIN,
    RESTRICTED,
    CLOSED,
    LOCKED,
    LOCKED_BY_BANK,
    EXPIRED,
    NOT_SUPPORTED,
    REQUESTED_NEW,
    NEW,
    UNKNOWN;

    /**
     * Returns a string resource id, one distinct label per state, to be resolved against app
     * resources before display.
     */
    val textId: Int
        get() = when (this) {
            ACTIVE -> R.string.card_details_item_status_active
            INACTIVE -> R.string.card_details_item_status_inactive
            TO_ACTIVATE_BY_PIN -> R.string.card_details_item_status_to_activate_by_pin
            BLOCKED_WRONG_PIN -> R.string.card_details_item_status_blocked_wrong_pin
            RESTRICTED -> R.string.card_details_item_status_restricted
            CLOSED -> R.string.card_details_item_status_closed
            LOCKED -> R.string.card_details_item_status_locked
            LOCKED_BY_BANK -> R.string.card_details_item_status_locked_by_bank
            UNKNOWN -> R.string.card_details_item_status_unknown
            EXPIRED -> R.string.card_details_item_status_expired
            NOT_SUPPORTED -> R.string.card_details_item_status_not_supported
            REQUESTED_NEW -> R.string.card_details_item_status_requested_new
            NEW -> R.string.card_details_item_status_new
        }

    /**
     * Returns a color resource id; unlike the labels, colors are shared, so LOCKED and
     * LOCKED_BY_BANK look identical and NEW is drawn like UNKNOWN.
     */
    val textColorId: Int
        get() = when (this) {
            ACTIVE -> R.color.cardStatusActive
            INACTIVE -> R.color.cardStatusInactive
            TO_ACTIVATE_BY_PIN -> R.color.cardStatusToActivateByPin
            BLOCKED_WRONG_PIN -> R.color.cardStatusBlockedWrongPin
            RESTRICTED -> R.color.cardStatusRestricted
            CLOSED -> R.color.cardStatusClosed
            LOCKED -> R.color.cardStatusLocked
            LOCKED_BY_BANK -> R.color.cardStatusLocked
            UNKNOWN -> R.color.cardStatusUnknown
            EXPIRED -> R.color.cardStatusExpired
            NOT_SUPPORTED -> R.color.cardStatusNotSupported
            REQUESTED_NEW -> R.color.cardStatusRequestedNew
            // NEW has no color of its own and reuses the UNKNOWN color.
            NEW -> R.color.cardStatusUnknown
        }
}
