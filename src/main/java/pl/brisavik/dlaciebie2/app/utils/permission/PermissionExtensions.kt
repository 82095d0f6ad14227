/*
 * Lets callers react to a permission result in a chain, such as checkFor(x).ifGranted { }.ifDenied
 * { }, since each helper returns the same result it received.
 */
package pl.brisavik.dlaciebie2.app.utils.permission

import pl.brisavik.dlaciebie2.app.utils.permission.model.PermissionDenied
import pl.brisavik.dlaciebie2.app.utils.permission.model.PermissionGranted
import pl.brisavik.dlaciebie2.app.utils.permission.model.PermissionResult

inline fun PermissionResult.ifGranted(action: () -> Unit): PermissionResult {
    if (this is PermissionGranted) {
        action()
    }
    return this
}

inline fun PermissionResult.ifDenied(action: () -> Unit): PermissionResult {
    if (this is PermissionDenied) {
        action()
    }
    return this
}
