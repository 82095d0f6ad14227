/*
 * Describes the device being registered: three caller-supplied keys plus make, model, OS release,
 * app version and origin from the running build.
 */
package pl.brisavik.dlaciebie2.app.data.login.dto

import android.os.Build

data class DeviceData(
    val pushToken: String,
    val deviceId: String,
    val userPublicKey: String,
    var manufacturer: String = if (isGmsHuawei) "GMS HUAWEI" else Build.MANUFACTURER,
    val model: String = Build.MODEL,
    val os: String = Build.VERSION.RELEASE,
    val version: String = "4.1.9",
    val deviceOrigin: DeviceOrigin = DeviceOrigin.ANDROID
)
