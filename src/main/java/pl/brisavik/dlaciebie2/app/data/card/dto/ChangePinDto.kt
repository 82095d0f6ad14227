/*
 * Carries the new PIN as one string for a PIN change.
 */
package pl.brisavik.dlaciebie2.app.data.card.dto

data class ChangePinDto(
    val newPin: String
)
