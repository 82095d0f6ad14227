/*
 * Function object of type (Disposable) -> Unit that debug-logs the card ids it was built with.
 */
package pl.brisavik.dlaciebie2.app.ui.wallet

import io.reactivex.disposables.Disposable

import timber.log.Timber

private class RequestAllCardDetailsSubscribeLogger(private val cardIds: List<Long>) : (Disposable) -> Unit {
    override fun invoke(disposable: Disposable) {
        // The list prints through its toString, so listOf(3, 7) logs "cardIds=[3, 7]".
        Timber.d("requestAllCardDetails - onSubscribe: cardIds=$cardIds")
    }
}
