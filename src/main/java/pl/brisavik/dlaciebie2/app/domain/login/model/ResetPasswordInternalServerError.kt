/*
 * A ResetPasswordResponse case that carries a nullable code and message.
 */
package pl.brisavik.dlaciebie2.app.domain.login.model

data class ResetPasswordInternalServerError(
    val code: String?,
    val message: String?,
) : ResetPasswordResponse()
