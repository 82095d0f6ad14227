/*
 * Reports whether tap payment can proceed. It is true when either HceHelper check, foreground
 * priority or default payment app, returns true, and both checks are run and logged first.
 */
package com.brisavik.pex.payment.core.common

import android.content.Context
import com.brisavik.pex.payment.core.extensions.logInfoWithTag
import fr.welvivik.sdk.util.HceHelper

object TapPayHelper {

    fun isPaymentOk(context: Context) : Boolean{
        val isForeground = HceHelper.isForegroundPriorityEnabled(context)
        logInfoWithTag("HCE HELPER | IS FOREGROUND", isForeground.toString())
        val isDefault = HceHelper.isAppDefaultPaymentApp(context)
        logInfoWithTag("HCE HELPER | IS DEFAULT PAYMENT", isDefault.toString())
        return (isForeground || isDefault)
    }
}
