// Stands in for com.google.android.gms.maps.model.MarkerOptions of play-services-maps (not served
// here): what a new marker shows.
package com.google.android.gms.maps.model;

public final class MarkerOptions {
    private LatLng position;
    private String title, snippet;
    private BitmapDescriptor icon;

    public MarkerOptions position(LatLng latLng) { position = latLng; return this; }
    public MarkerOptions title(String value) { title = value; return this; }
    public MarkerOptions snippet(String value) { snippet = value; return this; }
    public MarkerOptions icon(BitmapDescriptor value) { icon = value; return this; }

    public LatLng getPosition() { return position; }
    public String getTitle() { return title; }
    public String getSnippet() { return snippet; }
    public BitmapDescriptor getIcon() { return icon; }
}
