/*
 * Provides a placeholder terms value: empty strings and both flags false.
 */
@file:JvmName("TermsAndConditionsKt")

package pl.brisavik.dlaciebie2.app.ui.termsandconditions.model

val DUMMY_TERMS = TermsAndConditions(
    title = "",
    url = "",
    accepted = false,
    readOnly = false
)
