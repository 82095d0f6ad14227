/*
 * Wraps device data, which stays null unless a caller sets it.
 */
package pl.brisavik.dlaciebie2.app.data.profile.dto

import pl.brisavik.dlaciebie2.app.data.login.dto.DeviceData

data class UpdateDeviceDataRequest(
    var deviceData: DeviceData? = null
)
