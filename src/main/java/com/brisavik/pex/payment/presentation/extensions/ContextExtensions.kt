/*
 * Reports whether any activity can handle an intent, counting only matches that support the
 * default category.
 */
package com.brisavik.pex.payment.presentation.extensions

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager

internal fun Context.isIntentAvailable(intent: Intent) =
    packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isNotEmpty()
