/*
 * Lists the selectable search distances, pairing each kilometre value with the string resource
 * used as its label.
 */
package pl.brisavik.dlaciebie2.app.domain.point.model

import pl.brisavik.dlaciebie2.app.R

enum class Range(val value: Double, val textResourceId: Int) {
    ONE_KM(1.0, R.string.filtering_range_one_km),
    THREE_KM(3.0, R.string.filtering_range_three_km),
    FIVE_KM(5.0, R.string.filtering_range_five_km),
    TEN_KM(10.0, R.string.filtering_range_ten_km);
}
