/*
 * Fails every add-card request the same way, whatever the status, with a BackendException carrying
 * the HTTP status and the body's code and message.
 */
package pl.brisavik.dlaciebie2.app.domain.card

import io.reactivex.Single

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

import pl.brisavik.dlaciebie2.app.data.card.dto.AddCardResponseDto
import pl.brisavik.dlaciebie2.app.data.dto.ErrorResponseDto
import pl.brisavik.dlaciebie2.app.domain.BackendException
import pl.brisavik.dlaciebie2.app.domain.MappersKt

object AddCardFailureMapper : FunctionReferenceImpl(2, MappersKt::class.java, "fail", "fail(ILpl/brisavik/dlaciebie2/app/data/dto/ErrorResponseDto;)Lio/reactivex/Single;", 1), Function2<Int, ErrorResponseDto?, Single<AddCardResponseDto>> {
    override fun invoke(t1: Int, t2: ErrorResponseDto?): Single<AddCardResponseDto> {
        // When this is AddCardResponseHandler's failureHandler, a success with no body arrives as
        // 200 and null, giving BackendException(200, null, null).
        return Single.error(BackendException(t1, t2?.code, t2?.message))
    }
}
