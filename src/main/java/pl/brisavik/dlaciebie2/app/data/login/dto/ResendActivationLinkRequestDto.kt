package pl.brisavik.dlaciebie2.app.data.login.dto

/** Body of the activation link resend: the address the link goes to. */
data class ResendActivationLinkRequestDto(val email: String)
