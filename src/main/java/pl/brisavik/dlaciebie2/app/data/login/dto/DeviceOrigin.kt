/*
 * Platform a device reports; DeviceData defaults it to ANDROID.
 */
package pl.brisavik.dlaciebie2.app.data.login.dto

enum class DeviceOrigin {
    ANDROID,
    IOS,
    WEB
}
