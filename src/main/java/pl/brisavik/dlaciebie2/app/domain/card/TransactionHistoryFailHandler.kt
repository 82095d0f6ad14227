/*
 * Object matching the failureHandler type TransactionHistoryResponseMapper takes; each call passes
 * the status and nullable error DTO straight to the generic fail function.
 */
package pl.brisavik.dlaciebie2.app.domain.card

import io.reactivex.Single
import pl.brisavik.dlaciebie2.app.data.card.dto.PaymentHistoryResponseDto
import pl.brisavik.dlaciebie2.app.data.dto.ErrorResponseDto
import pl.brisavik.dlaciebie2.app.domain.fail

object TransactionHistoryFailHandler : (@ParameterName(name = "status") Int, ErrorResponseDto?) -> Single<PaymentHistoryResponseDto> by ::fail
