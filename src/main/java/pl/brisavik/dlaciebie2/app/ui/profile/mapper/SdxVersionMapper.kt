/*
 * Fills the profile version string resource with a fixed version label.
 */
package pl.brisavik.dlaciebie2.app.ui.profile.mapper

import android.content.Context
import pl.brisavik.dlaciebie2.app.R

object SdxVersionMapper {
    fun map(context: Context): String =
        String.format(context.getString(R.string.profile_sdx_version), "4.11.0-prd")
}
