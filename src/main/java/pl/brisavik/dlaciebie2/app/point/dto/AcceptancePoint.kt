/*
 * Holds one acceptance point's data and exposes it to the Google Maps clustering library as a
 * ClusterItem, so points can be placed and grouped as map markers at their latitude and longitude.
 */
package pl.brisavik.dlaciebie2.app.point.dto

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem

data class AcceptancePoint (
    var id: String,
    var name: String?,
    var addressLocality: String?,
    var streetAddress: String?,
    var postalCode: String?,
    var location: Location,
    var isFavourite: Boolean,
    var activePromotions: Boolean,
    var categoryImage: String?,
    var merchantImage: String?,
    var pinColor: String?,
    var isVerified: Boolean
    ) : ClusterItem {
    /**
     * Rebuilt on every read by appending merchantImage to a fixed static-image base path.
     */
    val merchantImageUrl : String
        get() {
            return "https://api.example/static_img//$merchantImage"
        }

    override fun getPosition(): LatLng {
        return LatLng(location.lat, location.lon)
    }

    override fun getTitle(): String? {
        return name
    }

    override fun getSnippet(): String {
        return "$id: $name"
    }
}
