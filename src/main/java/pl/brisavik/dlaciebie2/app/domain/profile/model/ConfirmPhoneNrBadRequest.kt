/*
 * Failed phone-number confirmation result carrying the returned error code and message.
 */
package pl.brisavik.dlaciebie2.app.domain.profile.model

data class ConfirmPhoneNrBadRequest(
    val code: String?,
    val message: String?
) : ConfirmPhoneNrResponse()
