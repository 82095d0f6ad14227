/*
 * Application-scoped view model that builds a fresh helper, wallet manager, push authentication
 * request or Toasting on every provides call, each bound to the application context rather than an
 * activity. Nothing is cached, so two calls give two separate instances.
 */
package com.brisavik.pex.payment.core.presentation

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.brisavik.pex.payment.core.common.PLXPushAuthenticationRequest
import com.brisavik.pex.payment.core.common.SDXWelvivikWalletManager
import com.brisavik.pex.payment.core.common.SharedPreferencesHelper
import com.brisavik.pex.payment.core.common.Toasting
import com.brisavik.pex.payment.core.common.contracts.IPLXPushAuthenticationRequest
import com.brisavik.pex.payment.core.common.contracts.ISDXWelvivikWalletManager

open class BaseInjector(app: Application) : AndroidViewModel(app) {
    @Suppress("UNUSED")
    fun providesSharedPreferencesHelper(): SharedPreferencesHelper {
        return SharedPreferencesHelper(getApplication())
    }

    @Suppress("UNUSED")
    fun providesWalletManager(): ISDXWelvivikWalletManager {
        return SDXWelvivikWalletManager(getApplication())
    }

    @Suppress("UNUSED")
    fun providesPushAuthenticatorRequestInstance(): IPLXPushAuthenticationRequest {
        return PLXPushAuthenticationRequest(getApplication())
    }

    @Suppress("UNUSED")
    fun providesToasting(): Toasting {
        // Toasting gets its own new SharedPreferencesHelper here, not one shared with other
        // callers.
        return Toasting(getApplication(), providesSharedPreferencesHelper())
    }
}
