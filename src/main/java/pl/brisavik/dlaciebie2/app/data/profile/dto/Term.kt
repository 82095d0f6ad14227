/*
 * Matches AvailableTerms plus a mutable checked flag that starts false. Because checked is a
 * constructor property, it takes part in equals and hashCode.
 */
package pl.brisavik.dlaciebie2.app.data.profile.dto

data class Term(
    val id: Long,
    val title: String,
    val type: TermType,
    val action: TermAction?,
    val optional: Boolean?,
    val editable: Boolean?,
    var checked: Boolean = false
)
