/*
 * Sealed base for login outcomes, so when checks over it can be exhaustive.
 */
package pl.brisavik.dlaciebie2.app.domain.login.model

sealed class LoginResponse
