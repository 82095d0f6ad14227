/*
 * Another LoginResponse case that carries a nullable code and message.
 */
package pl.brisavik.dlaciebie2.app.domain.login.model

data class LoginUserInactive(
    val code: String?,
    val message: String?,
) : LoginResponse()
