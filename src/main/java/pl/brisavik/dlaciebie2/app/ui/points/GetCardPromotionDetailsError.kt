/*
 * Error callback for loading a card promotion's details: logs the promotion id and hands an
 * OperationError with the generic unknown-error text to showPromotion, passing isBannerPromotion
 * through unchanged.
 */
package pl.brisavik.dlaciebie2.app.ui.points

import pl.brisavik.dlaciebie2.app.ui.OperationError
import pl.brisavik.dlaciebie2.app.utils.unknownError
import timber.log.Timber

internal class GetCardPromotionDetailsError(
    val promotionId: Long,
    val viewModel: AcceptancePointsViewModel,
    val isBannerPromotion: Boolean
) :
    (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Timber.e(error, "Error while fetching promotion details: promotionId=${promotionId}")
        viewModel.showPromotion(OperationError(viewModel.resources.unknownError()), isBannerPromotion)
    }
}
