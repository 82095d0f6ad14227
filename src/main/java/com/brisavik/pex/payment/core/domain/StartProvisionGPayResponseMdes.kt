/*
 * Mutable response holder for the Mdes variant, whose only field is opc.
 */
package com.brisavik.pex.payment.core.domain

data class StartProvisionGPayResponseMdes(var opc: String)
