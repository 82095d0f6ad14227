/*
 * Subscribe callback for removing a point from favourites: on subscription it logs the point id
 * and marks the view model's delete event as OperationInProgress; the disposable is ignored.
 */
package pl.brisavik.dlaciebie2.app.ui.points

import io.reactivex.disposables.Disposable
import pl.brisavik.dlaciebie2.app.point.dto.AcceptancePoint
import pl.brisavik.dlaciebie2.app.ui.OperationInProgress
import timber.log.Timber

internal class DeletePointFromFavSubscribe(val point: AcceptancePoint, val viewModel: AcceptancePointsViewModel) :
    (Disposable) -> Unit {
    override fun invoke(disposable: Disposable) {
        Timber.d("Removing point with id: ${point.id} from fav list")
        viewModel.deletePointFromFavEvent.value = OperationInProgress()
    }
}
