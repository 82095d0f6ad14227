/*
 * Names the two card providers, ALIOR and IMAGOR, as enum constants.
 */
package pl.brisavik.dlaciebie2.app.data.card.dto

enum class CardProvider {
    ALIOR,
    IMAGOR
}
