/*
 * Function object that debug-logs the single card id captured at construction each time it is
 * invoked, and ignores the Disposable.
 */
package pl.brisavik.dlaciebie2.app.ui.wallet

import io.reactivex.disposables.Disposable

import timber.log.Timber

private class RequestCardDetailsSubscribeLogger(private val cardId: Long) : (Disposable) -> Unit {
    override fun invoke(disposable: Disposable) {
        Timber.d("setCardUpdateRequiredEvent - onSubscribe: cardId=$cardId")
    }
}
