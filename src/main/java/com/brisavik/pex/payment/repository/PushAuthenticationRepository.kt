/*
 * Sends a push authentication result for an issuer to the backend and reports the outcome through
 * a SingleLiveData. The single method packs eleven fields into a PushAuthenticationRequest and
 * awaits the IApi call. It then logs the raw response and posts either the 200 body or the Int
 * status code.
 */
package com.brisavik.pex.payment.repository

import android.content.Context

import com.brisavik.pex.payment.core.Envs
import com.brisavik.pex.payment.core.api.IApi
import com.brisavik.pex.payment.core.common.SingleLiveData
import com.brisavik.pex.payment.core.domain.PushAuthenticationRequest
import com.brisavik.pex.payment.core.extensions.logInfoWithTag

import java.util.Date

class PushAuthenticationRepository(
    override val api: IApi

) : IPushAuthenticationRepository {

    /**
     * The String parameter named context is a request field. The Android Context used for the
     * subscription key lookup is applicationContext.
     */
    override suspend fun pushAuthentication(
        id: String,
        callerAuthenticationId: String,
        context: String,
        sessionId: String,
        reason: String,
        data: String,
        proof: String,
        authenticationMethodTypes: String,
        respondingWalletId: Long,
        authenticationDate: Date,
        riskInfo: String,
        applicationContext: Context,
        issuerId: String,
    ): SingleLiveData<Any> {

        val liveData: SingleLiveData<Any> = SingleLiveData()

        // Fields are passed positionally, so their order must match PushAuthenticationRequest's
        // constructor. Swapping two String arguments would still compile but would send the wrong
        // values.
        api.pushAuthenticationRequest(
            Envs.getSubscriptionKey(applicationContext), issuerId, PushAuthenticationRequest(
                id,
                callerAuthenticationId,
                context,
                sessionId,
                reason,
                data,
                proof,
                authenticationMethodTypes,
                respondingWalletId,
                authenticationDate,
                riskInfo
            )
        ).await().also {
            logInfoWithTag("PROVI RAW", it.raw().toString())
            logInfoWithTag("PROVI RAW", "${it.code()} ${it.raw().body}")

            // A 200 with a null body posts nothing. Any other code, for example 400, is posted as
            // an Int after the raw body is logged a second time.
            when (it.code()) {
                200 -> it.body()?.let { value -> liveData.postValue(value) }

                else -> {
                    logInfoWithTag("PROVI RAW", "${it.code()} ${it.raw().body}")
                    liveData.postValue(it.code())
                }

            }
        }
        return liveData
    }

}
