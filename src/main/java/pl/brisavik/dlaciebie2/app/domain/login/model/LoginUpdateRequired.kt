/*
 * A LoginResponse case with the same nullable code and message fields.
 */
package pl.brisavik.dlaciebie2.app.domain.login.model

data class LoginUpdateRequired(
    val code: String?,
    val message: String?,
) : LoginResponse()
