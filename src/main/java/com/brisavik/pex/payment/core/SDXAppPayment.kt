/*
 * Sets up Datadog logging and reporting for the app, keeps the application context, and then
 * starts fetching pending push authentication requests. `initialize` runs Datadog setup, stores
 * the context, and posts work to the main thread. That work builds an `SDXWalletManager` and runs
 * `connect` in a coroutine. When the wallet connects, the wallet id is saved to shared preferences
 * and `PushAuthenticationRequestFetcher` fetches pending requests, logging either success or the
 * error fields.
 */
package com.brisavik.pex.payment.core

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.datadog.android.Datadog
import com.datadog.android.DatadogSite
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.core.configuration.Credentials
import com.datadog.android.privacy.TrackingConsent
import com.brisavik.pex.payment.callback.WalletManagerCallback
import com.brisavik.pex.payment.core.common.SharedPreferencesHelper
import com.brisavik.pex.payment.core.extensions.logInfoWithTag
import com.brisavik.pex.payment.functions.SDXWalletManager
import fr.welvivik.sdk.WelvivikCallback
import fr.welvivik.sdk.WelvivikError
import fr.welvivik.sdk.Wallet
import fr.welvivik.sdk.sca.PushAuthenticationRequest
import fr.welvivik.sdk.sca.PushAuthenticationRequestFetcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

abstract class SDXAppPayment {
    companion object {
        /**
         * Stays null until `initialize` runs, and `getAppContext` returns it unchanged, so callers
         * must handle null.
         */
        var context: Context? = null
        lateinit var pushAuthenticationRequest: PushAuthenticationRequest

        /**
         * The lock only serializes calls. Each extra call runs Datadog setup again and posts
         * another connect-and-fetch.
         */
        @Synchronized
        fun initialize(application: Application) {
            initDatadog(application)
            context = application.applicationContext
            fetchPendingRequests(application.applicationContext)
        }

        fun getAppContext(): Context? = context

        private fun fetchPendingRequests(context: Context) {
            val mainHandler = Handler(Looper.getMainLooper())
            // Posting defers building the manager until after `initialize` returns and keeps it on
            // the main thread. `connect` itself runs in `GlobalScope`, so no lifecycle cancels it.
            mainHandler.post {
                val sdxWalletManager = SDXWalletManager(context, object : WalletManagerCallback {
                    // The fetch starts only after a successful connection, and the wallet id is
                    // saved before it. No failure callback is overridden here.
                    override fun onConnectionSuccess(wallet: Wallet, payload: Any?) {
                        val helper = SharedPreferencesHelper(context)
                        helper.saveWalletId(wallet.walletId)
                        val pushAuthenticationRequestFetcherCallback = object : WelvivikCallback {
                            override fun onSuccess() {
                                logInfoWithTag(TagConstants.PUSH_AUTHENTICATION_REQUEST_FETCHER, "Success")
                            }

                            // Failures are only logged, with code, reason and message joined by "
                            // | ", and nothing is retried.
                            override fun onError(error: WelvivikError) {
                                logInfoWithTag(
                                    TagConstants.PUSH_AUTHENTICATION_REQUEST_FETCHER,
                                    "Error" + error.code + " | " + error.reason + " | " + error.message + " "
                                )
                            }
                        }
                        val pushRequestFetcher = PushAuthenticationRequestFetcher()
                        pushRequestFetcher.fetchPendingRequests(context, pushAuthenticationRequestFetcherCallback)
                    }
                })
                GlobalScope.launch {
                    sdxWalletManager.connect()
                }
            }
        }

        /**
         * Logs, traces and crash reports are on, RUM is off, and data goes to the EU1 site.
         * Consent is set to granted, so collection starts at once.
         */
        private fun initDatadog(application: Application) {
            val configuration =
                Configuration.Builder(
                    logsEnabled = true,
                    tracesEnabled = true,
                    crashReportsEnabled = true,
                    rumEnabled = false
                )
                    .useSite(DatadogSite.EU1)
                    .build()

            val credentials =
                Credentials(
                    "<DATADOG_CLIENT_TOKEN>",
                    "PRD",
                    "",
                    "<DATADOG_RUM_APPLICATION_ID>"
                )

            Datadog.initialize(application, credentials, configuration, TrackingConsent.GRANTED)
        }
    }
}
