package com.brisavik.pex.payment.core.common

import android.app.Activity
import android.content.Intent

/**
 * The call forms close(activity) and startAct(activity, intent) that the payment screens use next
 * to the Activity extensions of Extensions.kt: closing saves the "finish" flag and finishes with
 * result 100, and startAct opens the screen for the result that request code 100 brings back.
 */
fun close(activity: Activity) {
    SharedPreferencesHelper(activity).save("finish", true)
    activity.setResult(100)
    activity.finish()
}

fun startAct(activity: Activity, intent: Intent) {
    activity.startActivityForResult(intent, 100)
}
