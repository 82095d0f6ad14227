/*
 * Declares the suspend e-card operations. The first three return SingleLiveData<Any>, whose posted
 * value may be either a response body or an Int status code.
 */
package com.brisavik.pex.payment.repository

import android.content.Context
import com.brisavik.pex.payment.core.api.IApi
import com.brisavik.pex.payment.core.common.SingleLiveData
import com.brisavik.pex.payment.core.domain.Action
import java.io.IOException

interface IECardRepository {
    val api: IApi

    @Throws(IOException::class)
    suspend fun createECard(
        uniqueCardId: String,
        name: String,
        maxNumberOfPayments: Int?,
        validityDuration: String?,
        walletCertificate: String,
        issuerId: String,
        context: Context
    ): SingleLiveData<Any>

    suspend fun eCardDetails(
        walletCertificate: String,
        vcnId: String,
        issuerId: String,
        context: Context
    ): SingleLiveData<Any>

    suspend fun updateECardStatus(
        vcnId: String,
        action: Action,
        issuerId: String,
        context: Context
    ): SingleLiveData<Any>

    /**
     * Only this operation returns a typed result, the State nested in ECardRepository, instead of
     * Any.
     */
    suspend fun getECards(
        uniqueCardId: String,
        context: Context
    ): SingleLiveData<ECardRepository.State>
}
