/*
 * Answer for one term: its id and whether it was accepted.
 */
package pl.brisavik.dlaciebie2.app.data.registration.dto

data class RegistrationTermRequest(
    val termsId: Long,
    val accepted: Boolean
)
