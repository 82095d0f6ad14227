/*
 * Holds one language entry's display name, optional flag, and code.
 */
package pl.brisavik.dlaciebie2.app.ui.profile

data class LanguageItem(
    val name: String,
    val flag: String?,
    val countyCode: String,
)
