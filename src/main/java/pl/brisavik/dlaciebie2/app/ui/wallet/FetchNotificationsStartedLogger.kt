/*
 * Debug-logs that an admin-notification fetch has started and ignores the Disposable argument.
 */
package pl.brisavik.dlaciebie2.app.ui.wallet

import io.reactivex.disposables.Disposable

import timber.log.Timber

private val FetchNotificationsStartedLogger = { _: Disposable ->
    Timber.d("Fetching admin notifications")
}
