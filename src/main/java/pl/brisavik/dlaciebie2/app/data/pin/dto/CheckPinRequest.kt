/*
 * Request body carrying one PIN for the verify call.
 */
package pl.brisavik.dlaciebie2.app.data.pin.dto

data class CheckPinRequest(val pin: String)
