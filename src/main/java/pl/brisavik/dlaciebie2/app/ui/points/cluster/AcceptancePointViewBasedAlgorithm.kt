/*
 * Clusters promoted, verified and unverified points separately by keeping one view-based
 * clustering instance for each kind, so points of different kinds never share a cluster.
 * getAlgorithm routes each add, remove and update to the matching instance. Clears and camera
 * changes go to all three instances, and reads of items and clusters merge the results of all
 * three.
 */
package pl.brisavik.dlaciebie2.app.ui.points.cluster

import com.google.android.gms.maps.model.CameraPosition
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.algo.Algorithm
import com.google.maps.android.clustering.algo.NonHierarchicalViewBasedAlgorithm
import pl.brisavik.dlaciebie2.app.point.dto.AcceptancePoint

/**
 * Clustering algorithm based on [NonHierarchicalViewBasedAlgorithm].
 * Clusters points based on point kind.
 */
class AcceptancePointViewBasedAlgorithm(screenWidth: Int, screenHeight: Int) :
    NonHierarchicalViewBasedAlgorithm<AcceptancePoint>(screenWidth, screenHeight) {

    private val promotionPointAlgorithm =
        NonHierarchicalViewBasedAlgorithm<AcceptancePoint>(
            screenWidth,
            screenHeight
        )

    private val verifiedPointAlgorithm =
        NonHierarchicalViewBasedAlgorithm<AcceptancePoint>(
            screenWidth,
            screenHeight
        )

    private val notVerifiedPointAlgorithm =
        NonHierarchicalViewBasedAlgorithm<AcceptancePoint>(
            screenWidth,
            screenHeight
        )

    /**
     * Promotion is checked first, so a verified point with active promotions goes to the promotion
     * instance; only points with neither flag reach the unverified instance.
     */
    private fun getAlgorithm(point: AcceptancePoint): Algorithm<AcceptancePoint> {
        return when {
            point.activePromotions -> promotionPointAlgorithm
            point.isVerified -> verifiedPointAlgorithm
            else -> notVerifiedPointAlgorithm
        }
    }

    override fun addItem(point: AcceptancePoint): Boolean {
        return getAlgorithm(point).addItem(point)
    }

    /**
     * Each point goes to its own instance; the per-item results are not collected, so this returns
     * true.
     */
    override fun addItems(points: Collection<AcceptancePoint>): Boolean {
        points.forEach {
            getAlgorithm(it).addItem(it)
        }
        return true
    }

    override fun clearItems() {
        promotionPointAlgorithm.clearItems()
        verifiedPointAlgorithm.clearItems()
        notVerifiedPointAlgorithm.clearItems()
    }

    /**
     * Routing uses the point's current flags, so a point is only found in the instance that
     * matches the flags it has now.
     */
    override fun removeItem(point: AcceptancePoint): Boolean {
        return getAlgorithm(point).removeItem(point)
    }

    override fun removeItems(points: Collection<AcceptancePoint>): Boolean {
        points.forEach {
            getAlgorithm(it).removeItem(it)
        }
        return true
    }

    override fun updateItem(item: AcceptancePoint): Boolean {
        return getAlgorithm(item).updateItem(item)
    }

    override fun getItems(): Collection<AcceptancePoint> {
        val result: MutableCollection<AcceptancePoint> = promotionPointAlgorithm.items
        result.addAll(verifiedPointAlgorithm.items)
        result.addAll(notVerifiedPointAlgorithm.items)
        return result
    }

    /**
     * The clusters of the three instances are joined into one new set; since each instance holds
     * only one kind, no returned cluster mixes kinds.
     */
    override fun getClusters(zoom: Float): Set<Cluster<AcceptancePoint>> {
        val result: MutableSet<Cluster<AcceptancePoint>> =
            HashSet(promotionPointAlgorithm.getClusters(zoom))
        result.addAll(verifiedPointAlgorithm.getClusters(zoom))
        result.addAll(notVerifiedPointAlgorithm.getClusters(zoom))
        return result
    }

    /**
     * Each instance clusters against its own copy of the camera state, so every camera change must
     * reach all three.
     */
    override fun onCameraChange(cameraPosition: CameraPosition?) {
        promotionPointAlgorithm.onCameraChange(cameraPosition)
        verifiedPointAlgorithm.onCameraChange(cameraPosition)
        notVerifiedPointAlgorithm.onCameraChange(cameraPosition)
    }
}
