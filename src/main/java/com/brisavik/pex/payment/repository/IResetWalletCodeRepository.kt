/*
 * Declares one suspend call that resets a wallet code for a wallet, an issuer and a
 * UniqueConsumerId; the @Throws marker exposes IOException to Java callers.
 */
package com.brisavik.pex.payment.repository

import android.content.Context
import com.brisavik.pex.payment.core.api.IApi
import com.brisavik.pex.payment.core.common.SingleLiveData
import com.brisavik.pex.payment.core.domain.UniqueConsumerId
import java.io.IOException

interface IResetWalletCodeRepository {
    val api: IApi

    @Throws(IOException::class)
    suspend fun resetWalletCode(
        walletId:String,
        issuerId: String,
        uniqueConsumerId: UniqueConsumerId,
        context: Context
    ): SingleLiveData<Any>
}
