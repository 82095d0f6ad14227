/*
 * Bundles the per-operation state of one card, with one CardOperationDetailsItem for each
 * operation the mapper looks up.
 */
package pl.brisavik.dlaciebie2.app.ui.wallet.model

/**
 * Every field is non-null; an operation the card does not report still appears, with a null value
 * and an empty name.
 */
data class CardOperationDetails(
    val reservation: CardOperationDetailsItem,
    val block: CardOperationDetailsItem,
    val unblock: CardOperationDetailsItem,
    val pinChange: CardOperationDetailsItem,
    val androidPay: CardOperationDetailsItem,
    val activation: CardOperationDetailsItem,
    val requestNew: CardOperationDetailsItem,
    val nameChange: CardOperationDetailsItem,
    val showNik: CardOperationDetailsItem,
    val showPin: CardOperationDetailsItem,
    val transactionHistory: CardOperationDetailsItem,
    val limits: CardOperationDetailsItem,
    val faq: CardOperationDetailsItem,
    val support: CardOperationDetailsItem,
    val regulations: CardOperationDetailsItem,
    val delete: CardOperationDetailsItem
)
