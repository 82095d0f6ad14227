/*
 * Stages of one page request, posted by the promotion data source.
 */
package pl.brisavik.dlaciebie2.app.ui.wallet.cardpromotion.adapter

enum class PageLoadingStatus {
    RUNNING,
    SUCCESS,
    FAILED,
    SESSION_FAILED;
}
