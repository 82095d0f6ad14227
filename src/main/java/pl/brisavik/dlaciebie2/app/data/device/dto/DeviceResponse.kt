/*
 * Response of fetchDevices; every field may be null, including the device list.
 */
package pl.brisavik.dlaciebie2.app.data.device.dto

data class DeviceResponse(
        val lastSuccessLogin: String?,
        val lastFailedLogin: String?,
        val devices: List<Device>?
)
