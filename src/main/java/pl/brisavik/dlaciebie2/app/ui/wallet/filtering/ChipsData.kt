/*
 * One chip change: the list position, label, card group and checked state.
 */
package pl.brisavik.dlaciebie2.app.ui.wallet.filtering

import pl.brisavik.dlaciebie2.app.domain.card.model.CardType

data class ChipsData(
    val id: Int,
    val name: String?,
    val cardGroup: CardType?,
    val checked: Boolean
)
