/*
 * Turns a possibly null card DTO into a CardOperationDetails that holds one item for each
 * operation the wallet screen knows about. map asks mapCardOperationDetailsItem for each
 * OperationName, and that method searches the card's operation list by key. Pin change goes
 * through mapPinChangeCardOperationDetailsItem instead, which reuses the same lookup and may then
 * override the value by card provider. The object holds no state, so its methods can be called in
 * any order.
 */
package pl.brisavik.dlaciebie2.app.ui.wallet.mapper

import pl.brisavik.dlaciebie2.app.data.card.dto.CardDto
import pl.brisavik.dlaciebie2.app.data.card.dto.CardProvider
import pl.brisavik.dlaciebie2.app.data.card.dto.OperationName
import pl.brisavik.dlaciebie2.app.data.card.dto.OperationValue
import pl.brisavik.dlaciebie2.app.ui.wallet.model.CardOperationDetails
import pl.brisavik.dlaciebie2.app.ui.wallet.model.CardOperationDetailsItem

object CardOperationDetailsMapper {

    /**
     * Each of the sixteen fields is filled on its own, so a null card, or one whose operation list
     * lacks a key, still yields a complete result; those items get a null operationValue and an
     * empty name.
     */
    fun map(cardDto: CardDto?): CardOperationDetails {
        with(cardDto) {
            return CardOperationDetails(
                reservation = mapCardOperationDetailsItem(
                    cardDto,
                    OperationName.RESERVATION
                ),
                block = mapCardOperationDetailsItem(
                    cardDto,
                    OperationName.BLOCK
                ),
                unblock = mapCardOperationDetailsItem(
                    cardDto,
                    OperationName.UNBLOCK
                ),
                pinChange = mapPinChangeCardOperationDetailsItem(
                    cardDto
                ),
                androidPay = mapCardOperationDetailsItem(
                    cardDto,
                    OperationName.ANDROID_PAY
                ),
                activation = mapCardOperationDetailsItem(
                    cardDto,
                    OperationName.ACTIVATION
                ),
                requestNew = mapCardOperationDetailsItem(
                    cardDto,
                    OperationName.REQUEST_NEW
                ),
                nameChange = mapCardOperationDetailsItem(
                    cardDto,
                    OperationName.NAME_CHANGE
                ),
                showNik = mapCardOperationDetailsItem(
                    cardDto,
                    OperationName.SHOW_NIK
                ),
                showPin = mapCardOperationDetailsItem(
                    cardDto,
                    OperationName.SHOW_PIN
                ),
                transactionHistory = mapCardOperationDetailsItem(
                    cardDto,
                    OperationName.TRANSACTION_HISTORY
                ),
                limits = mapCardOperationDetailsItem(
                    cardDto,
                    OperationName.LIMITS
                ),
                faq = mapCardOperationDetailsItem(
                    cardDto,
                    OperationName.FAQ
                ),
                support = mapCardOperationDetailsItem(
                    cardDto,
                    OperationName.SUPPORT
                ),
                regulations = mapCardOperationDetailsItem(
                    cardDto,
                    OperationName.REGULATIONS

                ),
                delete = mapCardOperationDetailsItem(
                    cardDto,
                    OperationName.DELETE
                )
            )
        }
    }

    fun mapCardOperationDetailsItem(
        cardDto: CardDto?,
        operationName: OperationName
    ): CardOperationDetailsItem {
        // The first entry whose key equals operationName wins, and later duplicates are ignored; a
        // null card or null operation list short-circuits to null, the same as a missing key.
        val operation = cardDto?.operation?.firstOrNull { operationName == it.key }

        // Missing data is never an error here: for example, no SHOW_PIN entry gives operationValue
        // null and name "", which leaves viewEnabled false.
        return CardOperationDetailsItem(
            operationValue = operation?.value,
            name = operation?.name ?: ""
        )
    }

    // IMAGOR cards never allow changing the PIN, whatever the backend reports
    private fun mapPinChangeCardOperationDetailsItem(cardDto: CardDto?): CardOperationDetailsItem {
        // The lookup runs first for every provider, so the backend's name is kept even when the
        // value is replaced.
        val pinChangeItem = mapCardOperationDetailsItem(cardDto, OperationName.PIN_CHANGE)

        if (cardDto?.cardProvider == CardProvider.IMAGOR) {
            // copy changes only operationValue; a null card has a null provider and skips this
            // branch.
            return pinChangeItem.copy(
                operationValue = OperationValue.NOT_ALLOWED
            )
        }

        return pinChangeItem
    }
}
