/*
 * Turns a card operation into the resources for its message banner: a title string, a background
 * drawable, an icon colour and a text colour. These come back together as one
 * CardOperationMessageConfiguration.
 */
package pl.brisavik.dlaciebie2.app.ui.wallet.cardoperation.mapper

import pl.brisavik.dlaciebie2.app.R
import pl.brisavik.dlaciebie2.app.ui.wallet.cardoperation.model.CardOperation
import pl.brisavik.dlaciebie2.app.ui.wallet.cardoperation.model.CardOperationMessageConfiguration

object CardOperationMessageConfigurationMapper {

    /**
     * The when is an expression with no else branch, so a new CardOperation constant will not
     * compile until it gets a configuration here.
     */
    fun map(cardOperation: CardOperation) = when (cardOperation) {
        // Only EXCHANGE gets the information styling. Every other constant, including plain
        // actions such as LOCK, gets the error title and error background.
        CardOperation.EXCHANGE -> CardOperationMessageConfiguration(
            R.string.alert_security_code_title,
            R.drawable.plx_information_background,
            R.color.cta_colorSecondary,
            R.color.plx_plx_foreground_info
        )
        // The same invalid-input colour is passed as both the icon colour and the text colour.
        CardOperation.ACTIVATE,
        CardOperation.LOCK,
        CardOperation.UNLOCK,
        CardOperation.RESTRICT,
        CardOperation.REMOVE,
        CardOperation.EXCHANGE_CNR_ERROR,
        CardOperation.EXCHANGE_CLB_ERROR,
        CardOperation.EXCHANGE_CNF_ERROR,
        CardOperation.EXCHANGE_CIE_ERROR,
        CardOperation.EXCHANGE_CAAP_ERROR ->
            CardOperationMessageConfiguration(
                R.string.card_operation_error_exchange_card_title,
                R.drawable.plx_error_background,
                R.color.colorRegistrationInputInvalidText,
                R.color.colorRegistrationInputInvalidText
            )
    }
}
