@file:JvmName("DeviceDataKt")

package pl.brisavik.dlaciebie2.app.data.login.dto

import android.os.Build

// Huawei device running a build of the app that is not the Huawei variant
val isGmsHuawei = !"4.1.9".contains("huawei", false)
    && Build.MANUFACTURER == "HUAWEI"

/**
 * Returns null unless token, deviceId and userPublicKey are all present; other fields keep
 * defaults.
 */
fun DeviceData(
    token: String?,
    deviceId: String?,
    userPublicKey: String?
): DeviceData? = when {
    (token != null) &&
        (deviceId != null) &&
        (userPublicKey != null) ->
        DeviceData(
            pushToken = token,
            deviceId = deviceId,
            userPublicKey = userPublicKey
        )
    else -> null
}
