/*
 * Object matching the failureHandler type ShowNikResponseMapper takes; every call with a status
 * and optional error body goes to fail.
 */
package pl.brisavik.dlaciebie2.app.domain.card

import io.reactivex.Single
import pl.brisavik.dlaciebie2.app.data.card.dto.Nik
import pl.brisavik.dlaciebie2.app.data.dto.ErrorResponseDto
import pl.brisavik.dlaciebie2.app.domain.fail

object ShowNikFailHandler : (@ParameterName(name = "status") Int, ErrorResponseDto?) -> Single<Nik> by ::fail
