// Stands in for com.google.maps.android.clustering.view.ClusterRenderer of android-maps-utils (needs
// play-services-maps, not served here): draws the clusters and passes marker taps on.
package com.google.maps.android.clustering.view;

import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;
import java.util.Set;

public interface ClusterRenderer<T extends ClusterItem> {
    void onClustersChanged(Set<? extends Cluster<T>> clusters);

    void setOnClusterClickListener(ClusterManager.OnClusterClickListener<T> listener);

    void setOnClusterItemClickListener(ClusterManager.OnClusterItemClickListener<T> listener);

    /** Hands a tap on one of this renderer's markers to the cluster or item listener; false if the marker is not its own or nobody consumed the tap. */
    boolean onMarkerClick(Marker marker);

    void onAdd();

    void onRemove();
}
