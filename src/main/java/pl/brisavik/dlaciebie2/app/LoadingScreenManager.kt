/*
 * Shows one shared progress dialog for any number of overlapping loading operations by counting
 * them: each show adds a token and each hide removes one. The dialog is dismissed when no tokens
 * remain. A 5-second timer, restarted by every show, clears all tokens and dismisses the dialog
 * anyway, so a missing hide cannot leave it on screen.
 */
package pl.brisavik.dlaciebie2.app

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentManager
import pl.brisavik.dlaciebie2.app.ui.ProgressDialogFragment

object LoadingScreenManager {

    private const val timeOut: Long = 5000
    private val handler = Handler(Looper.getMainLooper())
    private var hideRunnable: Runnable? = null

    private var isLoadingScreenVisible = false
    private val loadingEvents: MutableList<Any> = mutableListOf()

    /**
     * Set only by the show that opens a new dialog; later shows and the dismissal reuse it.
     */
    private lateinit var firstManager: FragmentManager

    fun show(supportFragmentManager: FragmentManager) {
        synchronized(this) {
            val showEvent = loadingEvents.isEmpty()
            resetHideTimer()
            loadingEvents.add(Object())
            if(showEvent){
                firstManager = supportFragmentManager
                showLoadingScreen()
            }
        }
    }

    fun hide() {
        synchronized(this) {
            loadingEvents.removeLastOrNull()
            // Example: show, show, hide leaves one token and the dialog stays, and the next hide
            // dismisses it. A hide after the timer has fired finds nothing visible and does
            // nothing.
            if (loadingEvents.isEmpty() && isLoadingScreenVisible) {
                hideLoadingScreen()
                cancelHideTimer()
            }
        }
    }

    private fun showLoadingScreen() {
        isLoadingScreenVisible = true
        ProgressDialogFragment.newInstance().show(firstManager, "ProgressDialogFragment")
    }

    private fun hideLoadingScreen() {
        try{
            firstManager.findFragmentByTag("ProgressDialogFragment")?.let {
                (it as ProgressDialogFragment).dismiss()
            }
            isLoadingScreenVisible = false
        } catch (e: Exception){
            println("Exception catch ProgressDialog")
        }
    }

    private fun resetHideTimer() {
        cancelHideTimer()
        hideRunnable =
            Runnable {
                synchronized(this@LoadingScreenManager) {
                    loadingEvents.clear()
                    hideLoadingScreen()
                }
            }
        handler.postDelayed(hideRunnable!!, timeOut)
    }

    private fun cancelHideTimer() {
        hideRunnable?.let {
            handler.removeCallbacks(it)
            hideRunnable = null
        }
    }
}
