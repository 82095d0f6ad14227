package com.brisavik.pex.payment.presentation.extensions

import android.app.Activity
import android.content.Context
import android.content.Intent

// The plain-function call forms setResultAndFinish(activity, code) and
// isIntentAvailable(context, intent) that the payment screens use next to the extensions.

internal fun setResultAndFinish(activity: Activity, code: Int = 100) = activity.setResultAndFinish(code)

internal fun isIntentAvailable(context: Context, intent: Intent) = context.isIntentAvailable(intent)
