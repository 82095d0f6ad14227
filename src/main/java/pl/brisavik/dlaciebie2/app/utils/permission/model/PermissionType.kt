/*
 * Access kinds that PermissionManager checks by their own rule, not by runtime permission.
 */
package pl.brisavik.dlaciebie2.app.utils.permission.model

enum class PermissionType {
    NOTIFICATION
}
