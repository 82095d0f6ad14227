/*
 * A navigation value with a key but no payload; its data is Unit.
 */
package pl.brisavik.dlaciebie2.app.ui.vm

open class NavTarget(navigationKey: String) : NavValue<Unit>(navigationKey, Unit)
