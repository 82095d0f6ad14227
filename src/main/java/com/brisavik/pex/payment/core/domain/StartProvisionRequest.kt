/*
 * Mutable request holder with client app, device, wallet provider and wallet account identifiers;
 * isIDnV defaults to true when omitted.
 */
package com.brisavik.pex.payment.core.domain

data class StartProvisionRequest(var ClientAppId: String,
                                 var ClientDeviceId: String,
                                 var ClientWalletProvider: String,
                                 var ClientWalletAccountId: String,
                                 var isIDnV: Boolean = true)
