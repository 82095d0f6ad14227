/*
 * Availability states for an operation. Each state maps to enabled and visible view flags, and the
 * companion maps a nullable state to an online-payment string resource.
 */
package pl.brisavik.dlaciebie2.app.data.card.dto

import pl.brisavik.dlaciebie2.app.R

enum class OperationValue {
    ALLOWED,
    NOT_ALLOWED,
    NOT_AVAILABLE,
    INACTIVE_OPERATION_PHONE_ASSIGNED,
    INACTIVE_OPERATION_CARD_DIGITIZED;

    /**
     * Only ALLOWED enables the view.
     */
    val isViewEnabled: Boolean
        get() = this == ALLOWED

    /**
     * Only NOT_AVAILABLE hides the view, so NOT_ALLOWED and both INACTIVE states show but stay
     * disabled.
     */
    val isViewVisible: Boolean
        get() = this != NOT_AVAILABLE

    companion object {
        /**
         * For example, ALLOWED, NOT_ALLOWED and NOT_AVAILABLE all fall through to common_no.
         */
        fun getOnlinePaymentDescription(operationValue: OperationValue?): Int {
            return when (operationValue) {
                null -> R.string.card_information_mobile_payment_empty
                INACTIVE_OPERATION_PHONE_ASSIGNED -> R.string.card_information_mobile_payment_phone_assigned
                INACTIVE_OPERATION_CARD_DIGITIZED -> R.string.card_information_mobile_payment_card_digitized
                else -> R.string.common_no
            }
        }
    }
}
