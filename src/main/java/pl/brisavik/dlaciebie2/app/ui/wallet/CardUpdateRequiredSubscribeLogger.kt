/*
 * Debug-logs a fixed card-details message on each call and ignores the Disposable it receives.
 */
package pl.brisavik.dlaciebie2.app.ui.wallet

import io.reactivex.disposables.Disposable

import timber.log.Timber

private val CardUpdateRequiredSubscribeLogger = { _: Disposable ->
    Timber.d("cardDetails - onSubscribe")
}
