/*
 * Wraps every failure code, together with any parsed error code and message, in a
 * BackendException, so the Single never emits a province list.
 */
package pl.brisavik.dlaciebie2.app.domain.card

import io.reactivex.Single

import pl.brisavik.dlaciebie2.app.data.dto.ErrorResponseDto
import pl.brisavik.dlaciebie2.app.domain.BackendException

object ProvincesFailureMapper : (Int, ErrorResponseDto?) -> Single<List<String>> {

    override fun invoke(code: Int, error: ErrorResponseDto?): Single<List<String>> {
        return Single.error(BackendException(code, error?.code, error?.message))
    }
}
