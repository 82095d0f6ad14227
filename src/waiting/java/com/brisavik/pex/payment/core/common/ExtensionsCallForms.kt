package com.brisavik.pex.payment.core.common

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LifecycleOwner

// The plain-function call forms (hideKeyboard(activity), quit(activity, owner), ...) that the
// payment screens use next to the Activity and Context extensions of Extensions.kt.

fun closeAndNotProvisioning(activity: Activity) = activity.closeAndNotProvisioning()

fun getActivityInstance(activity: Activity): Any? = activity.getActivityInstance()

fun hideKeyboard(activity: Activity) = activity.hideKeyboard()

fun hasFingerprintSensorAvailable(context: Context): Boolean = context.hasFingerprintSensorAvailable()

fun quit(activity: Activity, lifecycleOwner: LifecycleOwner) = activity.quit(lifecycleOwner)
