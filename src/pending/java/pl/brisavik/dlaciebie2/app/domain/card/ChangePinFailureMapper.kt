/*
 * Converts a change-PIN failure status and optional error body into an immediately failing Single,
 * choosing the exception class by status.
 */
package pl.brisavik.dlaciebie2.app.domain.card

import io.reactivex.Single

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

import pl.brisavik.dlaciebie2.app.data.dto.ErrorResponseDto
import pl.brisavik.dlaciebie2.app.domain.BackendException
import pl.brisavik.dlaciebie2.app.domain.BadRequestException
import pl.brisavik.dlaciebie2.app.domain.ConflictException
import pl.brisavik.dlaciebie2.app.domain.MappersKt
import pl.brisavik.dlaciebie2.app.domain.NotFoundException
import pl.brisavik.dlaciebie2.app.domain.UnprocessableEntityException

/**
 * Same shape as ActivateCardFailureMapper: a stateless singleton described as a reference to
 * MappersKt.failMap.
 */
internal object ChangePinFailureMapper : FunctionReferenceImpl(2, MappersKt::class.java, "failMap", "failMap(ILpl/brisavik/dlaciebie2/app/data/dto/ErrorResponseDto;)Lio/reactivex/Single;", 1), Function2<Int, ErrorResponseDto?, Single<Void>> {
    override fun invoke(t1: Int, t2: ErrorResponseDto?): Single<Void> {
        // Statuses 400, 404, 409 and 422 drop the numeric code, since their exception class stands
        // for the status. For example, 403 falls to else and keeps 403 inside BackendException.
        return when (t1) {
            400 -> Single.error(BadRequestException(t2?.code, t2?.message))
            404 -> Single.error(NotFoundException(t2?.code, t2?.message))
            409 -> Single.error(ConflictException(t2?.code, t2?.message))
            422 -> Single.error(UnprocessableEntityException(t2?.code, t2?.message))
            else -> Single.error(BackendException(t1, t2?.code, t2?.message))
        }
    }
}
