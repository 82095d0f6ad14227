/*
 * Sealed base, so a when over login failures can be exhaustive.
 */
package pl.brisavik.dlaciebie2.app.ui.login

sealed class LoginError
