// Stands in for com.google.maps.android.clustering.ClusterManager of android-maps-utils (needs
// play-services-maps, not served here): keeps the items in an Algorithm, re-clusters on cluster() and
// when the camera settles, and, as the library does, takes the map's marker and info-window taps and
// hands them to the renderer's cluster and item listeners.
package com.google.maps.android.clustering;

import android.content.Context;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.clustering.algo.Algorithm;
import com.google.maps.android.clustering.algo.NonHierarchicalViewBasedAlgorithm;
import com.google.maps.android.clustering.view.ClusterRenderer;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import java.util.Collection;

public class ClusterManager<T extends ClusterItem>
        implements GoogleMap.OnCameraIdleListener, GoogleMap.OnMarkerClickListener, GoogleMap.OnInfoWindowClickListener {

    public interface OnClusterClickListener<T extends ClusterItem> { boolean onClusterClick(Cluster<T> cluster); }

    public interface OnClusterItemClickListener<T extends ClusterItem> { boolean onClusterItemClick(T item); }

    private final GoogleMap map;
    private Algorithm<T> algorithm;
    private ClusterRenderer<T> renderer;
    private OnClusterClickListener<T> clusterClickListener;
    private OnClusterItemClickListener<T> itemClickListener;
    private Float lastZoom;

    public ClusterManager(Context context, GoogleMap map) {
        this.map = map;
        algorithm = new NonHierarchicalViewBasedAlgorithm<>(0, 0);
        renderer = new DefaultClusterRenderer<>(context, map, this);
        map.setOnMarkerClickListener(this);
        map.setOnInfoWindowClickListener(this);
    }

    public ClusterRenderer<T> getRenderer() { return renderer; }

    public void setRenderer(ClusterRenderer<T> newRenderer) {
        renderer.setOnClusterClickListener(null);
        renderer.setOnClusterItemClickListener(null);
        renderer.onRemove();
        renderer = newRenderer;
        renderer.onAdd();
        renderer.setOnClusterClickListener(clusterClickListener);
        renderer.setOnClusterItemClickListener(itemClickListener);
        cluster();
    }

    public Algorithm<T> getAlgorithm() { return algorithm; }

    public void setAlgorithm(Algorithm<T> newAlgorithm) {
        if (algorithm != null) newAlgorithm.addItems(algorithm.getItems());
        algorithm = newAlgorithm;
        if (algorithm instanceof NonHierarchicalViewBasedAlgorithm)
            ((NonHierarchicalViewBasedAlgorithm<T>) algorithm).onCameraChange(map.getCameraPosition());
        cluster();
    }

    public boolean addItem(T item) { return algorithm.addItem(item); }

    public boolean addItems(Collection<T> items) { return algorithm.addItems(items); }

    public void clearItems() { algorithm.clearItems(); }

    public boolean removeItem(T item) { return algorithm.removeItem(item); }

    public boolean removeItems(Collection<T> items) { return algorithm.removeItems(items); }

    public boolean updateItem(T item) { return algorithm.updateItem(item); }

    /** Groups the items for the camera's zoom and redraws the markers. */
    public void cluster() {
        renderer.onClustersChanged(algorithm.getClusters(map.getCameraPosition().zoom));
    }

    public void setOnClusterClickListener(OnClusterClickListener<T> listener) {
        clusterClickListener = listener;
        renderer.setOnClusterClickListener(listener);
    }

    public void setOnClusterItemClickListener(OnClusterItemClickListener<T> listener) {
        itemClickListener = listener;
        renderer.setOnClusterItemClickListener(listener);
    }

    @Override
    public void onCameraIdle() {
        CameraPosition position = map.getCameraPosition();
        boolean viewBased = algorithm instanceof NonHierarchicalViewBasedAlgorithm;
        if (viewBased) ((NonHierarchicalViewBasedAlgorithm<T>) algorithm).onCameraChange(position);
        if (viewBased || lastZoom == null || lastZoom != position.zoom) {
            lastZoom = position.zoom;
            cluster();
        }
    }

    @Override public boolean onMarkerClick(Marker marker) { return renderer.onMarkerClick(marker); }

    @Override public void onInfoWindowClick(Marker marker) { renderer.onMarkerClick(marker); }
}
