/*
 * Lists the card actions the wallet offers, plus the exchange failure cases, and maps each one to
 * string and drawable resource ids for the operation screens. Each getter is a when over the
 * constant, and getHeaderText falls back to getText. Only getInformation and
 * isCardReplacementFragment name all eleven constants without an else branch, so only they force a
 * new constant to be handled.
 */
package pl.brisavik.dlaciebie2.app.ui.wallet.cardoperation.model

import pl.brisavik.dlaciebie2.app.R

enum class CardOperation {
    ACTIVATE,
    LOCK,
    UNLOCK,
    RESTRICT,
    REMOVE,
    EXCHANGE,
    EXCHANGE_CNR_ERROR,
    EXCHANGE_CLB_ERROR,
    EXCHANGE_CNF_ERROR,
    EXCHANGE_CIE_ERROR,
    EXCHANGE_CAAP_ERROR;

    /**
     * Four constants have their own header and the rest reuse getText. For example, LOCK gives
     * card_operation_lock_card and EXCHANGE_CLB_ERROR gives the go-back error string.
     */
    fun getHeaderText(): Int {
        return when (this) {
            RESTRICT -> R.string.card_operation_restrict_card
            REMOVE -> R.string.card_operation_header_remove_card
            EXCHANGE -> R.string.card_operation_exchange_card
            EXCHANGE_CNR_ERROR -> R.string.card_operation_exchange_card_error
            else -> getText()
        }
    }

    /**
     * EXCHANGE_CNR_ERROR shares RESTRICT's text. The else branch catches the CLB, CNF, CIE and
     * CAAP exchange errors.
     */
    fun getText(): Int {
        return when (this) {
            RESTRICT, EXCHANGE_CNR_ERROR -> R.string.card_operation_restrict_card
            REMOVE -> R.string.card_operation_remove_card
            EXCHANGE -> R.string.card_operation_exchange_card
            ACTIVATE -> R.string.card_operation_activate_card
            LOCK -> R.string.card_operation_lock_card
            UNLOCK -> R.string.card_operation_unlock_card
            else -> R.string.card_operation_exchange_card_go_back_error
        }
    }

    /**
     * The else branch covers only the five exchange error constants, which all share one title.
     */
    fun getTitleText(): Int {
        return when (this) {
            RESTRICT -> R.string.card_operation_restrict_card
            REMOVE -> R.string.card_operation_title_remove_card
            EXCHANGE -> R.string.card_operation_exchange_card
            ACTIVATE -> R.string.card_operation_title_activate_card
            LOCK -> R.string.card_operation_title_lock_card
            UNLOCK -> R.string.card_operation_title_unlock_card
            else -> R.string.card_operation_exchange_card_error
        }
    }

    /**
     * Only RESTRICT has its own result title; every other constant gets the remove-success title.
     */
    fun getResultTitleText(): Int {
        return when (this) {
            RESTRICT -> R.string.card_operation_title_restrict_success
            else -> R.string.card_operation_title_remove_success
        }
    }

    /**
     * REMOVE has its own picture. ACTIVATE and UNLOCK get unlock_on, and everything else, LOCK and
     * the exchange cases included, gets unlock_off.
     */
    fun getImage(): Int {
        return when (this) {
            REMOVE -> R.drawable.plx_illus_delete_card
            ACTIVATE, UNLOCK -> R.drawable.plx_illus_unlock_on
            else -> R.drawable.plx_illus_unlock_off
        }
    }

    fun getInformation(): Int {
        return when (this) {
            RESTRICT -> R.string.card_operation_restrict_card_description
            REMOVE -> R.string.card_operation_remove_card_description
            EXCHANGE -> R.string.card_operation_exchange_card_description
            EXCHANGE_CNR_ERROR -> R.string.card_operation_error_exchange_card_description_cnr
            ACTIVATE -> R.string.card_operation_activate_card_description
            LOCK -> R.string.card_operation_lock_card_description
            UNLOCK -> R.string.card_operation_unlock_card_description
            EXCHANGE_CLB_ERROR -> R.string.card_operation_error_exchange_card_description_cbl
            EXCHANGE_CNF_ERROR -> R.string.card_operation_error_exchange_card_description_cnf
            EXCHANGE_CIE_ERROR -> R.string.card_operation_error_exchange_card_description_cie
            EXCHANGE_CAAP_ERROR -> R.string.card_operation_error_exchange_card_description_caap
        }
    }

    /**
     * RESTRICT has its own description, while REMOVE and the else branch return the same
     * remove-success description.
     */
    fun getResultInformation(): Int {
        return when (this) {
            RESTRICT -> R.string.card_operation_restrict_success_description
            REMOVE -> R.string.card_operation_remove_success_description
            else -> R.string.card_operation_remove_success_description
        }
    }

    /**
     * True for EXCHANGE and its five error constants and false for the other five. With no else
     * branch, a new constant must be classified here.
     */
    val isCardReplacementFragment
        get() = when (this) {
            REMOVE, RESTRICT, ACTIVATE, LOCK, UNLOCK -> false
            EXCHANGE, EXCHANGE_CNR_ERROR, EXCHANGE_CLB_ERROR,
            EXCHANGE_CNF_ERROR, EXCHANGE_CIE_ERROR, EXCHANGE_CAAP_ERROR -> true
        }

    /**
     * Returns the same in-progress string whatever the constant is.
     */
    fun getOperationSuccessText(): Int {
        return R.string.card_operation_in_progress_long_time
    }
}
