// Stands in for com.google.maps.android.clustering.view.DefaultClusterRenderer of android-maps-utils
// (needs play-services-maps, not served here): puts one marker on the GoogleMap stand-in for each
// cluster that shouldRenderAsCluster accepts and one for each item of the others, reusing the marker of
// a cluster or item that stays (onClusterUpdated / onClusterItemUpdated), without animation.
package com.google.maps.android.clustering.view;

import android.content.Context;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;

public class DefaultClusterRenderer<T extends ClusterItem> implements ClusterRenderer<T> {
    private static final int MIN_CLUSTER_SIZE = 4;
    private final GoogleMap map;
    private Map<Cluster<T>, Marker> clusterMarkers = new HashMap<>();
    private Map<T, Marker> itemMarkers = new IdentityHashMap<>();
    private final Map<Marker, Cluster<T>> markerClusters = new IdentityHashMap<>();
    private final Map<Marker, T> markerItems = new IdentityHashMap<>();
    private ClusterManager.OnClusterClickListener<T> clusterClickListener;
    private ClusterManager.OnClusterItemClickListener<T> itemClickListener;

    public DefaultClusterRenderer(Context context, GoogleMap map, ClusterManager<T> clusterManager) {
        this.map = map;
    }

    protected boolean shouldRenderAsCluster(Cluster<T> cluster) { return cluster.getSize() >= MIN_CLUSTER_SIZE; }

    protected BitmapDescriptor getDescriptorForCluster(Cluster<T> cluster) { return BitmapDescriptorFactory.defaultMarker(); }

    protected void onBeforeClusterRendered(Cluster<T> cluster, MarkerOptions markerOptions) {
        if (markerOptions.getIcon() == null) markerOptions.icon(getDescriptorForCluster(cluster));
    }

    protected void onBeforeClusterItemRendered(T item, MarkerOptions markerOptions) {
        if (item.getTitle() != null) markerOptions.title(item.getTitle());
        if (item.getSnippet() != null) markerOptions.snippet(item.getSnippet());
    }

    protected void onClusterRendered(Cluster<T> cluster, Marker marker) {}

    protected void onClusterItemRendered(T item, Marker marker) {}

    protected void onClusterUpdated(Cluster<T> cluster, Marker marker) { marker.setIcon(getDescriptorForCluster(cluster)); }

    protected void onClusterItemUpdated(T item, Marker marker) {
        marker.setTitle(item.getTitle());
        marker.setSnippet(item.getSnippet());
        marker.setPosition(item.getPosition());
    }

    public Marker getMarker(Cluster<T> cluster) { return clusterMarkers.get(cluster); }

    public Marker getMarker(T item) { return itemMarkers.get(item); }

    public Cluster<T> getCluster(Marker marker) { return markerClusters.get(marker); }

    public T getClusterItem(Marker marker) { return markerItems.get(marker); }

    @Override
    public void onClustersChanged(Set<? extends Cluster<T>> clusters) {
        Map<Cluster<T>, Marker> oldClusters = clusterMarkers;
        Map<T, Marker> oldItems = itemMarkers;
        clusterMarkers = new HashMap<>();
        itemMarkers = new IdentityHashMap<>();
        for (Cluster<T> cluster : clusters) {
            if (shouldRenderAsCluster(cluster)) {
                Marker marker = oldClusters.remove(cluster);
                if (marker != null) {
                    clusterMarkers.put(cluster, marker);
                    markerClusters.put(marker, cluster);
                    onClusterUpdated(cluster, marker);
                    continue;
                }
                MarkerOptions options = new MarkerOptions().position(cluster.getPosition());
                onBeforeClusterRendered(cluster, options);
                marker = map.addMarker(options);
                clusterMarkers.put(cluster, marker);
                markerClusters.put(marker, cluster);
                onClusterRendered(cluster, marker);
            } else {
                for (T item : cluster.getItems()) {
                    Marker marker = oldItems.remove(item);
                    if (marker != null) {
                        itemMarkers.put(item, marker);
                        markerItems.put(marker, item);
                        onClusterItemUpdated(item, marker);
                        continue;
                    }
                    MarkerOptions options = new MarkerOptions().position(item.getPosition());
                    onBeforeClusterItemRendered(item, options);
                    marker = map.addMarker(options);
                    itemMarkers.put(item, marker);
                    markerItems.put(marker, item);
                    onClusterItemRendered(item, marker);
                }
            }
        }
        for (Marker marker : oldClusters.values()) { markerClusters.remove(marker); marker.remove(); }
        for (Marker marker : oldItems.values()) { markerItems.remove(marker); marker.remove(); }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        Cluster<T> cluster = markerClusters.get(marker);
        if (cluster != null) return clusterClickListener != null && clusterClickListener.onClusterClick(cluster);
        T item = markerItems.get(marker);
        return item != null && itemClickListener != null && itemClickListener.onClusterItemClick(item);
    }

    @Override public void setOnClusterClickListener(ClusterManager.OnClusterClickListener<T> listener) { clusterClickListener = listener; }

    @Override public void setOnClusterItemClickListener(ClusterManager.OnClusterItemClickListener<T> listener) { itemClickListener = listener; }

    @Override public void onAdd() {}

    /** Takes every marker of this renderer off the map. */
    @Override public void onRemove() {
        for (Marker marker : clusterMarkers.values()) marker.remove();
        for (Marker marker : itemMarkers.values()) marker.remove();
        clusterMarkers.clear();
        itemMarkers.clear();
        markerClusters.clear();
        markerItems.clear();
    }
}
