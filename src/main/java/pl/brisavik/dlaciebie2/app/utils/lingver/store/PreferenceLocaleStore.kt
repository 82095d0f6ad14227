package pl.brisavik.dlaciebie2.app.utils.lingver.store

import android.content.Context
import java.util.Locale

/**
 * Keeps the chosen locale in SharedPreferences; until one is chosen, getLocale gives defaultLocale.
 */
class PreferenceLocaleStore(
    context: Context,
    private val defaultLocale: Locale = Locale.getDefault(),
    preferenceName: String = DEFAULT_PREFERENCE_NAME
) : LocaleStore {

    private val prefs = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE)

    override fun getLocale(): Locale {
        val language = prefs.getString(LANGUAGE_KEY, null) ?: return defaultLocale
        return Locale(language, prefs.getString(COUNTRY_KEY, "") ?: "")
    }

    override fun persistLocale(locale: Locale) {
        prefs.edit().putString(LANGUAGE_KEY, locale.language).putString(COUNTRY_KEY, locale.country).apply()
    }

    companion object {
        private const val DEFAULT_PREFERENCE_NAME = "lingver_preference"
        private const val LANGUAGE_KEY = "language_key"
        private const val COUNTRY_KEY = "country_key"
    }
}
