/*
 * Builds the view model factory for Google Pay push provisioning from the application held by the
 * base injector.
 */
package com.brisavik.pex.payment.googlepay.injections

import android.app.Application
import com.brisavik.pex.payment.core.presentation.BaseInjector
import com.brisavik.pex.payment.googlepay.viewmodel.GooglePayViewModelFactory

internal class GooglePayPushProvisioningInjector(app: Application) : BaseInjector(app) {
    fun providesViewModelFactory(): GooglePayViewModelFactory =
        GooglePayViewModelFactory(getApplication())
}
