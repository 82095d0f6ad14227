/*
 * Success callback for loading a province's cities: logs the province and publishes an
 * OperationSuccess pairing the province with its city names.
 */
package pl.brisavik.dlaciebie2.app.ui.points

import pl.brisavik.dlaciebie2.app.data.place.dto.City
import pl.brisavik.dlaciebie2.app.ui.OperationSuccess
import pl.brisavik.dlaciebie2.app.ui.points.sheet.search.model.ProvinceCityList
import timber.log.Timber

internal class FetchCitiesSuccess(val province: String, val viewModel: AcceptancePointsViewModel) :
    (List<City>) -> Unit {
    override fun invoke(response: List<City>) {
        Timber.d("city: onSuccess: province=${province}")
        // Only cityName is kept, in list order; an empty response yields an empty array, still
        // reported as success.
        viewModel.fetchCitiesEvent.value = OperationSuccess(
            ProvinceCityList(province, response.map { it.cityName }.toTypedArray())
        )
    }
}
