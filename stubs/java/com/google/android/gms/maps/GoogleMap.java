// Stands in for com.google.android.gms.maps.GoogleMap of play-services-maps, which the Maven registry
// here does not serve. It draws no tiles: it keeps the camera, the markers and the listeners, moves
// the camera at once (no animation) and hands marker taps to the click listener.
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GoogleMap {
    public static final int MAP_TYPE_NORMAL = 1;

    public interface CancelableCallback { void onFinish(); void onCancel(); }
    public interface OnCameraMoveListener { void onCameraMove(); }
    public interface OnCameraIdleListener { void onCameraIdle(); }
    public interface OnMapLoadedCallback { void onMapLoaded(); }
    public interface OnMarkerClickListener { boolean onMarkerClick(Marker marker); }
    public interface OnInfoWindowClickListener { void onInfoWindowClick(Marker marker); }

    private final View view;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 2f, 0f, 0f);
    private int mapType = MAP_TYPE_NORMAL;
    private boolean indoorEnabled = true, trafficEnabled, buildingsEnabled = true;
    private MapStyleOptions mapStyle;
    private OnCameraMoveListener cameraMoveListener;
    private OnCameraIdleListener cameraIdleListener;
    private OnMarkerClickListener markerClickListener;
    private OnInfoWindowClickListener infoWindowClickListener;

    GoogleMap(View view) { this.view = view; }

    public int getMapType() { return mapType; }
    public void setMapType(int type) { mapType = type; }
    public UiSettings getUiSettings() { return uiSettings; }
    public boolean isIndoorEnabled() { return indoorEnabled; }
    public boolean setIndoorEnabled(boolean enabled) { indoorEnabled = enabled; return true; }
    public boolean isTrafficEnabled() { return trafficEnabled; }
    public void setTrafficEnabled(boolean enabled) { trafficEnabled = enabled; }
    public boolean isBuildingsEnabled() { return buildingsEnabled; }
    public void setBuildingsEnabled(boolean enabled) { buildingsEnabled = enabled; }
    public boolean setMapStyle(MapStyleOptions style) { mapStyle = style; return style != null; }
    public CameraPosition getCameraPosition() { return cameraPosition; }

    public void moveCamera(CameraUpdate update) { animateCamera(update, null); }

    public void animateCamera(CameraUpdate update) { animateCamera(update, null); }

    public void animateCamera(CameraUpdate update, CancelableCallback callback) {
        int width = view != null && view.getWidth() > 0 ? view.getWidth() : 1080;
        int height = view != null && view.getHeight() > 0 ? view.getHeight() : 1920;
        cameraPosition = update.apply(cameraPosition, width, height);
        if (cameraMoveListener != null) cameraMoveListener.onCameraMove();
        if (callback != null) callback.onFinish();
        if (cameraIdleListener != null) cameraIdleListener.onCameraIdle();
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        return marker;
    }

    /** The markers on the map, in the order they were added (the stand-in's view of what is drawn). */
    public List<Marker> getMarkers() { return Collections.unmodifiableList(new ArrayList<>(markers)); }

    /** What a user's tap on the marker does: the click listener first, then, if it did not consume it, the camera centres on the marker. */
    public boolean performMarkerClick(Marker marker) {
        if (!markers.contains(marker)) return false;
        if (markerClickListener != null && markerClickListener.onMarkerClick(marker)) return true;
        animateCamera(CameraUpdateFactory.newLatLngZoom(marker.getPosition(), cameraPosition.zoom));
        return false;
    }

    /** What a user's tap on a marker's info window does. */
    public void performInfoWindowClick(Marker marker) {
        if (infoWindowClickListener != null && markers.contains(marker)) infoWindowClickListener.onInfoWindowClick(marker);
    }

    /** Marker.remove() goes through here (the real map keeps this internal). */
    public void removeMarker(Marker marker) { markers.remove(marker); }

    public void setOnCameraMoveListener(OnCameraMoveListener listener) { cameraMoveListener = listener; }
    public void setOnCameraIdleListener(OnCameraIdleListener listener) { cameraIdleListener = listener; }
    public void setOnMarkerClickListener(OnMarkerClickListener listener) { markerClickListener = listener; }
    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) { infoWindowClickListener = listener; }

    /** Without tiles the map has loaded as soon as it exists: the callback runs on the next main-loop turn. */
    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        if (callback != null) new Handler(Looper.getMainLooper()).post(callback::onMapLoaded);
    }
}
