/*
 * Describes one term or agreement as returned, with the same fields as Term but no checked flag.
 */
package pl.brisavik.dlaciebie2.app.data.profile.dto

data class AvailableTerms(
    val id: Long,
    val title: String,
    val type: TermType,
    val action: TermAction?,
    val optional: Boolean?,
    val editable: Boolean?
)
