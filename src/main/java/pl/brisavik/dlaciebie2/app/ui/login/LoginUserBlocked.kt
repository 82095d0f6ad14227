/*
 * Stateless singleton LoginError case with no fields; one shared instance.
 */
package pl.brisavik.dlaciebie2.app.ui.login

object LoginUserBlocked : LoginError()
