package pl.brisavik.dlaciebie2.app

/**
 * Lets callers start and stop a progress dialog on the screen that implements it.
 */
interface ProgressDialogInteractionListener {

    /**
     * Shows a progress dialog.
     */
    fun startProgressDialogWithTimeout()

    /**
     * hides a progress dialog
     */
    fun stopProgressDialogWithTimeout()
}
