/*
 * Login payload; deviceData stays null unless device details are given.
 */
package pl.brisavik.dlaciebie2.app.data.login.dto

data class LoginRequestDto(
    val login: String,
    val password: String,
    val deviceData: DeviceData? = null
)
