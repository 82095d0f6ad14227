/*
 * Records an accepted Term with its acceptance time kept as a string.
 */
package pl.brisavik.dlaciebie2.app.data.profile.dto

data class UserTerms(
    val terms: Term,
    val acceptanceDT: String
)
