/*
 * Stateless singleton LoginError case: one shared instance, no fields.
 */
package pl.brisavik.dlaciebie2.app.ui.login

object LoginUnauthorized : LoginError()
