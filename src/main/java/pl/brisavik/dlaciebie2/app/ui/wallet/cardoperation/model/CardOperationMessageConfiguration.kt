/*
 * Groups a message's title string id with its background, icon and text resource ids.
 */
package pl.brisavik.dlaciebie2.app.ui.wallet.cardoperation.model

data class CardOperationMessageConfiguration(
    val title: Int,
    val backgroundColor: Int,
    val iconColor: Int,
    val textColor: Int
)
