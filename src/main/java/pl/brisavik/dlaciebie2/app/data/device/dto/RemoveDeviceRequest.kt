/*
 * Body for removeDevice, repeating the device id already sent in the path.
 */
package pl.brisavik.dlaciebie2.app.data.device.dto

data class RemoveDeviceRequest(val deviceId: String)
