/*
 * Pairs a province name with its city names, overriding equals and hashCode so arrays compare by
 * content.
 */
package pl.brisavik.dlaciebie2.app.ui.points.sheet.search.model

data class ProvinceCityList(val province: String, val cities: Array<String>) {

    // Cities are compared by content, not by array reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The data class is final, so only exact ProvinceCityList instances can be equal.
        if (javaClass != other?.javaClass) return false

        other as ProvinceCityList

        if (province != other.province) return false
        if (!cities.contentEquals(other.cities)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = province.hashCode()
        // Uses contentHashCode so arrays with equal contents hash alike, matching equals.
        result = 31 * result + cities.contentHashCode()
        return result
    }
}
