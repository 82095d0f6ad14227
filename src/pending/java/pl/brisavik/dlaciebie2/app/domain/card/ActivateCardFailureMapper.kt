/*
 * Maps an HTTP error status plus an optional parsed error body to a Single that fails at once with
 * a status-specific exception and never emits a value.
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
 * Stateless singleton that reports itself as a two-argument reference to MappersKt.failMap; invoke
 * holds the actual mapping.
 */
internal object ActivateCardFailureMapper : FunctionReferenceImpl(2, MappersKt::class.java, "failMap", "failMap(ILpl/brisavik/dlaciebie2/app/data/dto/ErrorResponseDto;)Lio/reactivex/Single;", 1), Function2<Int, ErrorResponseDto?, Single<Void>> {
            override fun invoke(t1: Int, t2: ErrorResponseDto?): Single<Void> {
                // For example, 409 gives ConflictException holding only the body's code and
                // message (both null when the body is null), while 500 falls to else, where
                // BackendException also records 500.
                return when (t1) {
                    400 -> Single.error(BadRequestException(t2?.code, t2?.message))
                    404 -> Single.error(NotFoundException(t2?.code, t2?.message))
                    409 -> Single.error(ConflictException(t2?.code, t2?.message))
                    422 -> Single.error(UnprocessableEntityException(t2?.code, t2?.message))
                    else -> Single.error(BackendException(t1, t2?.code, t2?.message))
                }
            }
        }
