/*
 * Carries one confirmation code string for a 3ds confirmation.
 */
package pl.brisavik.dlaciebie2.app.data.card.dto

data class Code3ds(
    val confirmationCode: String
)
