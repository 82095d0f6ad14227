// Stands in for com.google.maps.android.clustering.ClusterItem of android-maps-utils, which needs
// play-services-maps (not served here): a map marker that a ClusterManager can group.
package com.google.maps.android.clustering;

import com.google.android.gms.maps.model.LatLng;

public interface ClusterItem {
    LatLng getPosition();

    String getTitle();

    String getSnippet();
}
