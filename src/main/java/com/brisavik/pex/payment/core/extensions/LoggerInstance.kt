/*
 * Holds one Datadog Logger that every log helper shares. It is created on first use and tagged
 * with the wallet, client, application and issuer ids read from shared preferences, plus SDK
 * version and organisation tags.
 */
package com.brisavik.pex.payment.core.extensions

import com.datadog.android.log.Logger
import com.brisavik.pex.payment.core.SDXAppPayment
import com.brisavik.pex.payment.core.common.SharedPreferencesHelper

object LoggerInstance {

    /**
     * lazy runs this block once; if SDXAppPayment.context is still null on first access, the
     * logger keeps no tags for the rest of the process.
     */
    val logger: Logger by lazy {
        Logger.Builder()
            .setNetworkInfoEnabled(true)
            .setLogcatLogsEnabled(true)
            .setDatadogLogsEnabled(true)
            .build().apply {
                SDXAppPayment.context?.let { context ->
                    val sharedPrefHelper = SharedPreferencesHelper(context)
                    // The string ids are tagged only when present; a null preference value adds no
                    // tag.
                    sharedPrefHelper.getString(
                        ("walletId")
                    )?.let { walletId ->
                        this.addTag(walletIdTag, walletId)
                    }

                    sharedPrefHelper.getString(
                        ("clientId")
                    )?.let { clientId ->
                        this.addTag(clientIdTag, clientId)
                    }

                    // Unlike the string ids, the application id tag is always added, as the text
                    // of whatever getLong returns.
                    this.addTag(
                        applicationIdTag,
                        sharedPrefHelper.getLong(
                            ("applicationId")
                        ).toString()
                    )

                    sharedPrefHelper.getString(
                        ("issuerId")
                    )?.let { issuerId ->
                        this.addTag(issuerIdTag, issuerId)
                    }

                    this.addTag(
                        eSdkVersionTag, "4.11.0-prd"
                    )

                    this.addTag(
                        entrustESdkVersionTag, "prod-brisavik_multi_issuer:2.5.8-23.08.00-780b54d5"
                    )

                    this.addTag(
                        dataDogKey, dataDogValue
                    )
                }
            }
    }

}
