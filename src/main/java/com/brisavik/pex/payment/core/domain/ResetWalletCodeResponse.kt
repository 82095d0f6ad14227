/*
 * Wraps the Boolean result of a wallet code reset.
 */
package com.brisavik.pex.payment.core.domain

data class ResetWalletCodeResponse(val result: Boolean)
