/*
 * Builds a new SdxPayWalletManager over a WalletManagerDataSource bound to the given Context on
 * every invocation, with no cached instance.
 */
package com.brisavik.pex.payment.walletmanager.domain

import android.content.Context

import com.brisavik.pex.payment.walletmanager.data.SdxPayWalletManager
import com.brisavik.pex.payment.walletmanager.data.WalletManagerDataSource

class WalletManagerUseCase(private val context: Context) : SimpleUseCase<SdxPayWalletManager>() {
    override fun execute(): SdxPayWalletManager {
        return SdxPayWalletManager(WalletManagerDataSource(context))
    }
}
