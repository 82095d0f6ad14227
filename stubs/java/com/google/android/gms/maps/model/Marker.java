// Stands in for com.google.android.gms.maps.model.Marker of play-services-maps (not served here): a
// marker on the GoogleMap stand-in, with its position, texts, icon and tag.
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.GoogleMap;

public final class Marker {
    private static int nextId;
    private final GoogleMap map;
    private final String id = "m" + nextId++;
    private LatLng position;
    private String title, snippet;
    private BitmapDescriptor icon;
    private Object tag;
    private boolean visible = true;

    public Marker(GoogleMap map, MarkerOptions options) {
        this.map = map;
        position = options.getPosition();
        title = options.getTitle();
        snippet = options.getSnippet();
        icon = options.getIcon();
    }

    public String getId() { return id; }
    public LatLng getPosition() { return position; }
    public void setPosition(LatLng value) { position = value; }
    public String getTitle() { return title; }
    public void setTitle(String value) { title = value; }
    public String getSnippet() { return snippet; }
    public void setSnippet(String value) { snippet = value; }
    public BitmapDescriptor getIcon() { return icon; }
    public void setIcon(BitmapDescriptor value) { icon = value; }
    public Object getTag() { return tag; }
    public void setTag(Object value) { tag = value; }
    public boolean isVisible() { return visible; }
    public void setVisible(boolean value) { visible = value; }

    /** Takes the marker off its map. */
    public void remove() { map.removeMarker(this); }
}
