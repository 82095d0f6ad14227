/*
 * Mutable response holder for the Vts variant, whose only field is opc.
 */
package com.brisavik.pex.payment.core.domain

data class StartProvisionGPayResponseVts(var opc: String)
