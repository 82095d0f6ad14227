/*
 * Logs a fixed message at debug level and drops the throwable, so no stack trace is recorded.
 */
package pl.brisavik.dlaciebie2.app.ui.wallet

import timber.log.Timber

private val RefreshingListErrorLogger = { _: Throwable ->
    Timber.d("waitForRefreshingCardsListClearing: onError")
}
