/*
 * Groups pending and past card authorizations. Both lists are mutable, so holders can change them
 * in place.
 */
package pl.brisavik.dlaciebie2.app.data.profile.dto

import pl.brisavik.dlaciebie2.app.data.card.dto.CardAuthorization

data class MobileAuthorizations(
    val pendingAuthorizations: MutableList<CardAuthorization>,
    val historyAuthorizations: MutableList<CardAuthorization>,
    val authorizationAllowed: Boolean
)
