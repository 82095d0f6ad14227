/*
 * Gives card-details failures one shape: a Single that errors with BackendException, keeping the
 * HTTP status plus any code and message from the body.
 */
package pl.brisavik.dlaciebie2.app.domain.card

import io.reactivex.Single

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

import pl.brisavik.dlaciebie2.app.data.card.dto.CardDto
import pl.brisavik.dlaciebie2.app.data.dto.ErrorResponseDto
import pl.brisavik.dlaciebie2.app.domain.BackendException
import pl.brisavik.dlaciebie2.app.domain.MappersKt

object CardDetailsFailureMapper : FunctionReferenceImpl(2, MappersKt::class.java, "fail", "fail(ILpl/brisavik/dlaciebie2/app/data/dto/ErrorResponseDto;)Lio/reactivex/Single;", 1), Function2<Int, ErrorResponseDto?, Single<CardDto>> {
    override fun invoke(t1: Int, t2: ErrorResponseDto?): Single<CardDto> {
        // With no body, as when CardDetailsResponseHandler gets an empty success, code and message
        // are null.
        return Single.error(BackendException(t1, t2?.code, t2?.message))
    }
}
