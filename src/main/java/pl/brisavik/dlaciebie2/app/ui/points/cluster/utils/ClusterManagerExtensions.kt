/*
 * Swaps a cluster manager's whole item set for a new list, then reclusters at once.
 */
package pl.brisavik.dlaciebie2.app.ui.points.cluster.utils

import com.google.maps.android.clustering.ClusterItem
import com.google.maps.android.clustering.ClusterManager

fun <T : ClusterItem> ClusterManager<T>.replace(items: List<T>) {
    clearItems()
    addItems(items)
    cluster()
}
