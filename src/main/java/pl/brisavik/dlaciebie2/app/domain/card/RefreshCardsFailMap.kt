/*
 * Object callable with a status and optional error body; each call is forwarded to failMap.
 */
package pl.brisavik.dlaciebie2.app.domain.card

import io.reactivex.Single
import pl.brisavik.dlaciebie2.app.data.dto.ErrorResponseDto
import pl.brisavik.dlaciebie2.app.domain.failMap

object RefreshCardsFailMap : (@ParameterName(name = "status") Int, ErrorResponseDto?) -> Single<Void> by ::failMap
