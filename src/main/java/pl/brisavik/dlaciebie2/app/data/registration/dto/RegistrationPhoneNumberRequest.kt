package pl.brisavik.dlaciebie2.app.data.registration.dto

/** Body of the phone number change during registration. */
data class RegistrationPhoneNumberRequest(val phoneNumber: String)
