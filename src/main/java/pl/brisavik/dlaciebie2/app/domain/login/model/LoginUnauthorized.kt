/*
 * A LoginResponse case in which code and message may be null.
 */
package pl.brisavik.dlaciebie2.app.domain.login.model

data class LoginUnauthorized(
    val code: String?,
    val message: String?,
) : LoginResponse()
