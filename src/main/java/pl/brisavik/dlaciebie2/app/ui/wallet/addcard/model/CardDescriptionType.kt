/*
 * Closed set of the ways a card can be described. Each case is a singleton, so cases compare by
 * identity.
 */
package pl.brisavik.dlaciebie2.app.ui.wallet.addcard.model

sealed class CardDescriptionType {

    /**
     * The overridden toString gives a readable name in place of the default class-and-hash text.
     */
    object CardId : CardDescriptionType() {
        override fun toString(): String = "CardDescriptionType.CardId"
    }

    object CardNumber : CardDescriptionType() {
        override fun toString(): String = "CardDescriptionType.CardNumber"
    }

    object Nik : CardDescriptionType() {
        override fun toString(): String = "CardDescriptionType.Nik"
    }
}
