package pl.brisavik.dlaciebie2.app.ui.wallet

import pl.brisavik.dlaciebie2.app.data.card.dto.CardDto

/**
 * Map with cardId as key (for convenience).
 */
private val CardsByIdMapper = { cards: List<CardDto> -> cards.associateBy { it.id } }
