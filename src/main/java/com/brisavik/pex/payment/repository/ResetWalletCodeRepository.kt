/*
 * Asks the backend to reset a wallet code and reports only the HTTP status to the caller. The
 * method awaits IApi.resetWalletCode with the subscription key, issuer, wallet id and consumer id,
 * then logs the response. Every branch posts the status code as an Int. The body is logged on
 * success and the error body otherwise.
 */
package com.brisavik.pex.payment.repository

import android.content.Context

import com.brisavik.pex.payment.core.Envs
import com.brisavik.pex.payment.core.api.IApi
import com.brisavik.pex.payment.core.common.SingleLiveData
import com.brisavik.pex.payment.core.domain.UniqueConsumerId
import com.brisavik.pex.payment.core.extensions.logErrorWithTag
import com.brisavik.pex.payment.core.extensions.logInfoWithTag

import java.io.IOException

class ResetWalletCodeRepository(
    override val api: IApi
) : IResetWalletCodeRepository {

    @Throws(IOException::class)
    override suspend fun resetWalletCode(
        walletId: String, 
        issuerId: String, 
        uniqueConsumerId: UniqueConsumerId, 
        context: Context
    ): SingleLiveData<Any> {
        val data = SingleLiveData<Any>()
        api.resetWalletCode(
            Envs.getSubscriptionKey(context), issuerId, walletId, uniqueConsumerId
        )
            .await().also {
                logInfoWithTag("PROVI RAW", it.raw().toString())
                logInfoWithTag("PROVI RAW", "${it.code()}")
                // 200 and 204 are handled alike: any body is only logged, and the caller receives
                // 200 or 204 rather than data.
                when (it.code()) {
                    200 -> {
                        it.body()?.let { value ->
                            logInfoWithTag("REQUEST SUCCESS", "$value")
                        }
                        data.postValue(it.code())
                    }

                    204 -> {
                        it.body()?.let { value ->
                            logInfoWithTag("REQUEST SUCCESS", "$value")
                        }
                        data.postValue(it.code())
                    }

                    else -> {
                        // string() consumes the error body stream, so the error text is read once,
                        // logged, and not passed on.
                        it.errorBody()?.string()?.let { value ->
                            logErrorWithTag("REQUEST ERROR", value)
                        }
                        data.postValue(it.code())
                    }
                }

            }
        return data
    }

}
