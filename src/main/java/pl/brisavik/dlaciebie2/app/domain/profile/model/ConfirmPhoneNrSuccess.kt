/*
 * Singleton success outcome of phone-number confirmation, carrying no data.
 */
package pl.brisavik.dlaciebie2.app.domain.profile.model

object ConfirmPhoneNrSuccess : ConfirmPhoneNrResponse()
