/*
 * Logs requestAllCardDetails failures at error level and passes the throwable, so its stack trace
 * is kept.
 */
package pl.brisavik.dlaciebie2.app.ui.wallet

import timber.log.Timber

private val RequestAllCardDetailsErrorLogger = { e: Throwable ->
    Timber.e(e, "requestAllCardDetails - onError")
}
