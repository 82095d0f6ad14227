/*
 * Carries only a terms identifier, without any acceptance flag.
 */
package pl.brisavik.dlaciebie2.app.data.profile.dto

data class TermsIdDto(
    val termsId: Long
)
