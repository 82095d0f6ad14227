/*
 * A pure check that combines card data with the SDX operation state into one enabled flag.
 */
package pl.brisavik.dlaciebie2.app.ui.wallet.cardsecurityinformation.mapper

import pl.brisavik.dlaciebie2.app.data.card.dto.CardDto
import pl.brisavik.dlaciebie2.app.data.card.dto.CardProvider
import pl.brisavik.dlaciebie2.app.ui.wallet.cardsecurityinformation.model.SdxOperationProcessState

internal object AddToGooglePayOperationEnabledMapper {

    fun map(cardDto: CardDto?, operationProcessState: SdxOperationProcessState?): Boolean {
        // A null card gives false through the safe call; both Found.NotProcessed and
        // Found.Processed pass the last test.
        return cardDto?.cardProvider == CardProvider.IMAGOR
            && cardDto.splCardId != null
            && operationProcessState is SdxOperationProcessState.Found
    }
}
