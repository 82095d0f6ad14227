/*
 * Turns every failure code, including 400 or 404, into a BackendException carrying the code and
 * any parsed error fields, so the Single never emits a Pending3ds.
 */
package pl.brisavik.dlaciebie2.app.domain.card

import io.reactivex.Single

import pl.brisavik.dlaciebie2.app.data.device.dto.Pending3ds
import pl.brisavik.dlaciebie2.app.data.dto.ErrorResponseDto
import pl.brisavik.dlaciebie2.app.domain.BackendException

object Pending3dsFailureMapper : (Int, ErrorResponseDto?) -> Single<Pending3ds> {

    override fun invoke(code: Int, error: ErrorResponseDto?): Single<Pending3ds> {
        return Single.error(BackendException(code, error?.code, error?.message))
    }
}
