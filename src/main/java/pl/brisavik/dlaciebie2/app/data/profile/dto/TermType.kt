/*
 * Splits terms into two kinds, used by both Term and AvailableTerms.
 */
package pl.brisavik.dlaciebie2.app.data.profile.dto

enum class TermType {
    AGREEMENT,
    TERMS
}
