package pl.brisavik.dlaciebie2.app.utils

import android.content.res.Resources

import androidx.core.os.LocaleListCompat

import java.util.Locale
import java.util.UUID

import pl.brisavik.dlaciebie2.app.domain.token.Keyring

/**
 * Provides device facts: a language code, the system locale, a fixed platform name and a lasting
 * device id. getLocale takes the first language of the adjusted locale list and keeps only EN or
 * UK, otherwise PL, so "uk-UA" gives "UK" and "de-DE" gives "PL". getDeviceId returns the id held
 * in Keyring or, on the first call, makes a random UUID and stores it, so later calls return the
 * same value.
 */
class DeviceInfo(private val keyring: Keyring) {

    companion object {
        fun getLocale(): String {
            // First non-null locale's language; only "en" and "uk" are supported, "pl" otherwise.
            return (LocaleListCompat.getAdjustedDefault().run {
                (0 until size()).firstNotNullOfOrNull { index ->
                    this[index]?.toLanguageTag()?.take(2)?.lowercase(Locale.ROOT)
                }
            }.takeIf { it == "en" || it == "uk" } ?: "pl").uppercase(Locale.ROOT)
        }

        fun getSystemLocale(): String =
            Resources.getSystem().configuration?.locales?.get(0).toString()

        fun platform(): String = "ANDROID"
    }

    fun getDeviceId(): String =
        if (keyring.deviceIdExists()) {
            keyring.getDeviceIdValue()

        } else {
            UUID.randomUUID().toString().also {
                keyring.setDeviceId(it)
            }
        }
}
