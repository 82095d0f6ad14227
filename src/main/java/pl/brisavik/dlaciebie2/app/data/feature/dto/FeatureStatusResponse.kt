/*
 * Parsed reply of the feature-status request: whether it is on.
 */
package pl.brisavik.dlaciebie2.app.data.feature.dto

data class FeatureStatusResponse(
    val active: Boolean
)
