package pl.brisavik.dlaciebie2.app.ui.wallet.cardpromotiondetails.map

import android.content.Context
import android.content.res.Resources
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import pl.brisavik.dlaciebie2.app.R
import pl.brisavik.dlaciebie2.app.data.card.dto.CardPromotionAcceptancePointDto

/**
 * Draws the promotion's acceptance points: a single point's marker opens an info window with its
 * name and address, a cluster's marker tells how many points it holds.
 */
class RenderClusterInfoWindow(
    private val resources: Resources,
    context: Context?,
    googleMap: GoogleMap,
    clusterManager: ClusterManager<CardPromotionAcceptancePointDto>?
) : DefaultClusterRenderer<CardPromotionAcceptancePointDto>(context, googleMap, clusterManager) {

    override fun onBeforeClusterItemRendered(item: CardPromotionAcceptancePointDto, markerOptions: MarkerOptions) {
        markerOptions.title(item.title).snippet(item.snippet)
    }

    override fun onBeforeClusterRendered(cluster: Cluster<CardPromotionAcceptancePointDto>, markerOptions: MarkerOptions) {
        super.onBeforeClusterRendered(cluster, markerOptions)
        markerOptions.title(resources.getString(R.string.card_promotion_details_map_points, cluster.size))
    }
}
