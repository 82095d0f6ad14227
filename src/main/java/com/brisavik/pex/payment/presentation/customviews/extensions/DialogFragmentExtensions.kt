package com.brisavik.pex.payment.presentation.customviews.extensions

import android.view.View
import android.view.WindowManager
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment

/**
 * This is null before the dialog exists or after it is gone, and every helper then does nothing.
 */
private fun DialogFragment.getWindow() = dialog?.window

private fun DialogFragment.getActivityDecorView() = activity?.window?.decorView

/**
 * Get activity system UI visibility
 *
 * Returns the system UI visibility flags of the activity
 *
 * @receiver DialogFragment
 * @return
 */
fun DialogFragment.getActivitySystemUiVisibility() = getActivityDecorView()?.systemUiVisibility

/**
 * Set activity system ui visibility
 *
 * Set the system UI visibility flags of the activity
 *
 * @receiver DialogFragment
 * @param flags
 */
fun DialogFragment.setActivitySystemUiVisibility(flags: Int) {
    getActivityDecorView()?.apply {
        systemUiVisibility = flags
    }
}

/**
 * Set status bar color
 *
 * Change the colors of the StatusBar
 *
 * @receiver DialogFragment
 * @param colorRes
 */
fun DialogFragment.setStatusBarColor(@ColorRes colorRes: Int) {
    getWindow()?.apply {
        // Translucency is cleared and system bar drawing enabled so that statusBarColor takes
        // effect.
        clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        val color = ContextCompat.getColor(context, colorRes)
        statusBarColor = color

        // The light-status-bar flag goes on the activity's decor view, while the color goes on the
        // dialog's window.
        getActivityDecorView()?.apply {
            val isDarkColor = color.isDark()

            if (!isDarkColor) {
                // A light color gets dark icons; a dark color clears the flag again.
                systemUiVisibility = systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                systemUiVisibility = systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
        }
    }
}
