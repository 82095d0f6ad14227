/*
 * Default navigation value that Navigator ignores, meaning no pending navigation.
 */
package pl.brisavik.dlaciebie2.app.ui.vm

object Nowhere : NavTarget("")
