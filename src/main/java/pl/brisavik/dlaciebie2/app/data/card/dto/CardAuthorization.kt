/*
 * Holds one card authorization and formats it for display or logging; only transactionStatus is
 * mutable, so status can be updated in place. The picture helper yields a full URL, and
 * getInformation() masks free-text fields via hideInformation().
 */
package pl.brisavik.dlaciebie2.app.data.card.dto

data class CardAuthorization(
    val id: Long,
    val originalTransactionId: String,
    val merchantName: String,
    val merchantLocation: String,
    val amount: String?,
    val currency: String,
    var transactionStatus: CardAuthorizationStatus,
    val transactionDate: String?,
    val cardNumber: String,
    val authStatusExpirationDate: String,
    val cardName: String?,
    val cardPicture: String?
) {
    fun getCardPictureUrl(): String? {
        // A relative picture path gets a fixed base address prepended; no picture means no URL
        // rather than a bare base.
        return if (cardPicture != null)
            "https://api.cardservice.example/" + cardPicture
        else null
    }

    // Like toString(), but with merchant and card names shortened
    fun getInformation(): String {
        // merchantLocation is shortened too, while cardNumber, amount and cardPicture are printed
        // in full.
        return "CardAuthorization(id=$id, originalTransactionId=$originalTransactionId, merchantName=${hideInformation(
            merchantName
        )}, " +
                "merchantLocation=${hideInformation(merchantLocation)}, amount=$amount, " +
                "currency=$currency, transactionStatus=$transactionStatus, transactionDate=$transactionDate, " +
                "cardNumber=$cardNumber, authStatusExpirationDate=$authStatusExpirationDate, " +
                "cardName=${hideInformation(
            cardName
        )},cardPicture=$cardPicture)"
    }

    private fun hideInformation(string: String?): String? {
        // Keeps the first two characters plus "...", e.g. "Bakery" becomes "Ba..."; strings of two
        // or fewer characters and null pass through unchanged.
        return if (string != null && string.length > 2) {
            string.substring(0, 2) + "..."
        } else {
            string
        }
    }
}
