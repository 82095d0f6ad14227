/*
 * Wraps the e-card endpoints of IApi (create, details, status update, listing) so that each call
 * returns its outcome through a new SingleLiveData. Every method reads the subscription key from
 * Envs with the given Context, awaits the response, and logs the raw response. On HTTP 200 it
 * posts the body, and on any other status it posts the Int status code; getECards posts
 * State.Error instead. The class keeps no state besides api, so calls may come in any order, and
 * callers must check the type of whatever value gets posted.
 */
package com.brisavik.pex.payment.repository

import android.content.Context
import com.brisavik.pex.payment.core.Envs
import com.brisavik.pex.payment.core.api.IApi
import com.brisavik.pex.payment.core.common.SingleLiveData
import com.brisavik.pex.payment.core.domain.Action
import com.brisavik.pex.payment.core.domain.CreateECardRequest
import com.brisavik.pex.payment.core.domain.CreateECardResponse
import com.brisavik.pex.payment.core.domain.CustomerServiceUser
import com.brisavik.pex.payment.core.domain.ECardDetailsRequest
import com.brisavik.pex.payment.core.domain.UpdateECardStatusRequest
import com.brisavik.pex.payment.core.domain.UpdateECardStatusResponse
import com.brisavik.pex.payment.core.extensions.logErrorWithTag
import com.brisavik.pex.payment.core.extensions.logInfoWithTag
import java.io.IOException

class ECardRepository(override val api: IApi) : IECardRepository {

    /**
     * Nothing here catches exceptions, so a failure thrown by the call or by await leaves the
     * method without returning any live data; the annotation exposes this to Java callers.
     */
    @Throws(IOException::class)
    override suspend fun createECard(
        uniqueCardId: String,
        name: String,
        maxNumberOfPayments: Int?,
        validityDuration: String?,
        walletCertificate: String,
        issuerId: String,
        context: Context
    ): SingleLiveData<Any> {
        // A fresh instance is made per call, so one observer only ever sees this request's
        // outcome.
        val liveData: SingleLiveData<Any> = SingleLiveData()

        // Sends the subscription key and issuer id alongside the request body, whose last argument
        // is fixed to true.
        val response = api.startECardCreation(
            Envs.getSubscriptionKey(context),
            issuerId,
            CreateECardRequest(
                uniqueCardId,
                name,
                maxNumberOfPayments,
                validityDuration,
                walletCertificate,
                true
            )
        ).await()

        logInfoWithTag("PROVI RAW", response.raw().toString())
        logInfoWithTag("PROVI RAW", "${response.code()} ${response.body()}")

        // Only exactly 200 counts as success; a 201 or 204, for example, falls to the else branch
        // and posts that code.
        if (response.code() == 200) {
            // A 200 with a null body posts nothing, so the observer is never notified.
            response.body()?.let {
                liveData.postValue(it)
            }
        } else {
            // Reading the error body as a string consumes its stream, so it can be read only once
            // here.
            val errorMessage: String? = response.errorBody()?.string()
            if (errorMessage != null) {
                logErrorWithTag("REQUEST ERROR", errorMessage)
            }
            // Posting the Int code is how callers tell a failure apart: for example, a 404 posts
            // the Int 404 rather than a response object.
            liveData.postValue(response.code())
        }
        return liveData
    }

    override suspend fun eCardDetails(
        walletCertificate: String,
        vcnId: String,
        issuerId: String,
        context: Context
    ): SingleLiveData<Any> {
        val liveData: SingleLiveData<Any> = SingleLiveData()

        val response = api.getECardDetails(
            Envs.getSubscriptionKey(context),
            issuerId,
            vcnId,
            ECardDetailsRequest(walletCertificate, true)
        ).await()

        logInfoWithTag("PROVI RAW", response.raw().toString())
        // This interpolates the raw body object itself rather than reading its text, so the body
        // stays unread.
        logInfoWithTag("PROVI RAW", "${response.code()} ${response.raw().body}")

        if (response.code() == 200) {
            response.body()?.let {
                liveData.postValue(it)
            }
        } else {
            logInfoWithTag("PROVI RAW", "${response.code()} ${response.raw().body}")
            liveData.postValue(response.code())
        }

        return liveData
    }

    override suspend fun updateECardStatus(
        vcnId: String,
        action: Action,
        issuerId: String,
        context: Context
    ): SingleLiveData<Any> {
        val liveData: SingleLiveData<Any> = SingleLiveData()

        // The status request always carries a default-constructed CustomerServiceUser alongside
        // the chosen action.
        val response = api.updateECardStatus(
            Envs.getSubscriptionKey(context),
            issuerId,
            vcnId,
            UpdateECardStatusRequest(action, customerServiceUser = CustomerServiceUser())
        ).await()

        logInfoWithTag("PROVI RAW", response.raw().toString())
        logInfoWithTag("PROVI RAW", "${response.code()} ${response.raw().body}")

        if (response.code() == 200) {
            response.body()?.let {
                liveData.postValue(it)
            }
        } else {
            logInfoWithTag("PROVI RAW", "${response.code()} ${response.raw().body}")
            liveData.postValue(response.code())
        }

        return liveData
    }

    override suspend fun getECards(
        uniqueCardId: String,
        context: Context
    ): SingleLiveData<State> {
        val liveData: SingleLiveData<State> = SingleLiveData()

        // Unlike the other calls, this one sends no issuer id, only the subscription key and the
        // card id.
        val response = api.getECards(
            Envs.getSubscriptionKey(context),
            uniqueCardId
        ).await()

        logInfoWithTag("PROVI RAW", response.raw().toString())
        logInfoWithTag("PROVI RAW", "${response.code()} ${response.raw().body}")

        // Success is wrapped in State.Ok, and any other status maps to the single State.Error, so
        // the status code is not passed on.
        if (response.code() == 200) {
            response.body()?.let {
                liveData.postValue(State.Ok(it))
            }
        } else {
            logInfoWithTag("PROVI RAW", "${response.code()} ${response.raw().body}")
            liveData.postValue(State.Error)
        }

        return liveData
    }

    /**
     * Being sealed, State lets a when on it be exhaustive, with Ok carrying the card list and
     * Error as a singleton.
     */
    sealed class State {
        class Ok(val cards: List<CreateECardResponse>) : State()
        object Error : State()
    }
}
