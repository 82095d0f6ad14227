/*
 * Holds one operation's value and label; viewEnabled is false whenever operationValue is null.
 */
package pl.brisavik.dlaciebie2.app.ui.wallet.model

import pl.brisavik.dlaciebie2.app.data.card.dto.OperationValue

data class CardOperationDetailsItem(
    val operationValue: OperationValue?,
    val name: String
) {
    val viewEnabled = operationValue?.isViewEnabled ?: false
}
