/*
 * Fails every check-status request with a BackendException holding the HTTP status and whatever
 * code and message the error body had.
 */
package pl.brisavik.dlaciebie2.app.domain.card

import io.reactivex.Single

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

import pl.brisavik.dlaciebie2.app.data.dto.ErrorResponseDto
import pl.brisavik.dlaciebie2.app.domain.BackendException
import pl.brisavik.dlaciebie2.app.domain.MappersKt

object CheckNikRequestStatusFailureMapper : FunctionReferenceImpl(2, MappersKt::class.java, "fail", "fail(ILpl/brisavik/dlaciebie2/app/data/dto/ErrorResponseDto;)Lio/reactivex/Single;", 1), Function2<Int, ErrorResponseDto?, Single<String>> {
    override fun invoke(t1: Int, t2: ErrorResponseDto?): Single<String> {
        // Every status, 4xx or 5xx alike, gets the same exception type.
        return Single.error(BackendException(t1, t2?.code, t2?.message))
    }
}
