/*
 * Mutable response holder for the Mdes variant, pairing tav with funding account data.
 */
package com.brisavik.pex.payment.core.domain

data class StartProvisionResponseMdes(var tav: String,
                                      var fundingAccountData: String)
