/*
 * Lists the operations as singletons that carry two flags: whether the card security information
 * screen is required and whether NFC is required. By default the screen is required and NFC is
 * not. AddToGooglePay reverses both flags, and None only drops the screen.
 */
package pl.brisavik.dlaciebie2.app.ui.wallet.cardsecurityinformation.model

sealed class SdxOperation(
    val cardSecurityInformationScreenRequired: Boolean = true,
    val nfcRequired: Boolean = false
) {

    object DisplayPan : SdxOperation() {

        override fun toString(): String =
            "SdxOperation.DisplayPan"
    }

    object DisplayPin : SdxOperation() {

        override fun toString(): String =
            "SdxOperation.DisplayPin"
    }

    object ChangePin : SdxOperation() {

        override fun toString(): String =
            "SdxOperation.ChangePin"
    }

    object AddToGooglePay : SdxOperation(
        cardSecurityInformationScreenRequired = false,
        nfcRequired = true
    ) {

        override fun toString(): String =
            "SdxOperation.AddToGooglePay"
    }

    object None : SdxOperation(
        cardSecurityInformationScreenRequired = false
    ) {

        override fun toString(): String =
            "SdxOperation.None"
    }
}
