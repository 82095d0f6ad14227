/*
 * Subscribe callback for adding a point to favourites: on subscription it logs the point id and
 * sets the view model's add-to-favourites event to OperationInProgress; the disposable it receives
 * is not kept.
 */
package pl.brisavik.dlaciebie2.app.ui.points

import io.reactivex.disposables.Disposable
import pl.brisavik.dlaciebie2.app.point.dto.AcceptancePoint
import pl.brisavik.dlaciebie2.app.ui.OperationInProgress
import timber.log.Timber

internal class AddPointToFavSubscribe(val point: AcceptancePoint, val viewModel: AcceptancePointsViewModel) :
    (Disposable) -> Unit {
    override fun invoke(disposable: Disposable) {
        Timber.d("Adding point with id: ${point.id} to fav list")
        viewModel.addPointToFavEvent.value = OperationInProgress()
    }
}
