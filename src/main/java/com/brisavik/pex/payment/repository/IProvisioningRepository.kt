/*
 * Declares suspend operations that start card provisioning flows. Each takes a card id and an
 * Android Context and returns SingleLiveData<Any>, and implementers expose a
 * SharedPreferencesHelper as well as the api.
 */
package com.brisavik.pex.payment.repository

import android.content.Context
import com.brisavik.pex.payment.core.api.IApi
import com.brisavik.pex.payment.core.common.SharedPreferencesHelper
import com.brisavik.pex.payment.core.common.SingleLiveData

interface IProvisioningRepository {
    val api: IApi
    val sharedPreferencesHelper: SharedPreferencesHelper

    suspend fun startMdes(
        cardId: String,
        issuerId: String,
        context: Context
    ): SingleLiveData<Any>

    /**
     * This flow also needs a device id, an account id and a client app id besides the card and
     * issuer.
     */
    suspend fun startVts(
        deviceId: String,
        accountId: String,
        cardId: String,
        clientAppId: String,
        issuerId: String,
        context: Context
    ): SingleLiveData<Any>

    /**
     * Only this operation accepts a nullable issuerId.
     */
    suspend fun startGooglePayMdes(
        cardId: String,
        issuerId: String?,
        context: Context
    ): SingleLiveData<Any>

    suspend fun startGooglePayVts(
        cardId: String,
        issuerId: String,
        context: Context
    ): SingleLiveData<Any>

    suspend fun startSDXProvisioning(
        cardId: String,
        issuerId: String,
        context: Context
    ): SingleLiveData<Any>
}
