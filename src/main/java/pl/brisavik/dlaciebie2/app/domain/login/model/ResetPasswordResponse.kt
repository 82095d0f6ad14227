/*
 * Sealed base for password reset outcomes, so when checks can be exhaustive.
 */
package pl.brisavik.dlaciebie2.app.domain.login.model

sealed class ResetPasswordResponse
