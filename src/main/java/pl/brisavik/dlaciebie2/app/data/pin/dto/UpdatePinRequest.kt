/*
 * Body for the PIN change call, pairing the current PIN with its replacement.
 */
package pl.brisavik.dlaciebie2.app.data.pin.dto

data class UpdatePinRequest(val actualPin: String, val newPin: String)
