// Stands in for com.google.android.gms.maps.CameraUpdateFactory of play-services-maps (not served
// here): centre and zoom, or the closest view that shows a box with a padding, on a Web Mercator map
// of 256-pixel tiles.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private static final float MIN_ZOOM = 2f, MAX_ZOOM = 21f;

    private CameraUpdateFactory() {}

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate((current, w, h) -> new CameraPosition(latLng, clamp(zoom), current.tilt, current.bearing));
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate((current, w, h) -> {
            int width = Math.max(1, w - 2 * padding), height = Math.max(1, h - 2 * padding);
            double lngSpan = bounds.northeast.longitude - bounds.southwest.longitude;
            if (lngSpan < 0) lngSpan += 360;
            double ySpan = Math.abs(mercatorY(bounds.northeast.latitude) - mercatorY(bounds.southwest.latitude));
            double zoomX = lngSpan <= 0 ? MAX_ZOOM : log2(width / 256.0 / (lngSpan / 360.0));
            double zoomY = ySpan <= 0 ? MAX_ZOOM : log2(height / 256.0 / ySpan);
            return new CameraPosition(bounds.getCenter(), clamp((float) Math.min(zoomX, zoomY)), current.tilt, current.bearing);
        });
    }

    /** Web Mercator y of a latitude, 0 at the north edge and 1 at the south edge of the world. */
    static double mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.05, Math.min(85.05, latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    private static double log2(double value) { return Math.log(value) / Math.log(2); }

    private static float clamp(float zoom) { return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom)); }
}
