/*
 * Customer point that doubles as a map cluster item, taking its position from the nested Point and
 * its title and snippet from the name and address.
 */
package pl.brisavik.dlaciebie2.app.data.customer.dto

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem
import pl.brisavik.dlaciebie2.app.data.place.dto.Point

data class CustomerPointDto(
        val id: Long,
        val name: String,
        val street: String,
        val postCode: String,
        val city: String,
        val province: String,
        val point: Point
) : ClusterItem {

    override fun getSnippet(): String {
        return "$street, $postCode, $city"
    }

    /**
     * Not part of ClusterItem; it orders name, city, street, unlike the snippet.
     */
    val description get() = "$name, $city, $street"

    override fun getPosition(): LatLng {
        return LatLng(point.latitude.toDouble(), point.longitude.toDouble())
    }

    override fun getTitle(): String {
        return name
    }
}
