/*
 * Result of checking a digital card's PIN update service: Active holds the card, and Other keeps
 * the status, which may be null.
 */
package com.brisavik.pex.payment.walletmanager.extensions

import fr.welvivik.sdk.digitalcard.DigitalCard
import fr.welvivik.sdk.digitalcard.DigitalCardServiceStatus

sealed class DigitalCardState {
    data class Active(val card: DigitalCard) : DigitalCardState()
    data class Other(val status: DigitalCardServiceStatus?) : DigitalCardState()
    object Null : DigitalCardState()
}
