/*
 * The success case carries no data, so one shared object stands for it.
 */
package pl.brisavik.dlaciebie2.app.domain.login.model

object ResetPasswordSuccess : ResetPasswordResponse()
