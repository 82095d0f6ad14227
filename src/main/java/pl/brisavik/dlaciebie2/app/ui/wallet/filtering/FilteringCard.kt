/*
 * A card filter item that starts disabled whenever it has no card group; toString shows only the
 * name.
 */
package pl.brisavik.dlaciebie2.app.ui.wallet.filtering

import pl.brisavik.dlaciebie2.app.domain.card.model.CardType

class FilteringCard(
        id: Long,
        val name: String?,
        val cardGroup: CardType?
) : Filtering(id, cardGroup == null) {
    override fun toString(): String {
        return "Filtering.FilteringCard(name=$name)"
    }
}
