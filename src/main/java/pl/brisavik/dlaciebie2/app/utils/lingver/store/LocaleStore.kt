package pl.brisavik.dlaciebie2.app.utils.lingver.store

import java.util.Locale

/** Where Lingver keeps the locale the user chose. */
interface LocaleStore {
    fun getLocale(): Locale
    fun persistLocale(locale: Locale)
}
