/*
 * Mutable request holder for the Vts variant, carrying the client wallet provider, account, device
 * and app identifiers plus an isIDnV flag with no default.
 */
package com.brisavik.pex.payment.core.domain

data class StartProvisionGPayRequestVts(var clientWalletProvider: String,
                                        var clientWalletAccountID: String,
                                        var clientDeviceID: String,
                                        var clientAppID: String,
                                        var isIDnV: Boolean)
