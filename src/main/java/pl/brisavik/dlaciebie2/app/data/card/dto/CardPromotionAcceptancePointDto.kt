/*
 * Describes a place that accepts a card promotion. It implements ClusterItem, so map clustering
 * reads its name as the title, its address as the snippet and its point as the position.
 */
package pl.brisavik.dlaciebie2.app.data.card.dto

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem
import pl.brisavik.dlaciebie2.app.data.place.dto.Point

data class CardPromotionAcceptancePointDto (
    val id: Long,
    val name: String,
    val street: String,
    val postCode: String,
    val city: String,
    val province: String,
    val point: Point
) : ClusterItem {

    fun getDescription(): String {
        return "$city $street"
    }

    override fun getTitle(): String {
        return name
    }

    override fun getSnippet(): String {
        return "$street, $postCode, $city"
    }

    override fun getPosition(): LatLng {
        return LatLng(point.latitude.toDouble(), point.longitude.toDouble())
    }
}
