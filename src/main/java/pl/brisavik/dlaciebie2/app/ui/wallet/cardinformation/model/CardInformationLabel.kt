package pl.brisavik.dlaciebie2.app.ui.wallet.cardinformation.model

/**
 * Represents the label for the card information item.
 */
data class CardInformationLabel(
    val text: String? = null
) {
    // True when there is non-blank text to display
    val enabled get() = !text.isNullOrBlank()
}
