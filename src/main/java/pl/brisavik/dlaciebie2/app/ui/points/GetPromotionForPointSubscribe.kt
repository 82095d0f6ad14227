/*
 * Subscribe callback for loading promotions of an acceptance point: on subscription it logs the
 * point's string form and sets the view model's point-promotion event to OperationInProgress.
 */
package pl.brisavik.dlaciebie2.app.ui.points

import io.reactivex.disposables.Disposable
import pl.brisavik.dlaciebie2.app.point.dto.AcceptancePoint
import pl.brisavik.dlaciebie2.app.ui.OperationInProgress
import timber.log.Timber

internal class GetPromotionForPointSubscribe(val point: AcceptancePoint, val viewModel: AcceptancePointsViewModel) :
    (Disposable) -> Unit {
    override fun invoke(disposable: Disposable) {
        Timber.d("Fetching promotions for point: $point")
        viewModel.getPromotionForPointEvent.value = OperationInProgress()
    }
}
