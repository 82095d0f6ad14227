/*
 * Hands the CardAuthorization from an authorization list row back to its owner.
 */
package pl.brisavik.dlaciebie2.app.ui.profile.authorizations.adapter

import pl.brisavik.dlaciebie2.app.data.card.dto.CardAuthorization

interface AuthorizationClickedCallback {
    fun onAuthorizationClicked(cardAuthorization: CardAuthorization)
}
