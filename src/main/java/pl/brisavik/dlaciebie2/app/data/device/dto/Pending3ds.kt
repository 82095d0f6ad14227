/*
 * Result of the pending 3DS check, reduced to a single active flag.
 */
package pl.brisavik.dlaciebie2.app.data.device.dto

data class Pending3ds(val active: Boolean)
