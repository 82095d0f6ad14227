/*
 * Declares a single suspend call that sends a push authentication result made of many string
 * fields, a Long wallet id and a Date; the String parameter is named context, while the Android
 * Context arrives as applicationContext.
 */
package com.brisavik.pex.payment.repository

import android.content.Context
import com.brisavik.pex.payment.core.api.IApi
import com.brisavik.pex.payment.core.common.SingleLiveData
import java.util.Date

interface IPushAuthenticationRepository {
    val api: IApi

    suspend fun pushAuthentication(
        id: String,
        callerAuthenticationId: String,
        context: String,
        result: String,
        reason: String,
        data: String,
        proof: String,
        authenticationMethodTypes: String,
        respondingWalletId: Long,
        authenticationDate: Date,
        riskInfo: String,
        applicationContext: Context,
        issuerId: String
    ): SingleLiveData<Any>
}
