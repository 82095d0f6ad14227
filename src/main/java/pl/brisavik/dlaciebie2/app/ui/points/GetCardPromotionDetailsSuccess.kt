/*
 * Success callback for loading card promotion details: logs the promotion id and passes the
 * fetched CardPromotionDetailsDto, wrapped in OperationSuccess, to showPromotion along with
 * isBannerPromotion.
 */
package pl.brisavik.dlaciebie2.app.ui.points

import pl.brisavik.dlaciebie2.app.data.card.dto.CardPromotionDetailsDto
import pl.brisavik.dlaciebie2.app.ui.OperationSuccess
import timber.log.Timber

internal class GetCardPromotionDetailsSuccess(
    val promotionId: Long,
    val viewModel: AcceptancePointsViewModel,
    val isBannerPromotion: Boolean
) :
    (CardPromotionDetailsDto) -> Unit {
    override fun invoke(dto: CardPromotionDetailsDto) {
        Timber.d("Fetched promotion details successfully: promotionId=${promotionId}")
        viewModel.showPromotion(OperationSuccess(dto), isBannerPromotion)
    }
}
