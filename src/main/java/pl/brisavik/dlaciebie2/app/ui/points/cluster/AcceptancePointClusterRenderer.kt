/*
 * Draws acceptance points on a Google map through the clustering library, picking pin and cluster
 * icons from each point's pin colour and deciding from the current zoom whether a group is drawn
 * as a cluster. The constructor registers the renderer as the cluster manager's click listeners
 * and as the map's camera-move listener, so zoom tracking and click handling start as soon as it
 * is built. A cluster click moves the camera to fit its members, and an item click is passed to
 * the callback together with the view model's selected point.
 */
package pl.brisavik.dlaciebie2.app.ui.points.cluster

import android.graphics.drawable.Drawable
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import pl.brisavik.dlaciebie2.app.point.dto.AcceptancePoint
import pl.brisavik.dlaciebie2.app.ui.map.utils.show
import pl.brisavik.dlaciebie2.app.ui.points.AcceptancePointsViewModel
import pl.brisavik.dlaciebie2.app.ui.points.cluster.utils.ClusterDescriptor

class AcceptancePointClusterRenderer(
    private val activity: FragmentActivity,
    private val map: GoogleMap,
    private val callback: AcceptancePointCallback,
    private val clusterManager: ClusterManager<AcceptancePoint>,
    private val acceptancePointsViewModel: AcceptancePointsViewModel,
    private var currentZoom: Float,
) : DefaultClusterRenderer<AcceptancePoint>(activity, map, clusterManager),
    ClusterManager.OnClusterClickListener<AcceptancePoint>,
    ClusterManager.OnClusterItemClickListener<AcceptancePoint>,
    GoogleMap.OnCameraMoveListener {

    private val clusterDescriptor = ClusterDescriptor(activity)

    /**
     * Background drawables cached by pin colour, so each colour is built once and only the count
     * badge is drawn again for each cluster.
     */
    private val clusterIcons = hashMapOf<String?, Drawable?>()

    /**
     * Marker hues cached by pin colour and filled lazily by getClusterItemIcon, so each colour's
     * hue is worked out once.
     */
    private val clusterItemIconHueColors = hashMapOf<String?, Float>()

    init {
        clusterManager.setOnClusterClickListener(this)
        clusterManager.setOnClusterItemClickListener(this)
        map.setOnCameraMoveListener(this)
    }

    /**
     * A group is drawn as a cluster only when it holds at least two points and the zoom is below
     * 15: two points at zoom 14 form a cluster, but at zoom 15 or higher each point gets its own
     * marker. currentZoom starts at the constructor value and is then kept current by
     * onCameraMove.
     */
    override fun shouldRenderAsCluster(cluster: Cluster<AcceptancePoint>): Boolean {
        return cluster.size > MIN_CLUSTERING_SIZE && currentZoom < MAX_CLUSTERING_ZOOM
    }

    override fun getDescriptorForCluster(cluster: Cluster<AcceptancePoint>): BitmapDescriptor =
        getClusterIcon(cluster)

    override fun onBeforeClusterRendered(
        cluster: Cluster<AcceptancePoint>,
        markerOptions: MarkerOptions
    ) {
        markerOptions.icon(getClusterIcon(cluster))

        super.onBeforeClusterRendered(cluster, markerOptions)
    }

    override fun onBeforeClusterItemRendered(
        point: AcceptancePoint,
        markerOptions: MarkerOptions
    ) {
        markerOptions.icon(getClusterItemIcon(point))

        super.onBeforeClusterItemRendered(point, markerOptions)
    }

    override fun onClusterUpdated(
        cluster: Cluster<AcceptancePoint>,
        marker: Marker
    ) {
        // The icon is rebuilt when the cluster changes, because the count drawn on it may differ.
        getMarker(cluster).setIcon(getClusterIcon(cluster))
    }

    override fun onClusterItemUpdated(point: AcceptancePoint, marker: Marker) {
        getMarker(point).setIcon(getClusterItemIcon(point))
    }

    override fun onClusterClick(cluster: Cluster<AcceptancePoint>): Boolean {
        val builder = LatLngBounds.Builder()
        for (item in cluster.items) {
            builder.include(item.position)
        }
        map.show(builder.build())
        // Returning true consumes the click after the camera has moved to the bounds.
        return true
    }

    override fun onClusterItemClick(point: AcceptancePoint): Boolean {
        // Passes the previously selected point and the clicked one; the view model's selection is
        // not changed here.
        callback.onPointSelected(acceptancePointsViewModel.selectedPoint.get(), point)
        return true
    }

    override fun onCameraMove() {
        currentZoom = map.cameraPosition.zoom
    }

    private fun getClusterIcon(cluster: Cluster<AcceptancePoint>): BitmapDescriptor {
        // The colour comes only from the first item, so the cluster must not be empty, and a
        // cluster of mixed colours takes the first point's colour.
        val fillColor = cluster.items.first().pinColor
        val backgroundIcon = clusterIcons.getOrPut(fillColor) {
            clusterDescriptor.clusterIcon(fillColor)
        }
        return clusterDescriptor.clusterIcon(cluster.size, backgroundIcon)
    }

    private fun getClusterItemIcon(acceptancePoint: AcceptancePoint): BitmapDescriptor {
        val color = acceptancePoint.pinColor
        val clusterItemIconHueColor = clusterItemIconHueColors[color] ?: run {
            clusterItemIconHueColors[color] = clusterDescriptor.getClusterItemIconHueColor(
                color
            )
            clusterItemIconHueColors[color]
        }
        return clusterDescriptor.clusterItemIcon(clusterItemIconHueColor!!)
    }


    companion object {

        private const val MAX_CLUSTERING_ZOOM = 15

        private const val MIN_CLUSTERING_SIZE = 1
    }
}
