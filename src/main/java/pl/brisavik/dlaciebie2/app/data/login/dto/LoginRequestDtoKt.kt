/*
 * Overload taking flat arguments; it always wraps the three fields in a DeviceData, so deviceData
 * is non-null even when each field is null.
 */
package pl.brisavik.dlaciebie2.app.data.login.dto

fun LoginRequestDto(
    login: String,
    password: String,
    token: String? = null,
    deviceId: String? = null,
    userPublicKey: String? = null
) = LoginRequestDto(
    login = login,
    password = password,
    deviceData = DeviceData(
        token, deviceId, userPublicKey
    )
)
