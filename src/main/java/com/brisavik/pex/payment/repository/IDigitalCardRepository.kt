package com.brisavik.pex.payment.repository

import android.content.Context
import com.brisavik.pex.payment.core.api.IApi
import com.brisavik.pex.payment.core.common.SingleLiveData
import com.brisavik.pex.payment.core.domain.Country

interface IDigitalCardRepository {
    val api: IApi

    /**
     * nameOnCard, walletId, consumerId and lifetime may be null. The result is Any-typed, so
     * callers inspect what gets posted.
     */
    suspend fun prepareDigitalCard(
        nameOnCard: String?,
        walletId: String?,
        consumerId: String?,
        lifetime: Int?,
        cardId: String,
        issuerId: String,
        country: Country,
        applicationContext: Context
    ): SingleLiveData<Any>
}
