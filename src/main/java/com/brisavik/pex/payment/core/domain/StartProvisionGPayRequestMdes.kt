/*
 * Mutable request holder for the Mdes variant, carrying only the PanSource string.
 */
package com.brisavik.pex.payment.core.domain

data class StartProvisionGPayRequestMdes(var PanSource: String)
