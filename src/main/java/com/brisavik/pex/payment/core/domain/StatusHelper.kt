/*
 * Stateless mapping from the SDK's CardStatus onto SDXCardStatus, translating each of the six
 * named states to its same-named counterpart.
 */
package com.brisavik.pex.payment.core.domain

import fr.welvivik.sdk.card.CardStatus

object StatusHelper {

    fun convertStatus(cardStatus: CardStatus?): SDXCardStatus {
        return when (cardStatus) {
            CardStatus.Active -> SDXCardStatus.Active
            CardStatus.Locked -> SDXCardStatus.Locked
            CardStatus.ActivationRequired -> SDXCardStatus.ActivationRequired
            CardStatus.Activating -> SDXCardStatus.Activating
            CardStatus.ActivationRefused -> SDXCardStatus.ActivationRefused
            CardStatus.TermsAndConditionsValidationRequired -> SDXCardStatus.TermsAndConditionsValidationRequired
            else -> {
                // Any other status, including a null argument, becomes Locked instead of throwing.
                SDXCardStatus.Locked
            }
        }
    }


}
