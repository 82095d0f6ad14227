/*
 * Sends a new phone number together with the user's terms decisions.
 */
package pl.brisavik.dlaciebie2.app.data.profile.dto

data class UpdatePhoneNumberRequest (
    val phoneNumber: String,
    val termsPhoneNumber: List<Terms>
)
