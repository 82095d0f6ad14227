/*
 * Starts card provisioning on the backend through IApi, with one suspend method for each token
 * scheme and wallet target. Each method creates its own SingleLiveData and reads a subscription
 * key from Envs using the given Context. It then awaits the API call and logs the raw response. On
 * HTTP 200 it posts the parsed body, and on any other status it posts the bare Int code. Observers
 * must therefore check the runtime type of the posted value to tell success from failure.
 */
package com.brisavik.pex.payment.repository

import android.content.Context

import com.brisavik.pex.payment.core.Envs
import com.brisavik.pex.payment.core.api.IApi
import com.brisavik.pex.payment.core.common.SharedPreferencesHelper
import com.brisavik.pex.payment.core.common.SingleLiveData
import com.brisavik.pex.payment.core.domain.StartProvisionByIdResponse
import com.brisavik.pex.payment.core.domain.StartProvisionGPayRequestMdes
import com.brisavik.pex.payment.core.domain.StartProvisionGPayRequestVts
import com.brisavik.pex.payment.core.domain.StartProvisionGPayResponseMdes
import com.brisavik.pex.payment.core.domain.StartProvisionGPayResponseVts
import com.brisavik.pex.payment.core.domain.StartProvisionRequest
import com.brisavik.pex.payment.core.domain.StartProvisionResponseMdes
import com.brisavik.pex.payment.core.domain.StartProvisionResponseVts
import com.brisavik.pex.payment.core.extensions.logInfoWithTag

class ProvisioningRepository(
    override val api: IApi,
    override val sharedPreferencesHelper: SharedPreferencesHelper
) : IProvisioningRepository {

    override suspend fun startVts(
        deviceId: String,
        accountId: String,
        cardId: String,
        clientAppId: String,
        issuerId: String,
        context: Context
    ): SingleLiveData<Any> {
        // A new holder is made for each call, so one flow's result never reaches another caller's
        // observer.
        val data = SingleLiveData<Any>()
        // Path arguments go in the order subscription key, issuerId, cardId. The body is built
        // positionally from clientAppId, deviceId, a fixed wallet provider label, accountId and a
        // true flag, so the order must match StartProvisionRequest's constructor.
        api.startVtsProvisiong(
            Envs.getSubscriptionKey(context), issuerId, cardId,
            StartProvisionRequest(clientAppId, deviceId, "WALLET_PROVIDER_ID", accountId, true)
        )
            .await().also {
                logInfoWithTag("PROVI RAW", it.raw().toString())
                logInfoWithTag("PROVI RAW", "${it.code()} ${it.raw().body}")

                // Only exactly 200 counts as success, so a 201 or 204 falls to the else branch and
                // is posted as the Int 201 or 204. A 200 with a null body posts nothing and leaves
                // the holder empty.
                when (it.code()) {
                    200 -> it.body()?.let { value -> data.postValue(value) }

                    else -> {
                        // On failure this flow logs the status and raw body a second time before
                        // posting the code.
                        logInfoWithTag("PROVI RAW", "${it.code()} ${it.raw().body}")
                        // The Int code shares the Any-typed holder with the success body, so a
                        // 401, for example, arrives as the Int 401 and not as a response object.
                        data.postValue(it.code())
                    }

                }
            }
        return data
    }

    override suspend fun startMdes(
        cardId: String,
        issuerId: String,
        context: Context
    ): SingleLiveData<Any> {
        val data = SingleLiveData<Any>()
        // MDES start sends no request body, only the key, issuerId and cardId.
        api.startMdesProvisiong(
            Envs.getSubscriptionKey(context), issuerId, cardId
        )
            .await().also {
                logInfoWithTag("PROVI RAW", it.raw().toString())
                logInfoWithTag("PROVI RAW", "${it.code()} ${it.raw().body}")

                when (it.code()) {
                    200 -> it.body()?.let { value -> data.postValue(value) }

                    else -> {
                        data.postValue(it.code())
                    }

                }
            }
        return data
    }

    override suspend fun startGooglePayMdes(
        cardId: String,
        issuerId: String?,
        context: Context
    ): SingleLiveData<Any> {
        val data = SingleLiveData<Any>()
        // Here issuerId may be null and is passed through unchanged. The body carries the fixed
        // value "APPLICATION".
        api.startGooglePayMdesProvisiong(
            Envs.getSubscriptionKey(context), issuerId, cardId,
            StartProvisionGPayRequestMdes("APPLICATION")
        )
            .await().also {
                logInfoWithTag("PROVI RAW", it.raw().toString())
                logInfoWithTag("PROVI RAW", "${it.code()} ${it.raw().body}")

                when (it.code()) {
                    200 -> it.body()?.let { value -> data.postValue(value) }

                    else -> {
                        data.postValue(it.code())
                    }

                }
            }
        return data
    }

    override suspend fun startGooglePayVts(
        cardId: String,
        issuerId: String,
        context: Context
    ): SingleLiveData<Any> {
        val data = SingleLiveData<Any>()
        // The Google Pay VTS request body is built only from fixed literals, so none of this
        // method's inputs go into it.
        api.startGooglePayVtsProvisiong(
            Envs.getSubscriptionKey(context), issuerId, cardId,
            StartProvisionGPayRequestVts("string", "string", "string", "string", true)
        )
            .await().also {
                logInfoWithTag("PROVI RAW", it.raw().toString())
                logInfoWithTag("PROVI RAW", "${it.code()} ${it.raw().body}")

                when (it.code()) {
                    200 -> it.body()?.let { value -> data.postValue(value) }

                    else -> {
                        data.postValue(it.code())
                    }

                }
            }
        return data
    }

    override suspend fun startSDXProvisioning(
        cardId: String,
        issuerId: String,
        context: Context
    ): SingleLiveData<Any> {
        val data = SingleLiveData<Any>()
        // SDX provisioning follows the same shape as startMdes: no body, and the same 200-or-code
        // handling.
        api.startSdxProvisioning(
            Envs.getSubscriptionKey(context), issuerId, cardId
        )
            .await().also {
                logInfoWithTag("PROVI RAW", it.raw().toString())
                logInfoWithTag("PROVI RAW", "${it.code()} ${it.raw().body}")

                when (it.code()) {
                    200 -> it.body()?.let { value -> data.postValue(value) }

                    else -> {
                        data.postValue(it.code())
                    }

                }
            }
        return data
    }


}
