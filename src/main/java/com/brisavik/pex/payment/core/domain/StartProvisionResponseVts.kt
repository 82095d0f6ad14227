/*
 * Mutable response holder for the Vts variant, carrying only encPaymentInstrument.
 */
package com.brisavik.pex.payment.core.domain

data class StartProvisionResponseVts(var encPaymentInstrument: String)
