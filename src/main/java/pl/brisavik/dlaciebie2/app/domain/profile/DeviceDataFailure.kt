/*
 * Builds the failing Single a response mapper returns for a failed device-data call, choosing the
 * exception by status code and passing on the error body's code and message, or nulls without a
 * body.
 */
package pl.brisavik.dlaciebie2.app.domain.profile

import io.reactivex.Single
import pl.brisavik.dlaciebie2.app.data.dto.ErrorResponseDto
import pl.brisavik.dlaciebie2.app.domain.BackendException
import pl.brisavik.dlaciebie2.app.domain.BadRequestException
import pl.brisavik.dlaciebie2.app.domain.ConflictException
import pl.brisavik.dlaciebie2.app.domain.NotFoundException
import pl.brisavik.dlaciebie2.app.domain.UnprocessableEntityException

// Maps an HTTP status code to the matching domain exception.
object DeviceDataFailure : (Int, ErrorResponseDto?) -> Single<Void> {

    override operator fun invoke(code: Int, dto: ErrorResponseDto?): Single<Void> =
            Single.error(when (code) {
                // These four types drop the status; any other code, such as 500, goes to
                // BackendException, which keeps it.
                400 -> BadRequestException(dto?.code, dto?.message)
                404 -> NotFoundException(dto?.code, dto?.message)
                409 -> ConflictException(dto?.code, dto?.message)
                422 -> UnprocessableEntityException(dto?.code, dto?.message)
                else -> BackendException(code, dto?.code, dto?.message)
            })
}
