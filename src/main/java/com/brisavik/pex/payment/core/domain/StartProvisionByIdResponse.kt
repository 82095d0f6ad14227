/*
 * Mutable holder pairing an auth string with ciphered card data.
 */
package com.brisavik.pex.payment.core.domain

data class StartProvisionByIdResponse(var auth: String,
                                      var cipheredCardData: String)
