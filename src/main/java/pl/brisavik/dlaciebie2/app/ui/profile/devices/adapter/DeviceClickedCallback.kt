/*
 * Lets device rows request removal and check which device is current.
 */
package pl.brisavik.dlaciebie2.app.ui.profile.devices.adapter

interface DeviceClickedCallback {

    fun onRemoveClicked(deviceId: String)

    fun isActualDevice(deviceId: String): Boolean
}
