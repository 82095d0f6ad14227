/*
 * Declares the data operations for a card authorization: reading its status by id, and confirming
 * it with a device id, auth status and signature as a Completable.
 */
package pl.brisavik.dlaciebie2.app.domain.transaction

import io.reactivex.Completable
import io.reactivex.Single
import pl.brisavik.dlaciebie2.app.data.card.dto.CardAuthorizationStatus
import pl.brisavik.dlaciebie2.app.data.transaction.dto.AuthStatus

interface TransactionRepository {
    fun transactionStatus(authorizationId: Long): Single<CardAuthorizationStatus>
    fun confirmTransaction(authorizationId: Long, deviceId: String, authStatus: AuthStatus, transactionSignature: String): Completable
}
