/*
 * Stateless singleton LoginError case, matched with is or by identity.
 */
package pl.brisavik.dlaciebie2.app.ui.login

object LoginUnknownError : LoginError()
