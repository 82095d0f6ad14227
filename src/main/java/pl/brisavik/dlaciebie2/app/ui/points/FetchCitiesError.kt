/*
 * Error callback for loading the cities of a province: logs the failure with the province name and
 * publishes an OperationError with the localized cities-fetch error string rather than the generic
 * unknown-error text.
 */
package pl.brisavik.dlaciebie2.app.ui.points

import pl.brisavik.dlaciebie2.app.R
import pl.brisavik.dlaciebie2.app.ui.OperationError
import timber.log.Timber

internal class FetchCitiesError(val province: String, val viewModel: AcceptancePointsViewModel) :
    (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Timber.e(error, "city: onError: province=${province}")
        viewModel.fetchCitiesEvent.value = OperationError(
            viewModel.resources
                .getString(R.string.acceptance_points_error_fetching_cities)
        )
    }
}
