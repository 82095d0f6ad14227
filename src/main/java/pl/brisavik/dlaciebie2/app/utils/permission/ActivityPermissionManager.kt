/*
 * Requests runtime permissions through an activity, so the answer reaches that activity's
 * permission result callback under the given request code.
 */
package pl.brisavik.dlaciebie2.app.utils.permission

import android.app.Activity

import androidx.core.app.ActivityCompat

class ActivityPermissionManager(private val activity: Activity) : PermissionManager(activity) {

    override
    fun requestFor(permissions: Array<String>, requestCode: Int) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode)
    }
}
