/*
 * Pairs a navigation key with a payload, destructurable as (key, data).
 */
package pl.brisavik.dlaciebie2.app.ui.vm

open class NavValue<T : Any>(val navigationKey: String, val data: T) {
    operator fun component1(): String = navigationKey
    operator fun component2(): T = data
}
