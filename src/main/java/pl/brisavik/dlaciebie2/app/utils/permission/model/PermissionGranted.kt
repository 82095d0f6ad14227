/*
 * Singleton result returned when every checked permission or notification access is present.
 */
package pl.brisavik.dlaciebie2.app.utils.permission.model

object PermissionGranted : PermissionResult()
