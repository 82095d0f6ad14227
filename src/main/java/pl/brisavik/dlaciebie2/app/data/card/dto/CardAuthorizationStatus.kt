/*
 * Enumerates the states a card authorization can be in and maps each one to an Android color
 * resource and a label string resource for display. Both getters use exhaustive when expressions,
 * so adding a constant requires an entry in each.
 */
package pl.brisavik.dlaciebie2.app.data.card.dto

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import pl.brisavik.dlaciebie2.app.R

enum class CardAuthorizationStatus {
    CONFIRMED,
    DECLINED,
    TIMED_OUT,
    PENDING,
    ERROR,
    UNAUTHORIZED,
    UNKNOWN;

    /**
     * Yields a resource id, not a color value, so it must be resolved through a Context before
     * drawing.
     */
    @get:ColorRes
    val textColor: Int
        get() = when (this) {
            CONFIRMED -> R.color.cardAuthorizationConfirmed
            DECLINED -> R.color.cardAuthorizationDeclined
            TIMED_OUT -> R.color.cardAuthorizationTimedOut
            PENDING -> R.color.cardAuthorizationPending
            ERROR -> R.color.cardAuthorizationError
            UNAUTHORIZED -> R.color.cardAuthorizationUnauthorized
            UNKNOWN -> R.color.cardAuthorizationUnknown
        }

    /**
     * Resource id of the label; UNKNOWN has its own text rather than reusing another state's.
     */
    @get:StringRes
    val text: Int
        get() = when (this) {
            CONFIRMED -> R.string.card_authorizations_confirmed
            DECLINED -> R.string.card_authorizations_declined
            TIMED_OUT -> R.string.card_authorizations_timed_out
            PENDING -> R.string.card_authorizations_pending
            ERROR -> R.string.card_authorizations_error
            UNAUTHORIZED -> R.string.card_authorizations_unauthorized
            UNKNOWN -> R.string.card_authorizations_unknown
        }
}
