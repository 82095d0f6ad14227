/*
 * One entry of DeviceResponse: numeric id, string deviceId, hardware names, 3DS flag, creation
 * time as text, and origin.
 */
package pl.brisavik.dlaciebie2.app.data.device.dto

import pl.brisavik.dlaciebie2.app.data.login.dto.DeviceOrigin

data class Device(
        val id: Long,
        val deviceId: String,
        val manufacturer: String,
        val model: String,
        val authDevice3ds: Boolean,
        val creationTimestamp: String,
        val deviceOrigin: DeviceOrigin
)
