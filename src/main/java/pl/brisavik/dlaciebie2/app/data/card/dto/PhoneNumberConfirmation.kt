package pl.brisavik.dlaciebie2.app.data.card.dto

/** Body of the NIK SMS verification: the code the user received. */
data class PhoneNumberConfirmation(val code: String)
