/*
 * Checks permission state through a context and leaves the actual request to subclasses, which
 * route it through an activity or a fragment; checks give a granted or denied result object.
 */
package pl.brisavik.dlaciebie2.app.utils.permission

import android.content.Context
import android.content.pm.PackageManager

import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import pl.brisavik.dlaciebie2.app.utils.permission.model.PermissionDenied
import pl.brisavik.dlaciebie2.app.utils.permission.model.PermissionGranted
import pl.brisavik.dlaciebie2.app.utils.permission.model.PermissionResult
import pl.brisavik.dlaciebie2.app.utils.permission.model.PermissionType

abstract class PermissionManager(private val context: Context) {

    /**
     * Returns Denied at the first permission the app lacks; an empty list returns Granted.
     */
    fun checkFor(permissions: List<String>): PermissionResult {
        permissions.forEach {
            if (ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_DENIED) {
                return PermissionDenied
            }
        }
        return PermissionGranted
    }

    /**
     * Notification access is judged by whether notifications are enabled for the app, not by a
     * runtime permission check.
     */
    fun checkFor(permission: PermissionType): PermissionResult {
        return when (permission) {
            PermissionType.NOTIFICATION ->
                if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
                    PermissionGranted
                } else PermissionDenied
        }
    }

    abstract fun requestFor(permissions: Array<String>, requestCode: Int)
}
