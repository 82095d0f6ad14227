/*
 * A LoginResponse case that holds an optional code and message.
 */
package pl.brisavik.dlaciebie2.app.domain.login.model

data class LoginForbidden(
    val code: String?,
    val message: String?,
) : LoginResponse()
