/*
 * Maps the short error codes for adding a card to the string resources shown to the user.
 */
package pl.brisavik.dlaciebie2.app.ui.wallet.addcard.model

import pl.brisavik.dlaciebie2.app.R

enum class AddCardError {
    ICN,
    USRNOEXIS,
    PHNOEXIS,
    CAAP;

    /**
     * The when covers every constant, so adding a constant without a message fails to compile.
     */
    val text: Int get() = when (this) {
        USRNOEXIS -> R.string.add_card_error_user_not_found
        ICN -> R.string.add_card_error_invalid_card_number
        PHNOEXIS -> R.string.add_card_error_phone_number_not_found
        CAAP -> R.string.error_eagle_show_card_already_processed_description
    }
}
