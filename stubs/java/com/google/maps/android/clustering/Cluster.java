// Stands in for com.google.maps.android.clustering.Cluster of android-maps-utils, which needs
// play-services-maps (not served here): a group of items drawn as one marker.
package com.google.maps.android.clustering;

import com.google.android.gms.maps.model.LatLng;
import java.util.Collection;

public interface Cluster<T extends ClusterItem> {
    LatLng getPosition();

    Collection<T> getItems();

    int getSize();
}
