package pl.brisavik.dlaciebie2.app.ui.wallet.cardoperation.model

import pl.brisavik.dlaciebie2.app.R

/**
 * The constant names are error codes; getText() gives each one its message.
 */
enum class CardOperationError {
    CNF, //card not found
    CAR, //card already restricted
    CAAP, // card already processed
    CAL, // card already locked
    CAA, //card already activated
    CANA, //card not activated
    CIDNM, //card identity do not match
    IRB, //cardManagementInternalServerError
    EAGLE_NA, //eagle service not available
    IR, //general error
    CHUD3P;

    /**
     * The when has no else, so every new code needs a message here.
     */
    fun getText(): Int {
        return when (this) {
            CNF -> R.string.card_operation_error_card_not_found
            CAR -> R.string.card_operation_error_card_restricted
            CAAP -> R.string.card_operation_error_card_already_processed
            CAL -> R.string.card_operation_error_card_locked
            CAA -> R.string.card_operation_error_card_activated
            CANA -> R.string.card_operation_error_card_not_activated
            CIDNM -> R.string.card_operation_error_card_id_did_not_match
            // IRB and IR are both internal errors but show different messages: a card-operation
            // generic one and an app-wide unexpected one.
            IRB -> R.string.card_operation_error_generic
            EAGLE_NA -> R.string.error_eagle
            IR -> R.string.app_error_unexpected_error
            CHUD3P -> R.string.app_error_unexpected_chudp
        }

    }
}
