package com.brisavik.pex.payment.core

import android.content.Context
import com.brisavik.pex.payment.core.common.SharedPreferencesHelper
import com.brisavik.pex.payment.core.domain.SDXPayEnv

/**
 * The SDK servers' address and subscription key for the environment saved by SDXPay.setup under
 * "currentEnv". On this machine the system properties sdxpay.url.<ENV> (or sdxpay.url) and
 * sdxpay.subscriptionKey point the SDK at the local stand-in servers.
 */
object Envs {
    private const val DEFAULT_URL = "http://127.0.0.1:8089/"

    private fun env(context: Context): SDXPayEnv? {
        val id = SharedPreferencesHelper(context).getInt("currentEnv")
        return SDXPayEnv.values().firstOrNull { it.id == id }
    }

    fun getEnvUrl(context: Context): String {
        val name = (env(context) ?: SDXPayEnv.PRL).name
        val url = System.getProperty("sdxpay.url.$name") ?: System.getProperty("sdxpay.url") ?: DEFAULT_URL
        return if (url.endsWith("/")) url else "$url/"
    }

    fun getSubscriptionKey(context: Context): String =
        System.getProperty("sdxpay.subscriptionKey")
            ?: SharedPreferencesHelper(context).getString("subscriptionKey")
            ?: "sdxpay-${(env(context) ?: SDXPayEnv.PRL).name.lowercase()}"
}
