/*
 * Status3ds values: active, inactive, or belonging to another device.
 */
package pl.brisavik.dlaciebie2.app.ui.profile.devices.model

enum class Status3ds {
    ACTIVE, INACTIVE, OTHER_DEVICE
}
