package pl.brisavik.dlaciebie2.app.data.profile.dto

/** Body of the new phone number confirmation: the SMS code. */
data class ConfirmPhoneNumberRequest(val code: String)
