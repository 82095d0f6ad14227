/*
 * Base type of permission check results; its shown subclasses are singleton objects.
 */
package pl.brisavik.dlaciebie2.app.utils.permission.model

sealed class PermissionResult
