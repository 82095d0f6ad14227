/*
 * Finds the configuration entry that matches an environment and a country, saves two of its values
 * to shared preferences, shows and logs the choice, then returns its id and issuer as a pair. Both
 * comparisons ignore case because each side is uppercased with the root locale. The first entry
 * that matches both returns at once, so later duplicates are never read.
 */
package com.brisavik.pex.payment.core.domain

import android.content.Context
import com.brisavik.pex.payment.core.common.JSONHelper
import com.brisavik.pex.payment.core.common.SharedPreferencesHelper
import com.brisavik.pex.payment.core.common.Toaster
import com.brisavik.pex.payment.core.extensions.logInfoWithTag
import java.util.Locale

open class EntrustConfiguration{
    open fun getApplicationAndIssuerId(context: Context, country: Country, env: SDXPayEnv): Pair<Long, String> {
        JSONHelper.configs(context)
            .filter { it.env.uppercase(Locale.ROOT) == env.name.uppercase(Locale.ROOT) }
            .forEach { config ->
                if(config.country.uppercase(Locale.ROOT) == country.name.uppercase(Locale.ROOT)){
                    SharedPreferencesHelper(context).save("walletSettingProfile", config.walletSettingProfile)
                    SharedPreferencesHelper(context).save("vtsClientId", config.vtsClientId)
                    val toastMessage = "Country $country | Env $env | vtsCliendId ${config.vtsClientId}"
                    Toaster.show(context, toastMessage)
                    logInfoWithTag("SETUP", toastMessage)
                    return Pair(config.id, config.issuer)
                }
            }
        // Reached only when no entry matches both environment and country, including when the
        // configuration list is empty.
        throw(NoSuchElementException("Collection contains no element matching the predicate."))
    }
}
