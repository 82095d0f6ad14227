/*
 * Closed set of phone-number confirmation outcomes: success or bad request.
 */
package pl.brisavik.dlaciebie2.app.domain.profile.model

sealed class ConfirmPhoneNrResponse
