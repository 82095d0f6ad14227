/*
 * Runs a screen on which the user accepts or declines one pending card authorization, checks its
 * status on the backend and fetches the server time. setTransaction must come first: it fills
 * selectedTransaction from a string map, and the accept, decline and status calls read that field
 * and do nothing while it is empty. Each request goes through a repository call whose progress,
 * result or error message is published on its own SingleLiveEvent as an OperationState. The latest
 * Disposable of each request kind is kept in a field, and onCleared disposes all of them.
 */
package pl.brisavik.dlaciebie2.app.ui.transaction

import android.content.res.Resources

import androidx.databinding.ObservableField

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import pl.brisavik.dlaciebie2.app.R
import pl.brisavik.dlaciebie2.app.cryptography.IdentityGenerator
import pl.brisavik.dlaciebie2.app.data.card.dto.CardAuthorization
import pl.brisavik.dlaciebie2.app.data.card.dto.CardAuthorizationStatus
import pl.brisavik.dlaciebie2.app.data.time.dto.ServerTimeInfo
import pl.brisavik.dlaciebie2.app.data.transaction.dto.AuthStatus
import pl.brisavik.dlaciebie2.app.data.transaction.error.TransactionError
import pl.brisavik.dlaciebie2.app.domain.BackendException
import pl.brisavik.dlaciebie2.app.domain.time.ServerTimeRepository
import pl.brisavik.dlaciebie2.app.domain.token.Keyring
import pl.brisavik.dlaciebie2.app.domain.transaction.TransactionRepository
import pl.brisavik.dlaciebie2.app.ui.OperationError
import pl.brisavik.dlaciebie2.app.ui.OperationInProgress
import pl.brisavik.dlaciebie2.app.ui.OperationState
import pl.brisavik.dlaciebie2.app.ui.OperationSuccess
import pl.brisavik.dlaciebie2.app.ui.SingleLiveEvent
import pl.brisavik.dlaciebie2.app.ui.vm.MainScreenViewModel
import pl.brisavik.dlaciebie2.app.utils.applyIoScheduler
import pl.brisavik.dlaciebie2.app.utils.unknownError

import timber.log.Timber

/**
 * The keyring supplies the device id and user id, identity signs payloads, and resources turns
 * backend error codes into user-facing strings.
 */
