// Stands in for com.google.maps.android.clustering.algo.Algorithm of android-maps-utils (needs
// play-services-maps, not served here): holds the items and groups them into clusters for a zoom.
package com.google.maps.android.clustering.algo;

import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import java.util.Collection;
import java.util.Set;

public interface Algorithm<T extends ClusterItem> {
    boolean addItem(T item);

    boolean addItems(Collection<T> items);

    void clearItems();

    boolean removeItem(T item);

    boolean removeItems(Collection<T> items);

    boolean updateItem(T item);

    Set<? extends Cluster<T>> getClusters(float zoom);

    Collection<T> getItems();
}
