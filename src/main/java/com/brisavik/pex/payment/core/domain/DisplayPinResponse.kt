/*
 * Holds one mutable string payload, which has no default and must be supplied.
 */
package com.brisavik.pex.payment.core.domain

data class DisplayPinResponse(
    var payLoad: String
)
