/*
 * Sends a card enrolment request through the API and wraps the outcome in a SingleLiveData. On
 * HTTP 200 it holds the response body; otherwise it holds the integer status code. The call
 * suspends on await, logs the raw response, and returns the holder with the value already posted.
 * Callers must tell the two cases apart by the value's type.
 */
package com.brisavik.pex.payment.repository

import android.content.Context
import com.brisavik.pex.payment.core.Envs
import com.brisavik.pex.payment.core.api.IApi
import com.brisavik.pex.payment.core.common.SingleLiveData
import com.brisavik.pex.payment.core.domain.Country
import com.brisavik.pex.payment.core.domain.PLXDigitalCard
import com.brisavik.pex.payment.core.extensions.logInfoWithTag

internal class DigitalCardRepository(override val api: IApi) : IDigitalCardRepository {


    override suspend fun prepareDigitalCard(
        nameOnCard: String?,
        walletId: String?,
        consumerId: String?,
        lifetime: Int?,
        cardId: String,
        issuerId: String,
        country: Country,
        applicationContext: Context,
    ): SingleLiveData<Any> {
        val data = SingleLiveData<Any>()
        // The subscription key is taken from the environment for this context. The card details
        // are bundled into a PLXDigitalCard, with null fields passed on as given.
        val response = api.prepareDigitalCardEnrolment(
            Envs.getSubscriptionKey(applicationContext),
            issuerId,
            country,
            cardId,
            PLXDigitalCard(
                nameOnCard = nameOnCard,
                deviceWalletId = walletId,
                uniqueConsumerId = consumerId,
                lifetime = lifetime
            )
        ).await()
        logInfoWithTag("PROVI RAW", response.raw().toString())
        logInfoWithTag("PROVI RAW", "${response.code()} ${response.raw().body}")
        // Only exactly 200 counts as success; a 201, for example, goes to the else branch and
        // posts 201.
        if (response.code() == 200){
            // A 200 with a null body posts nothing, so observers receive no value at all.
            response.body()?.let {
                data.postValue((it))
            }
        }else{
            logInfoWithTag("PROVI RAW", "${response.code()} ${response.raw().body}")
            data.postValue(response.code())
        }
        return data
    }
}
