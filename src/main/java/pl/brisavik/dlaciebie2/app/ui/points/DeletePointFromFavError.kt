/*
 * Error callback for removing a point from favourites: logs the throwable with the point id, then
 * sets the view model's delete event to an OperationError holding the generic unknown-error
 * message.
 */
package pl.brisavik.dlaciebie2.app.ui.points

import pl.brisavik.dlaciebie2.app.point.dto.AcceptancePoint
import pl.brisavik.dlaciebie2.app.ui.OperationError
import pl.brisavik.dlaciebie2.app.utils.unknownError
import timber.log.Timber

internal class DeletePointFromFavError(val point: AcceptancePoint, val viewModel: AcceptancePointsViewModel) :
    (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Timber.e(error, "Error while removing point with id: ${point.id} from fav list")
        viewModel.deletePointFromFavEvent.value = OperationError(viewModel.resources.unknownError())
    }
}
