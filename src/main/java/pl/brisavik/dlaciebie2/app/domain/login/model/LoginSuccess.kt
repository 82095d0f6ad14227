/*
 * The successful LoginResponse case, and its token is never null.
 */
package pl.brisavik.dlaciebie2.app.domain.login.model

data class LoginSuccess(
    val token: String,
) : LoginResponse()
