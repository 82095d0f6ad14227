/*
 * Base for filter items; selected and active are mutable flags on shared instances.
 */
package pl.brisavik.dlaciebie2.app.ui.wallet.filtering

sealed class Filtering(val id: Long, val disabled: Boolean = false, var selected: Boolean = false, var active: Boolean = true)
