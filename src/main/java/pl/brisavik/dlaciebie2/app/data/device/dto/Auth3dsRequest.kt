/*
 * Body sent to the 3DS activate and deactivate calls, naming the device.
 */
package pl.brisavik.dlaciebie2.app.data.device.dto

data class Auth3dsRequest(val deviceId: String)
