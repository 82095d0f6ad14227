/*
 * Decides, for each card operation, whether it is enabled: activate, lock, unlock and remove are
 * enabled, while restriction and every exchange variant are not. The when is used as an expression
 * with no else, so a new CardOperation constant must get a branch here.
 */
package pl.brisavik.dlaciebie2.app.ui.wallet.carddetails

import pl.brisavik.dlaciebie2.app.ui.wallet.cardoperation.model.CardOperation

object PlxCardOperationEnabledMapper {
    fun map(cardOperation: CardOperation): Boolean {
        return when (cardOperation) {
            CardOperation.ACTIVATE,
            CardOperation.LOCK,
            CardOperation.UNLOCK,
            CardOperation.REMOVE -> true
            CardOperation.RESTRICT,
            CardOperation.EXCHANGE,
            CardOperation.EXCHANGE_CNR_ERROR,
            CardOperation.EXCHANGE_CLB_ERROR,
            CardOperation.EXCHANGE_CNF_ERROR,
            CardOperation.EXCHANGE_CIE_ERROR,
            CardOperation.EXCHANGE_CAAP_ERROR -> false
        }
    }
}
