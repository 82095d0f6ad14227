/*
 * Lists why a card is being exchanged; each reason carries the string resource id of its label.
 */
package pl.brisavik.dlaciebie2.app.ui.wallet.cardExchange

import pl.brisavik.dlaciebie2.app.R

enum class ExchangeReason(val textId: Int) {
    FRAUD(R.string.card_exchange_stolen), LOST(R.string.card_exchange_lost), DAMAGED(R.string.card_exchange_destroy)
}
