package pl.brisavik.dlaciebie2.app.ui.wallet.cardinformation.model

/**
 * Represents the fee information for the card.
 */
data class Fee(
    val value: Long? = null,
    val text: String? = null,
    val valueAsGrosze: Boolean
)
