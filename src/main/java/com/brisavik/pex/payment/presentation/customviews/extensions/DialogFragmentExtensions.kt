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
 * Returns the system UI visibility flags of the dialog's window
 *
 * @receiver DialogFragment
 * @return
 */
fun DialogFragment.getActivitySystemUiVisibility() = getWindow()?.decorView?.systemUiVisibility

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
                // The flag is only ever added, never cleared, so a later dark color keeps dark
                // icons.
                systemUiVisibility = systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        }
    }
}
