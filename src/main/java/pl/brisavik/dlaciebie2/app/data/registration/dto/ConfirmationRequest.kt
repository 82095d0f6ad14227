package pl.brisavik.dlaciebie2.app.data.registration.dto

/** Body of the registration SMS confirmation: the code the user received. */
data class ConfirmationRequest(val code: String)
