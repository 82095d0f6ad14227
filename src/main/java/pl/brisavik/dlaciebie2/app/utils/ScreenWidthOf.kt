package pl.brisavik.dlaciebie2.app.utils

import android.app.Activity

/** Width of the activity's display in pixels, in the call form some screens use. */
fun getScreenWidth(activity: Activity): Int = activity.getScreenWidth()
