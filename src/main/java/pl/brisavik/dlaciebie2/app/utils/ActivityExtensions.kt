/*
 * Extension helpers for activities: they show and hide the shared loading screen, show toasts,
 * start the security-code screen for a result, open this app's system settings page and read the
 * display size. The loading screen lives in the global LoadingScreenManager, so a hide call closes
 * whatever any show call opened. With JvmName "Extensions" and JvmMultifileClass, Java callers
 * reach these functions through an Extensions facade class shared with other files of that name.
 */
@file:JvmName("Extensions")
@file:JvmMultifileClass

package pl.brisavik.dlaciebie2.app.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.util.DisplayMetrics
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import pl.brisavik.dlaciebie2.app.LoadingScreenManager
import pl.brisavik.dlaciebie2.app.ui.auth.SecurityCodeActivity
import pl.brisavik.dlaciebie2.app.ui.auth.SecurityCodeOperation

fun AppCompatActivity.hideProgressDialog() {
    LoadingScreenManager.hide()
}

fun AppCompatActivity.showProgressDialogWithTimeOut(timeOut: Long = 5000) {
    LoadingScreenManager.show(supportFragmentManager)
}

fun AppCompatActivity.displayMessage(message: String) {
    // Closes any open loading screen first, so the message is not left behind a progress overlay.
    hideProgressDialog()
    Toast.makeText(this, message, Toast.LENGTH_LONG).show()
}

fun AppCompatActivity.showToast(message: String, toastDuration: Int = Toast.LENGTH_LONG) {
    Toast.makeText(this, message, toastDuration).show()
}

fun Activity.startSecurityCodeValidation(operation: SecurityCodeOperation, blockBackButton: Boolean = true, appUnlocking: Boolean = false) {
    // The result comes back in onActivityResult under REQUEST_CODE_VALIDATE_SECURITY_CODE, so
    // callers must check for that code.
    startActivityForResult(
        SecurityCodeActivity.getStartIntent(this, operation, blockBackButton, appUnlocking = appUnlocking),
        REQUEST_CODE_VALIDATE_SECURITY_CODE
    )
}

fun Activity.navigateToAppSettings() {
    val intent = Intent().apply {
        action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // The "package:" URI names this app, so the settings screen opens on this app's details
        // page.
        data = Uri.parse("package:$packageName")
    }
    startActivity(intent)
}

/**
 * Width of the default display in physical pixels, not dp.
 */
val Activity.screenWidth: Int
    get() = DisplayMetrics()
        .apply {
            windowManager.defaultDisplay.getMetrics(
                this
            )
        }.widthPixels

fun Activity.getScreenSizeDp(): Pair<Int, Int> {
    val metrics = DisplayMetrics()
    windowManager.defaultDisplay.getMetrics(metrics)
    // Pixels are divided by density and truncated, for example 1080 px at density 2.75 gives
    // 392.7, stored as 392 dp.
    val dpWidth = (metrics.widthPixels / metrics.density).toInt()
    val dpHeight = (metrics.heightPixels / metrics.density).toInt()
    return dpWidth to dpHeight
}
