/*
 * Holds the acceptance-point search form as observable fields and derives enabled and valid flags
 * from them. Each derived ObservableBoolean is built with the fields it depends on, so data
 * binding re-reads its get() whenever one of them changes. A search needs a product plus either
 * province and city or coordinates. Once coordinates are entered, the province, city and
 * coordinate inputs turn off.
 */
package pl.brisavik.dlaciebie2.app.ui.points.sheet.search.model

import android.content.res.Resources
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import pl.brisavik.dlaciebie2.app.data.point.dto.ProductDto
import pl.brisavik.dlaciebie2.app.domain.point.model.Range
import pl.brisavik.dlaciebie2.app.ui.common.form.NonNullObservableField

class AcceptancePointSearchCriteria(
    val resources: Resources,
    val product: ObservableField<ProductDto> = ObservableField(),
    val province: NonNullObservableField<String> = NonNullObservableField(""),
    val city: NonNullObservableField<String> = NonNullObservableField(""),
    val range: NonNullObservableField<Range> = NonNullObservableField(Range.ONE_KM),
    val latitude: NonNullObservableField<Double> = NonNullObservableField(0.0),
    val longitude: NonNullObservableField<Double> = NonNullObservableField(0.0),
    val keywords: ObservableField<String?> = ObservableField("")
) {
    /**
     * Coordinates alone satisfy the location part. For example, with a product set, province "A",
     * an empty city and coordinates 52.2, 21.0, the result is true. Range and keywords are not
     * dependencies, so changing them never refreshes this flag.
     */
    val isValid = object : ObservableBoolean(product, province, city, latitude, longitude) {
        override fun get() =
            isProductProvided() && ((isProvinceProvided() && isCityProvided()) || isCoordinatesProvided())
    }
    val isCoordinatesEnabled = object : ObservableBoolean(latitude, longitude) {
        override fun get() = isCoordinatesProvided().not()
    }
    val isProvinceFieldEnabled = object : ObservableBoolean(product, latitude, longitude) {
        override fun get() = isProductProvided() && isCoordinatesProvided().not()
    }
    val isSearchWordFieldEnabled = object : ObservableBoolean(product, latitude, longitude) {
        override fun get() = isProductProvided()
    }
    /**
     * Province is a dependency here, so clearing the province disables the city field at once.
     */
    val isCityFieldEnabled =
        object : ObservableBoolean(product, province, latitude, longitude) {
            override fun get(): Boolean =
                isProvinceProvided() && isProductProvided() && isCoordinatesProvided().not()
        }

    /**
     * Product and keywords are set directly; the other fields go back through their own reset().
     */
    fun reset() {
        product.set(null)
        province.reset()
        city.reset()
        range.reset()
        latitude.reset()
        longitude.reset()
        keywords.set("")
    }

    fun isProductProvided() = product.get() != null

    fun isProvinceProvided() = province.get().isNotEmpty()

    fun isCityProvided() = city.get().isNotEmpty()

    /**
     * Both values must be strictly positive. The 0.0 defaults, or any zero or negative value such
     * as longitude -0.1, count as not provided.
     */
    fun isCoordinatesProvided() = latitude.get() > 0.0 && longitude.get() > 0.0
}
