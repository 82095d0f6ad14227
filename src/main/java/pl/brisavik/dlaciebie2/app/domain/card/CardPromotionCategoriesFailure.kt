/*
 * Turns an HTTP status and optional parsed error body into a failing Single for the promotion
 * categories list.
 */
package pl.brisavik.dlaciebie2.app.domain.card

import io.reactivex.Single
import pl.brisavik.dlaciebie2.app.data.dto.ErrorResponseDto
import pl.brisavik.dlaciebie2.app.domain.BackendException
import pl.brisavik.dlaciebie2.app.ui.wallet.filtering.CategoryDto

object CardPromotionCategoriesFailure :
    Function2<Int, ErrorResponseDto?, Single<List<CategoryDto>>> {

    override fun invoke(code: Int, errorResponse: ErrorResponseDto?): Single<List<CategoryDto>> {
        // A null error body gives a BackendException that carries only the status.
        return Single.error(BackendException(code, errorResponse?.code, errorResponse?.message))
    }
}
