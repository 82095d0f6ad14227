/*
 * Pairs a terms identifier with whether the user accepted those terms.
 */
package pl.brisavik.dlaciebie2.app.data.profile.dto

data class Terms(
    val termsId: Long,
    val accepted: Boolean
)
