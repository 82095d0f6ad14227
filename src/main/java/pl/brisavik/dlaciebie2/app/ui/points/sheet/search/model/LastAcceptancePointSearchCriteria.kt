/*
 * Immutable snapshot of search criteria, with the product reduced to a code and no observable
 * fields.
 */
package pl.brisavik.dlaciebie2.app.ui.points.sheet.search.model

import pl.brisavik.dlaciebie2.app.domain.point.model.Range

data class LastAcceptancePointSearchCriteria(
    val code: String,
    val province: String,
    val city: String,
    val range: Range,
    val latitude: Double,
    val longitude: Double,
    val keywords: String?
)
