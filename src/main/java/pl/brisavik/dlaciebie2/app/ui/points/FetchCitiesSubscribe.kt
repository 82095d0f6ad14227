/*
 * Subscribe callback for loading a province's cities: logs the province and sets the view model's
 * cities event to OperationInProgress.
 */
package pl.brisavik.dlaciebie2.app.ui.points

import io.reactivex.disposables.Disposable
import pl.brisavik.dlaciebie2.app.ui.OperationInProgress
import timber.log.Timber

internal class FetchCitiesSubscribe(val province: String, val viewModel: AcceptancePointsViewModel) : (Disposable) -> Unit {
    override fun invoke(disposable: Disposable) {
        Timber.d("city: onSubscribe: province=${province}")
        viewModel.fetchCitiesEvent.value = OperationInProgress()
    }

}
