/*
 * Sign-up payload for registration/create: personal fields as strings, birthdate included, plus a
 * decision per term.
 */
package pl.brisavik.dlaciebie2.app.data.registration.dto

data class RegistrationRequest(
    val name: String,
    val lastName: String,
    val phoneNumber: String,
    val email: String,
    val password: String,
    val province: String,
    val city: String,
    val birthdate: String,
    val terms: List<RegistrationTermRequest>
)
