/*
 * Builds a Retrofit client for the payment API. The interface it creates depends on the
 * environment id stored under "currentEnv" in shared preferences. Both branches use the same base
 * URL from Envs.getEnvUrl and one interceptor made for the current SDXPayEnv. They differ only in
 * the interface created, and each of those interfaces must be a subtype of IApi. A new Retrofit
 * instance is built on every call.
 */
package com.brisavik.pex.payment.core.api

import android.content.Context
import com.brisavik.pex.payment.core.Envs
import com.brisavik.pex.payment.core.common.SharedPreferencesHelper
import com.brisavik.pex.payment.core.domain.SDXPayEnv
import com.brisavik.pex.payment.core.extensions.getLoggingInterceptor
import com.brisavik.pex.payment.core.extensions.getSDXPayEnv
import com.brisavik.pex.payment.core.extensions.retrofitBuilder

internal object ApiFactory {
    fun get(context: Context): IApi {
        val sharedPreference = SharedPreferencesHelper(context)
        val currentEnv = sharedPreference.getInt("currentEnv")

        // PRD, UAT and STA map to IApiPrd; PRL and any other stored value fall through to IApiDev.
        return when {
            currentEnv == SDXPayEnv.PRL.id -> getDev(context)
            currentEnv == SDXPayEnv.PRD.id -> getPrdUatSta(context)
            currentEnv == SDXPayEnv.UAT.id -> getPrdUatSta(context)
            currentEnv == SDXPayEnv.STA.id -> getPrdUatSta(context)
            else -> getDev(context)
        }
    }

    fun getPrdUatSta(context: Context): IApiPrd {
        // getLoggingInterceptor returns a function, which is applied to the current SDXPayEnv to
        // produce the single interceptor in the list.
        val requestInterceptor = getLoggingInterceptor()
        return retrofitBuilder(
            Envs.getEnvUrl(context),
            listOf(requestInterceptor(context.getSDXPayEnv()))
        )
            .build()
            .create(IApiPrd::class.java)
    }

    private fun getDev(context: Context): IApiDev {
        val requestInterceptor = getLoggingInterceptor()
        return retrofitBuilder(
            Envs.getEnvUrl(context),
            listOf(requestInterceptor(context.getSDXPayEnv()))
        )
            .build()
            .create(IApiDev::class.java)
    }

}
