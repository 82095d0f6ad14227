/*
 * Receives the outcome of the PIN sheet: the typed PIN, a validation error, or a cancellation.
 */
package com.brisavik.pex.payment.bio

interface PinCheckCallback {
    fun checked(typed: String)
    fun errorToValidate()
    fun canceled()
}
