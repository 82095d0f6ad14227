/*
 * Load states; RUNNING drives the pull-to-refresh indicator.
 */
package pl.brisavik.dlaciebie2.app.ui.wallet.cardtransactionhistory

enum class PageLoadingStatus {
    RUNNING, SUCCESS, FAILED
}
