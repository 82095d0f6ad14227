/*
 * Unlike the object cases, carries an email and compares by value.
 */
package pl.brisavik.dlaciebie2.app.ui.login

data class LoginUserInactive(val email: String) : LoginError()
