/*
 * Holds a category name together with an optional, nullable code.
 */
package pl.brisavik.dlaciebie2.app.ui.wallet.filtering

data class CategoryDto(
    val code: String?,
    val name: String
)
