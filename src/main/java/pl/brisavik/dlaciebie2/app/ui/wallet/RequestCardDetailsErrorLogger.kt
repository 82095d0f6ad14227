/*
 * Logs the throwable at error level with a fixed message, so its stack trace is kept.
 */
package pl.brisavik.dlaciebie2.app.ui.wallet

import timber.log.Timber

private val RequestCardDetailsErrorLogger = { e: Throwable ->
    Timber.e(e, "setCardUpdateRequiredEvent - onError")
}
