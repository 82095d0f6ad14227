package pl.brisavik.dlaciebie2.app.ui.wallet.cardinformation.model

import androidx.annotation.StringRes

/**
 * Represents the fee label for the card.
 */
data class FeeLabel(
    @StringRes val resourceId: Int? = null,
    val text: String? = null
) {
    // True when there is non-blank text to display
    val enabledForText get() = !text.isNullOrBlank()
}
