/*
 * Holds one card's data from the data layer: identifiers, processing and card status, balance,
 * dates, operations, details, 3DS flags and provider. The picture field is private, so callers
 * reach it only through getPictureUrl, which turns it into a full address.
 */
package pl.brisavik.dlaciebie2.app.data.card.dto

import java.util.Date
import pl.brisavik.dlaciebie2.app.data.dto.ProcessingStatus
import pl.brisavik.dlaciebie2.app.domain.card.model.CardStatus
import pl.brisavik.dlaciebie2.app.domain.card.model.CardType

data class CardDto(
    val id: Long,
    val splCardId: String?,
    val name: String?,
    val processingStatus: ProcessingStatus,
    val number: String?,
    val nik: String,
    val cardGroup: CardType?,
    val status: CardStatus?,
    val errorResponse: String?,
    val balance: Double?,
    val creationDT: Date,
    val expiryDate: Date?,
    val updateDateTime: Date,
    val operation: List<Operation>?,
    val cardDetails: CardDetails?,
    val regulations: String?,
    val hasPendingTransactions: Boolean?,
    val card3dsEnabled: Boolean?,
    val device3dsEnabled: Boolean?,
    private val picture: String?,
    val cardProvider: CardProvider?,
    val splCardIdPrettified: String?,
    val cardSplConsumerId: String?,
    val isOneTime: Boolean?
) {
    fun getPictureUrl(): String? {
        // A null picture gives null; otherwise the value is appended after a fixed base address.
        return picture?.let {
            "https://api.cards.example/$it"
        }
    }
}
