/*
 * One registration term as fetched from terms/registration; its id pairs with
 * RegistrationTermRequest.termsId when answering.
 */
package pl.brisavik.dlaciebie2.app.data.registration.dto

import pl.brisavik.dlaciebie2.app.data.profile.dto.TermAction
import pl.brisavik.dlaciebie2.app.data.profile.dto.TermType

data class RegistrationTerm(
    val id: Long,
    val title: String,
    val optional: Boolean,
    val editable: Boolean,
    val type: TermType,
    val action: TermAction
)
