/*
 * Classifies a wallet card's status: Active carries the matched card, Other keeps the raw status,
 * and Null covers statuses with no mapping.
 */
package com.brisavik.pex.payment.walletmanager.extensions

import fr.welvivik.sdk.card.Card
import fr.welvivik.sdk.card.CardStatus

sealed class CardState {
    object NotProvisioned : CardState()
    data class Active(val card: Card) : CardState()
    object Activating : CardState()
    object Locked : CardState()
    data class Other(val status: CardStatus?) : CardState()
    object Null : CardState()
}
