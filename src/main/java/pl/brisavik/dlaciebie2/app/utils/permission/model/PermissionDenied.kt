/*
 * Singleton result returned when a checked permission or notification access is missing.
 */
package pl.brisavik.dlaciebie2.app.utils.permission.model

object PermissionDenied : PermissionResult()
