/*
 * Log entry whose JSON keys come from the SerializedName annotations, so renaming a Kotlin
 * property leaves the sent keys unchanged.
 */
package pl.brisavik.dlaciebie2.app.data.login.dto

import com.google.gson.annotations.SerializedName

data class GrayLogsDto(
        @field:SerializedName("short_message")
        var shortMessage: String? = null,
        @field:SerializedName("host")
        var host: String? = null,
        @field:SerializedName("timestamp")
        var timestamp: String? = null,
        @field:SerializedName("deviceId")
        var deviceId: String? = null,
        @field:SerializedName("level_name")
        var levelName: String? = null,
        @field:SerializedName("full_message")
        var fullMessage: String? = null,
        @field:SerializedName("browser")
        var browser: String? = null,
        @field:SerializedName("appVersion")
        var appVersion: String? = null
)
