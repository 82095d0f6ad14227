/*
 * Error callback for loading promotions of an acceptance point: logs the whole point via its
 * string form and sets the view model's point-promotion event to an OperationError with the
 * generic unknown-error text.
 */
package pl.brisavik.dlaciebie2.app.ui.points

import pl.brisavik.dlaciebie2.app.point.dto.AcceptancePoint
import pl.brisavik.dlaciebie2.app.ui.OperationError
import pl.brisavik.dlaciebie2.app.utils.unknownError
import timber.log.Timber

internal class GetPromotionForPointError(val point: AcceptancePoint, val viewModel: AcceptancePointsViewModel) :
    (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Timber.e(error, "Error while fetching promotions for point: $point")
        viewModel.getPromotionForPointEvent.value = OperationError(viewModel.resources.unknownError())
    }
}
