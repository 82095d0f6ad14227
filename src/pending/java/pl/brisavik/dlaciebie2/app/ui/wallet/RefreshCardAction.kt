/*
 * When invoked with a Disposable, which it ignores, it starts a card refresh on the view model: it
 * logs the card id, sets the refreshing flag and registers the id in the refreshing list.
 */
package pl.brisavik.dlaciebie2.app.ui.wallet

import io.reactivex.disposables.Disposable

import pl.brisavik.dlaciebie2.app.ui.OperationInProgress

import timber.log.Timber

private class RefreshCardAction(
    private val cardId: Long,
    private val viewModel: WalletViewModel,
    private val fromWallet: Boolean
) : (Disposable) -> Unit {
    override fun invoke(disposable: Disposable) {
        Timber.d("Refreshing card: cardId=$cardId")

        viewModel.refreshing.set(true)
        viewModel.updateRefreshingCardsList(cardId)

        // The in-progress event is posted only when fromWallet is true; otherwise only the flag
        // and the list change.
        if (fromWallet) {
            viewModel.refreshCardEvent.postValue(OperationInProgress())
        }
    }
}
