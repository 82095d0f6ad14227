package com.brisavik.pex.payment.pay.presentation.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.brisavik.pex.payment.core.common.SharedPreferencesHelper
import com.brisavik.pex.payment.core.common.close
import com.brisavik.pex.payment.core.common.startAct
import com.brisavik.pex.payment.pay.presentation.view.countries.paysuccess.PaySuccessBrazilActivity
import com.brisavik.pex.payment.pay.presentation.view.countries.paysuccess.PaySuccessGlobalActivity
import com.brisavik.pex.payment.pay.presentation.view.countries.paysuccess.PaySuccessPluxeeActivity
import com.brisavik.pex.payment.presentation.view.theme.Theme
import com.brisavik.pex.payment.presentation.view.theme.ThemeChooser

/**
 * Base of the payment success screens. launch opens the variant of the current theme with the
 * payment's details as extras; Back closes the payment flow like the variants' own buttons.
 */
open class PaySuccessActivity : AppCompatActivity() {

    /** The payment details the SDK stored (amount, currency, card schema, last digits, logo URL). */
    protected val sharedPref by lazy { SharedPreferencesHelper(this) }

    companion object {
        fun launch(activity: Activity, bundle: Bundle?) {
            val target = when (ThemeChooser.getCurrentTheme()) {
                Theme.BR -> PaySuccessBrazilActivity::class.java
                Theme.GLOBAL -> PaySuccessGlobalActivity::class.java
                Theme.CODENAME -> PaySuccessPluxeeActivity::class.java
            }
            val intent = Intent(activity, target)
            bundle?.let { intent.putExtras(it) }
            startAct(activity, intent)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        close(this)
    }
}
