/*
 * Carries whether adding a card succeeded and the two texts to display.
 */
package pl.brisavik.dlaciebie2.app.ui.wallet.addcard.model

data class AddCardResult(
    val isSuccessful: Boolean,
    val description: String,
    val additionDescription: String,
)
