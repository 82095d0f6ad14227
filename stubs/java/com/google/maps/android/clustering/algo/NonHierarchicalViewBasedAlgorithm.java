// Stands in for com.google.maps.android.clustering.algo.NonHierarchicalViewBasedAlgorithm of
// android-maps-utils (needs play-services-maps, not served here). As the library does: only the items
// inside the camera's view (widened by half) are clustered; each item not yet taken starts a cluster
// of the untaken items within 100 pixels of it at the zoom, on a Web Mercator world of 256 pixels at
// zoom 0.
package com.google.maps.android.clustering.algo;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class NonHierarchicalViewBasedAlgorithm<T extends ClusterItem> implements Algorithm<T> {
    private static final int MAX_DISTANCE_AT_ZOOM = 100;
    private final List<T> items = new ArrayList<>();
    private int viewWidth, viewHeight;
    private LatLng mapCenter;

    public NonHierarchicalViewBasedAlgorithm(int screenWidth, int screenHeight) {
        viewWidth = screenWidth;
        viewHeight = screenHeight;
    }

    public void onCameraChange(CameraPosition cameraPosition) {
        if (cameraPosition != null) mapCenter = cameraPosition.target;
    }

    public boolean shouldReclusterOnMapMovement() { return true; }

    public void updateViewSize(int width, int height) {
        viewWidth = width;
        viewHeight = height;
    }

    @Override public synchronized boolean addItem(T item) {
        for (T known : items) if (known == item) return false;
        return items.add(item);
    }

    @Override public synchronized boolean addItems(Collection<T> newItems) {
        boolean changed = false;
        for (T item : newItems) changed |= addItem(item);
        return changed;
    }

    @Override public synchronized void clearItems() { items.clear(); }

    @Override public synchronized boolean removeItem(T item) {
        for (int i = 0; i < items.size(); i++) if (items.get(i) == item) { items.remove(i); return true; }
        return false;
    }

    @Override public synchronized boolean removeItems(Collection<T> gone) {
        boolean changed = false;
        for (T item : gone) changed |= removeItem(item);
        return changed;
    }

    @Override public synchronized boolean updateItem(T item) {
        boolean removed = removeItem(item);
        return removed && addItem(item);
    }

    /** A copy: changing it changes nothing here. */
    @Override public synchronized Collection<T> getItems() { return new LinkedHashSet<>(items); }

    @Override
    public synchronized Set<? extends Cluster<T>> getClusters(float zoom) {
        double worldSize = 256 * Math.pow(2, (int) zoom);
        double span = MAX_DISTANCE_AT_ZOOM / worldSize;
        List<T> visible = new ArrayList<>();
        for (T item : items) if (isVisible(item.getPosition(), worldSize)) visible.add(item);
        Set<T> taken = Collections.newSetFromMap(new IdentityHashMap<>());
        Set<StaticCluster<T>> clusters = new LinkedHashSet<>();
        for (T item : visible) {
            if (taken.contains(item)) continue;
            double x = x(item.getPosition()), y = y(item.getPosition());
            StaticCluster<T> cluster = new StaticCluster<>(item.getPosition());
            for (T other : visible) {
                if (taken.contains(other)) continue;
                if (Math.abs(x(other.getPosition()) - x) <= span && Math.abs(y(other.getPosition()) - y) <= span) {
                    cluster.add(other);
                    taken.add(other);
                }
            }
            clusters.add(cluster);
        }
        return clusters;
    }

    private boolean isVisible(LatLng position, double worldSize) {
        if (mapCenter == null || viewWidth <= 0 || viewHeight <= 0) return true;
        double halfWidth = viewWidth / worldSize * 1.5 / 2, halfHeight = viewHeight / worldSize * 1.5 / 2;
        double dx = Math.abs(x(position) - x(mapCenter));
        dx = Math.min(dx, 1 - dx);
        return dx <= halfWidth && Math.abs(y(position) - y(mapCenter)) <= halfHeight;
    }

    private static double x(LatLng p) { return p.longitude / 360 + 0.5; }

    private static double y(LatLng p) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.05, Math.min(85.05, p.latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }
}
