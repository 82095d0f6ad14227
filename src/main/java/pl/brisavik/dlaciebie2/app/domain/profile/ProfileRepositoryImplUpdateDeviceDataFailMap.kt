/*
 * Turns a failed HTTP response from updating device data into a domain exception. The returned
 * Single never succeeds and only carries the error.
 */
package pl.brisavik.dlaciebie2.app.domain.profile

import io.reactivex.Single
import pl.brisavik.dlaciebie2.app.data.dto.ErrorResponseDto
import pl.brisavik.dlaciebie2.app.domain.BackendException
import pl.brisavik.dlaciebie2.app.domain.BadRequestException
import pl.brisavik.dlaciebie2.app.domain.ConflictException
import pl.brisavik.dlaciebie2.app.domain.NotFoundException
import pl.brisavik.dlaciebie2.app.domain.UnprocessableEntityException

internal object ProfileRepositoryImplUpdateDeviceDataFailMap : (Int, ErrorResponseDto?) -> Single<Void> {
    override fun invoke(httpCode: Int, errorBody: ErrorResponseDto?): Single<Void> {
        // Statuses 400, 404, 409 and 422 each get their own exception type. Any other status, such
        // as 502, becomes a BackendException that keeps the status number. A null body passes null
        // code and message.
        return when (httpCode) {
            400 -> Single.error(BadRequestException(errorBody?.code, errorBody?.message))
            404 -> Single.error(NotFoundException(errorBody?.code, errorBody?.message))
            409 -> Single.error(ConflictException(errorBody?.code, errorBody?.message))
            422 -> Single.error(UnprocessableEntityException(errorBody?.code, errorBody?.message))
            else -> Single.error(BackendException(httpCode, errorBody?.code, errorBody?.message))
        }
    }
}
