/*
 * Contract with initialize and launch steps that publishes progress as a writable LiveData of
 * WalletProvisioningState.
 */
package com.brisavik.pex.payment.core.common.contracts

import androidx.lifecycle.MutableLiveData
import com.brisavik.pex.payment.core.common.SDXWelvivikWalletProvisioning

interface ISDXWelvivikWalletProvisioning {
    fun initialize()
    fun launch()

    var state: MutableLiveData<SDXWelvivikWalletProvisioning.WalletProvisioningState>
}
