/*
 * Success callback for loading a point's promotions: logs the point and publishes the received
 * list of Int values unchanged inside OperationSuccess.
 */
package pl.brisavik.dlaciebie2.app.ui.points

import pl.brisavik.dlaciebie2.app.point.dto.AcceptancePoint
import pl.brisavik.dlaciebie2.app.ui.OperationSuccess
import timber.log.Timber

internal class GetPromotionForPointSuccess(val point: AcceptancePoint, val viewModel: AcceptancePointsViewModel) :
    (List<Int>) -> Unit {
    override fun invoke(array: List<Int>) {
        Timber.d("Successfully fetched promotions for point: $point")
        viewModel.getPromotionForPointEvent.value = OperationSuccess(array)
    }
}
