/*
 * Exposes the data source's wallet manager and its result StateFlow, copied once at construction,
 * so callers receive both through a single object.
 */
package com.brisavik.pex.payment.walletmanager.data

import fr.welvivik.sdk.WalletManager
import kotlinx.coroutines.flow.StateFlow

class SdxPayWalletManager(
    walletManagerDataSource: WalletManagerDataSource
) {

    val walletManager: WalletManager = walletManagerDataSource.walletManager
    val observableWalletManager: StateFlow<WalletManagerResult> = walletManagerDataSource.observableWalletManager

}
