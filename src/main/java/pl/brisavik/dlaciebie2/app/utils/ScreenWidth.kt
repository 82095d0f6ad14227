package pl.brisavik.dlaciebie2.app.utils

import android.app.Activity
import android.util.DisplayMetrics

/** Width of the activity's display in pixels. */
@Suppress("DEPRECATION")
fun Activity.getScreenWidth(): Int {
    val metrics = DisplayMetrics()
    windowManager.defaultDisplay.getMetrics(metrics)
    return metrics.widthPixels
}