class TransactionViewModel(
    private val keyring: Keyring,
    private val resources: Resources,
    private val identity: IdentityGenerator,
    private val transactionRepository: TransactionRepository,
    private val serverTimeRepository: ServerTimeRepository
) : MainScreenViewModel() {

    /**
     * On these events the error side of OperationState is a ready-to-show String, which is either
     * a specific resource message or resources.unknownError().
     */
    val acceptTransactionEvent = SingleLiveEvent<OperationState<Unit, String>>()
    val declineTransactionEvent = SingleLiveEvent<OperationState<Unit, String>>()
    val checkTransactionStatusEvent =
        SingleLiveEvent<OperationState<CardAuthorizationStatus, String>>()
    val serverTimeEvent = SingleLiveEvent<OperationState<ServerTimeInfo, String>>()

    /**
     * These carry no data; they only tell an observer that something was requested.
     */
    val acceptTransactionPinValidateEvent = SingleLiveEvent<Unit>()
    val declineTransactionPinValidateEvent = SingleLiveEvent<Unit>()
    val navigateToWalletEvent = SingleLiveEvent<Unit>()
    val finishActivityEvent = SingleLiveEvent<Unit>()

    /**
     * Empty until setTransaction runs, and it stays empty if the map parse throws.
     */
    var selectedTransaction = ObservableField<CardAuthorization>()
    /**
     * Filled by setTransaction and not read anywhere in this class.
     */
    var serverDateTimeUTC = ""

    private var acceptTransactionDisposable: Disposable? = null
    private var declineTransactionDisposable: Disposable? = null
    private var transactionStatusDisposable: Disposable? = null
    private var serverTimeInfoDisposable: Disposable? = null

    /**
     * Set to true when an accept or decline request is subscribed, before any reply arrives, so it
     * stays true even if that request fails; nothing in this class resets it.
     */
    var isTransactionAlreadyProcessed = false

    /**
     * Only fires the event; no PIN is checked in this class, and the request is started separately
     * through acceptTransaction.
     */
    fun acceptTransactionValidatePin() {
        acceptTransactionPinValidateEvent.call()
    }

    fun declineTransactionValidatePin() {
        declineTransactionPinValidateEvent.call()
    }

    fun navigateToWallet() {
        navigateToWalletEvent.call()
    }

    fun finishActivity() {
        finishActivityEvent.call()
    }

    fun checkTransactionStatus() {
        // Each call disposes the previous request before storing the new one, so only the latest
        // request can still be running when onCleared cancels it.
        transactionStatusDisposable?.dispose()
        // When no transaction is set, let yields null, so the field becomes null and no event is
        // emitted.
        transactionStatusDisposable = selectedTransaction.get()?.let {
            transactionRepository.transactionStatus(it.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    Timber.d("Checking transaction status")
                    // doOnSubscribe runs as soon as subscribe is called, so observers see
                    // in-progress before the network call starts.
                    checkTransactionStatusEvent.value = OperationInProgress()
                }
                .subscribe(
                    { status ->
                        Timber.d("Transaction status checked successfully")
                        checkTransactionStatusEvent.value = OperationSuccess(status)
                    },
                    { error ->
                        val transactionError =
                            if (error is BackendException) {
                                // Backend codes are matched against enum constant names exactly: a
                                // code of "ITS" maps to TransactionError.ITS, while a null,
                                // unknown or differently cased code gives null and falls to the
                                // generic branch.
                                error.code?.let { code ->
                                    TransactionError.values().firstOrNull { it.name == code }
                                }
                            } else null

                        // For a status check, ITS is reported with the
                        // empty-authorizations-history message and is not logged as an error.
                        if (transactionError == TransactionError.ITS) {
                            val message =
                                resources.getString(R.string.profile_mobile_authorizations_empty_history_authorizations)
                            checkTransactionStatusEvent.value = OperationError(message)
                        } else {
                            Timber.e(error, "Error while checking transaction status")
                            checkTransactionStatusEvent.value = OperationError(resources.unknownError())
                        }
                    }
                )
        }
    }

    /**
     * Unlike checkTransactionStatus, this does not dispose an earlier accept request before
     * overwriting the field.
     */
    fun acceptTransaction() {
        // The backend gets the transaction id, this device's id, CONFIRMED, and a signature over
        // buildSignature's payload made with the user id as a string. For id 42, merchant "Shop",
        // location "Town", amount "10.00" and currency "PLN", the signed payload is
        // "42:Shop:Town:10.00:PLN".
        acceptTransactionDisposable = selectedTransaction.get()?.let { transaction ->
            transactionRepository.confirmTransaction(
                transaction.id,
                keyring.getDeviceIdValue(),
                AuthStatus.CONFIRMED,
                identity.signData(buildSignature(transaction), keyring.getUserId().toString())
            ).applyIoScheduler()
                .doOnSubscribe {
                    Timber.d(
                        "Accepting transaction with data - transaction id %s, deviceId %s",
                        transaction.id,
                        keyring.getDeviceIdValue()
                    )
                    acceptTransactionEvent.value = OperationInProgress()

                    // Set at subscribe time rather than on success, so the screen counts the
                    // transaction as handled once the attempt starts.
                    isTransactionAlreadyProcessed = true
                }
                .subscribe(
                    {
                        Timber.d("Transaction accepted successfully")
                        acceptTransactionEvent.value = OperationSuccess(Unit)
                    },
                    { error ->
                        val transactionError =
                            if (error is BackendException) {
                                error.code?.let { code ->
                                    TransactionError.values().firstOrNull { it.name == code }
                                }
                            } else null

                        // ITS means a confirmation was already sent, and DNF means the backend
                        // does not know this device. Each gets its own message; every other error
                        // is logged and shown as unknown.
                        if (transactionError == TransactionError.ITS) {
                            val message =
                                resources.getString(R.string.transaction_confirmation_already_sent)
                            acceptTransactionEvent.value = OperationError(message)
                        } else if (transactionError == TransactionError.DNF) {
                            val message =
                                resources.getString(R.string.profile_device_3ds_auth_error_device_not_exist)
                            acceptTransactionEvent.value = OperationError(message)
                        } else {
                            Timber.e(error, "Error while accepting transaction")
                            acceptTransactionEvent.value = OperationError(resources.unknownError())
                        }
                    }
                )
        }
    }

    /**
     * Same request and signed payload as acceptTransaction, but it sends REJECTED. It has no DNF
     * branch, so that code ends up as the generic unknown error here.
     */
    fun declineTransaction() {
        declineTransactionDisposable = selectedTransaction.get()?.let { transaction ->
            transactionRepository.confirmTransaction(
                transaction.id,
                keyring.getDeviceIdValue(),
                AuthStatus.REJECTED,
                identity.signData(buildSignature(transaction), keyring.getUserId().toString())
            ).applyIoScheduler()
                .doOnSubscribe {
                    Timber.d("Declining transaction")
                    declineTransactionEvent.value = OperationInProgress()

                    isTransactionAlreadyProcessed = true
                }
                .subscribe(
                    {
                        Timber.d("Transaction declined successfully")
                        declineTransactionEvent.value = OperationSuccess(Unit)
                    },
                    { error ->
                        val transactionError =
                            if (error is BackendException) {
                                error.code?.let { code ->
                                    TransactionError.values().firstOrNull { it.name == code }
                                }
                            } else null

                        if (transactionError == TransactionError.ITS) {
                            val message =
                                resources.getString(R.string.transaction_confirmation_already_sent)
                            declineTransactionEvent.value = OperationError(message)
                        } else {
                            Timber.e(error, "Error while declining transaction")
                            declineTransactionEvent.value = OperationError(resources.unknownError())
                        }
                    }
                )
        }
    }

    /**
     * Any failure, backend or otherwise, is shown as the generic unknown error. A new call
     * overwrites the stored Disposable without disposing the previous one.
     */
    fun fetchServerTime() {
        serverTimeInfoDisposable =
            serverTimeRepository.getServerTimeInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    Timber.d("Fetching server time info")
                    serverTimeEvent.value = OperationInProgress()
                }
                .subscribe(
                    { info ->
                        Timber.d("Server time info fetched")
                        serverTimeEvent.value = OperationSuccess(info)
                    },
                    { error ->
                        Timber.e(error, "Error while fetching server time info")
                        serverTimeEvent.value = OperationError(resources.unknownError())
                    }
                )
    }

    fun setTransaction(data: Map<String, String>) {
        // A missing key gives the text "null" here, because Kotlin's toString on a null String?
        // returns "null" rather than an empty string.
        serverDateTimeUTC = data["serverDateTimeUTC"].toString()

        // Missing keys become "" (or id 0), and the status is always PENDING. For the map
        // {"authorizationId":"42","merchantName":"Shop"}, the result is id 42, merchantName "Shop"
        // and every other text field "". A non-numeric authorizationId makes toLong throw
        // NumberFormatException, which leaves selectedTransaction unchanged.
        selectedTransaction.set(
            CardAuthorization(
                data["authorizationId"]?.toLong() ?: 0,
                "",
                data["merchantName"] ?: "",
                data["merchantLocation"] ?: "",
                data["amount"] ?: "",
                data["currency"] ?: "",
                CardAuthorizationStatus.PENDING,
                data["transactionDate"] ?: "",
                data["cardNumber"] ?: "",
                data["authStatusExpirationDate"] ?: "",
                data["cardName"] ?: "",
                data["cardPicture"] ?: ""
            )
        )
    }

    // Colon-separated payload that is signed when confirming or rejecting a transaction
    private fun buildSignature(authorization: CardAuthorization) =
        "${authorization.id}:" +
                "${authorization.merchantName}:" +
                "${authorization.merchantLocation}:" +
                "${authorization.amount}:" +
                authorization.currency


    /**
     * Each dispose is null-safe, so requests that were never started, or that returned null
     * because no transaction was set, are skipped.
     */
    override fun onCleared() {
        super.onCleared()
        acceptTransactionDisposable?.dispose()
        declineTransactionDisposable?.dispose()
        serverTimeInfoDisposable?.dispose()
        transactionStatusDisposable?.dispose()
    }
}
