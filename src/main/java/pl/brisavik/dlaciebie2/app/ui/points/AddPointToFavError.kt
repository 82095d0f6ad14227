/*
 * Error callback for adding an acceptance point to favourites: logs the failure with the point id
 * and publishes an OperationError carrying the generic unknown-error text to the view model's
 * add-to-favourites event.
 */
package pl.brisavik.dlaciebie2.app.ui.points

import pl.brisavik.dlaciebie2.app.point.dto.AcceptancePoint
import pl.brisavik.dlaciebie2.app.ui.OperationError
import pl.brisavik.dlaciebie2.app.utils.unknownError
import timber.log.Timber

internal class AddPointToFavError(val point: AcceptancePoint, val viewModel: AcceptancePointsViewModel) :
    (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Timber.e(error, "Error while adding point with id: ${point.id} to fav list")
        viewModel.addPointToFavEvent.value = OperationError(viewModel.resources.unknownError())
    }
}
