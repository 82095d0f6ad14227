/*
 * Stateless singleton LoginError case holding no data; one shared instance.
 */
package pl.brisavik.dlaciebie2.app.ui.login

object LoginUpdateRequiredError : LoginError()
