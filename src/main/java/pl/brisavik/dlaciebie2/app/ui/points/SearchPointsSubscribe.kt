/*
 * Subscribe callback for an acceptance-point search: logs the criteria's code and sets the view
 * model's search event to OperationInProgress. Unlike the other callbacks in this package, its
 * criteria and view model are private.
 */
package pl.brisavik.dlaciebie2.app.ui.points

import io.reactivex.disposables.Disposable
import pl.brisavik.dlaciebie2.app.ui.OperationInProgress
import pl.brisavik.dlaciebie2.app.ui.points.sheet.search.model.LastAcceptancePointSearchCriteria
import timber.log.Timber

internal class SearchPointsSubscribe(
    private val criteria: LastAcceptancePointSearchCriteria,
    private val viewModel: AcceptancePointsViewModel
) :
    (Disposable) -> Unit {
    override fun invoke(disposable: Disposable) {
        Timber.d("searchAcceptancePoints: doOnSubscribe: product=${criteria.code}")
        viewModel.searchPointsEvent.value = OperationInProgress()
    }
}
