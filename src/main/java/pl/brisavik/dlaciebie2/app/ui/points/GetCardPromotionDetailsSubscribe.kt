/*
 * Subscribe callback for loading card promotion details: logs the promotion id and passes
 * OperationInProgress to showPromotion with the same isBannerPromotion flag the error and success
 * callbacks forward.
 */
package pl.brisavik.dlaciebie2.app.ui.points

import io.reactivex.disposables.Disposable
import pl.brisavik.dlaciebie2.app.ui.OperationInProgress
import timber.log.Timber

internal class GetCardPromotionDetailsSubscribe(
    val promotionId: Long,
    val viewModel: AcceptancePointsViewModel,
    val isBannerPromotion: Boolean
) :
    (Disposable) -> Unit {
    override fun invoke(disposable: Disposable) {
        Timber.d("Fetching promotion details: promotionId=${promotionId}")
        viewModel.showPromotion(OperationInProgress(), isBannerPromotion)
    }
}
