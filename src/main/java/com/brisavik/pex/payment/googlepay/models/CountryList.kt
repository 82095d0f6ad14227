/*
 * Loads the country list from a raw JSON resource with Gson, and looks up a country's code by its
 * exact name.
 */
package com.brisavik.pex.payment.googlepay.models

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.brisavik.pex.payment.R

class CountryList {
    companion object {
        fun getCountries(context: Context): List<Country> {
            val gson = Gson()
            val jsonFileString = context.resources.openRawResource(R.raw.countries_list).bufferedReader().use { it.readText() }
            val listCountryType = object : TypeToken<List<Country>>() {}.type
            return gson.fromJson(jsonFileString, listCountryType)
        }
        fun getCountryCode(context: Context, country: String) : String {
            // The whole raw file is re-read and parsed on each call, and first throws
            // NoSuchElementException when no entry's name equals the argument.
            return getCountries(context).first { it.name == country }.code
        }
    }
}
