/*
 * Holds a name-on-card, two ids and an integer lifetime; every field is nullable.
 */
package com.brisavik.pex.payment.core.domain

data class PLXDigitalCard(
    var nameOnCard: String?,
    var deviceWalletId: String?,
    var uniqueConsumerId: String?,
    var lifetime: Int?
)
