/*
 * Holds a platform name and its minimal version string, mapped by Gson.
 */
package pl.brisavik.dlaciebie2.app.data.login.dto

import com.google.gson.annotations.SerializedName

data class MinimalAppVersion(
    @field:SerializedName("platform") var platform: String? = null,
    @field:SerializedName("minimalVersion") var minimalVersion: String? = null
) {
    /**
     * Builds a new instance holding another's platform and minimal version.
     */
    constructor(minimalVersion: MinimalAppVersion) : this(minimalVersion.platform, minimalVersion.minimalVersion)
}
