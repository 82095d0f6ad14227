// Stands in for com.google.android.gms.maps.CameraUpdate of play-services-maps (not served here): a
// camera change that yields the new position from the current one and the map's size in pixels.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {
    interface Change { CameraPosition apply(CameraPosition current, int width, int height); }

    private final Change change;

    CameraUpdate(Change change) { this.change = change; }

    CameraPosition apply(CameraPosition current, int width, int height) { return change.apply(current, width, height); }
}
